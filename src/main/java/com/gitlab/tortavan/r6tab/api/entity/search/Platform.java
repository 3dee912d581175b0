/*
 * Platform choices rendered lowercase for query parameters, so PSN becomes psn.
 */
package com.gitlab.tortavan.r6tab.api.entity.search;

public enum Platform {
    UPLAY, PSN, XBL;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
