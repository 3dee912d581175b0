/*
 * Search-result fields plus a found flag, which is false when absent from the JSON.
 */
package com.gitlab.tortavan.r6tab.api.entity.player;

import com.gitlab.tortavan.r6tab.api.entity.search.SearchResult;

public class Player extends SearchResult {
    private boolean playerfound;

    public boolean isPlayerFound() {
        return playerfound;
    }
}
