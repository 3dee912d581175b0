package com.gitlab.tortavan.r6tab.api;

/**
 * This exception represents the case that a player with a specific {@code UUID} does not exist on R6 Tab.
 */
public class R6TabPlayerNotFoundException extends Exception {
    /**
     * Not an R6TabApiException subtype, so callers must catch it separately.
     */
    public R6TabPlayerNotFoundException(String message) {
        super(message);
    }
}
