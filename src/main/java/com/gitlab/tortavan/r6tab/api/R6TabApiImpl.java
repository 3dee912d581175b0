/*
 * Talks to the remote HTTP service: each public method builds a URL from the base address, fetches
 * raw bytes through request, then decodes them with Gson into entities or turns them into an image
 * or temp file. Network and I/O failures become R6TabApiException, and read timeouts become
 * R6TabRequestTimeoutException. The refreshing lookup sends the update request before the plain
 * lookup.
 */
package com.gitlab.tortavan.r6tab.api;

import com.gitlab.tortavan.r6tab.api.entity.leaderboard.LeaderBoardEntry;
import com.gitlab.tortavan.r6tab.api.entity.player.Player;
import com.gitlab.tortavan.r6tab.api.entity.search.Platform;
import com.gitlab.tortavan.r6tab.api.entity.search.SearchResult;
import com.gitlab.tortavan.r6tab.api.entity.search.SearchResultWrapper;
import com.google.gson.Gson;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

public class R6TabApiImpl implements R6TabApi {
    private final Gson gson = new Gson();
    private final String url;
    private final String avatarUrl;

    public R6TabApiImpl() {
        this(Constants.URL, Constants.AVATAR_URL);
    }

    public R6TabApiImpl(String url, String avatarUrl) {
        this.url = url;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public Player getPlayerByUUID(UUID uuid) throws R6TabApiException, R6TabPlayerNotFoundException {
        // Absence is read from the decoded playerfound flag, so a false or missing flag throws
        // not-found.
        Player player = json(request(url + "api/player.php?p_id=" + uuid, null), Player.class);
        if (!player.isPlayerFound()) {
            throw new R6TabPlayerNotFoundException("No player found for " + uuid);
        }
        return player;
    }

    @Override
    public Player getPlayerByUUID(UUID uuid, boolean refresh) throws R6TabApiException,
            R6TabPlayerNotFoundException {
        if (refresh) {
            // The response body is ignored, and any failure here aborts before the lookup runs.
            request(url + "mainpage.php?page=" + uuid + "&updatenow=true", null);
        }
        return getPlayerByUUID(uuid);
    }

    @Override
    public SearchResultWrapper searchPlayer(String name, Platform platform) throws R6TabApiException {
        // The name is URL-encoded as UTF-8, so "a b" becomes "a+b"; the platform renders lowercase
        // through Platform.toString.
        return json(request(url + "api/search.php?platform=" + platform + "&search="
                + URLEncoder.encode(name, StandardCharsets.UTF_8), null), SearchResultWrapper.class);
    }

    @Override
    public List<LeaderBoardEntry> getLeaderBoard(Platform platform, Constants.SortRegion sortRegion)
            throws R6TabApiException {
        // List.of wraps the decoded array in an immutable list and throws NullPointerException on
        // any null element.
        return List.of(json(request(url + "api/leaderboards.php?sortplatform=" + platform
                + "&sortregion=" + sortRegion, null), LeaderBoardEntry[].class));
    }

    @Override
    public BufferedImage getUserAvatar(UUID uuid) throws R6TabApiException {
        try {
            // ImageIO.read returns null, not an exception, when no registered reader recognises
            // the bytes.
            return ImageIO.read(new ByteArrayInputStream(request(String.format(avatarUrl, uuid), null)));
        } catch (IOException e) {
            throw new R6TabApiException(e.toString());
        }
    }

    @Override
    public File getUserAvatarFile(UUID uuid) throws R6TabApiException {
        byte[] avatar = request(String.format(avatarUrl, uuid), null);
        try {
            // The temp file name starts with the UUID and gets the default .tmp suffix; the caller
            // owns it and must delete it.
            return Files.write(Files.createTempFile(uuid.toString(), null), avatar).toFile();
        } catch (IOException e) {
            throw new R6TabApiException(e.toString());
        }
    }

    @Override
    public BufferedImage getUserAvatar(Player player) throws R6TabApiException {
        return getUserAvatar(player.getUuid());
    }

    @Override
    public BufferedImage getUserAvatar(SearchResult result) throws R6TabApiException {
        return getUserAvatar(result.getUuid());
    }

    @Override
    public List<UUID> getUserUUIDFromScreenshot(File screenshot) throws R6TabApiException {
        // The screenshot file becomes the raw request body, and the reply is a JSON array of
        // UUIDs.
        return List.of(json(request(url + "api/screenshot.php", screenshot), UUID[].class));
    }

    private <T> T json(byte[] body, Class<T> type) {
        return gson.fromJson(new String(body, StandardCharsets.UTF_8), type);
    }

    private byte[] request(String address, File upload) throws R6TabApiException {
        try {
            var connection = new URL(address).openConnection();
            // Only the read phase has a 10-second limit; connecting uses the connection's default
            // timeout.
            connection.setReadTimeout(10000);
            if (upload != null) {
                // setDoOutput must precede getOutputStream, and writing a body makes
                // HttpURLConnection send a POST.
                connection.setDoOutput(true);
                try (var out = connection.getOutputStream()) {
                    Files.copy(upload.toPath(), out);
                }
            }
            try (var in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (SocketTimeoutException e) {
            throw new R6TabRequestTimeoutException(address + " timed out");
        } catch (IOException e) {
            throw new R6TabApiException(e.toString());
        }
    }
}
