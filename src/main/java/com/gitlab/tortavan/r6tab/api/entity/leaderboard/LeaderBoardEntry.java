/*
 * Leaderboard row carrying exactly the id and name fields of a search result.
 */
package com.gitlab.tortavan.r6tab.api.entity.leaderboard;

import com.gitlab.tortavan.r6tab.api.entity.search.SearchResult;

public class LeaderBoardEntry extends SearchResult {
}
