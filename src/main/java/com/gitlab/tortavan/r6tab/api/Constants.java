/*
 * Default service and avatar URL templates, plus leaderboard sort-region query values.
 */
package com.gitlab.tortavan.r6tab.api;

public class Constants {
    public static final String URL = "https://r6tab.com/";
    public static final String AVATAR_URL = "https://ubisoft-avatars.akamaized.net/%s/default_146_146.png";

    public enum SortRegion {
        ALL, NA, EU, AS;

        @Override
        public String toString() {
            // EU yields p_EU_currentmmr; ALL has no region part.
            return this == ALL ? "p_currentmmr" : "p_" + name() + "_currentmmr";
        }
    }
}
