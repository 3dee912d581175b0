/*
 * Gson target for search replies, holding the list under the JSON key results.
 */
package com.gitlab.tortavan.r6tab.api.entity.search;

import java.util.List;

public class SearchResultWrapper {
    private List<SearchResult> results;

    public List<SearchResult> getResults() {
        return results;
    }
}
