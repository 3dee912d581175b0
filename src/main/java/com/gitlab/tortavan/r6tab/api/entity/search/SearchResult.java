/*
 * Gson maps the JSON keys p_id and p_name to the UUID and name, and the entities extending this
 * class inherit both.
 */
package com.gitlab.tortavan.r6tab.api.entity.search;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class SearchResult {
    @SerializedName("p_id")
    private UUID uuid;
    @SerializedName("p_name")
    private String name;

    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
