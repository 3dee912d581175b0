// Stand-in for R6 Tab's api and the avatar server. Start: node stubs/r6tab.js PORT (0: any free port)
const fs = require('fs');
const players = require('./players.json');
const avatar = p => fs.readFileSync(`${__dirname}/avatars/${p.p_id}.bmp`);
require('http').createServer((req, res) => {
  const body = [];
  req.on('data', chunk => body.push(chunk)).on('end', () => {
    const url = new URL(req.url, 'http://localhost'), query = key => url.searchParams.get(key);
    const json = value => res.end(JSON.stringify(value));
    const player = players.find(p => p.p_id === query('p_id'));
    switch (url.pathname) {
      case '/api/player.php': return json(player ? {playerfound: true, ...player} : {playerfound: false});
      case '/mainpage.php': return res.end();
      case '/api/search.php': return json({results: players.filter(p => p.p_platform === query('platform')
        && p.p_name.toLowerCase().includes(query('search').toLowerCase()))});
      case '/api/leaderboards.php': return json(players.filter(p => p.p_platform === query('sortplatform'))
        .sort((a, b) => b[query('sortregion')] - a[query('sortregion')]));
      case '/api/screenshot.php':
        return json(players.filter(p => Buffer.concat(body).includes(avatar(p).subarray(54, 78))).map(p => p.p_id));
    }
    const owner = players.find(p => url.pathname.includes(p.p_id));
    if (req.method === 'GET' && owner) return res.end(avatar(owner));
    res.writeHead(404).end();
  });
}).listen(+process.argv[2], 'localhost', function () { console.log(this.address().port); });
