package com.gitlab.tortavan.r6tab.api;

/**
 * This exception represents the case when the api request timed out
 */
public class R6TabRequestTimeoutException extends R6TabApiException {
    /**
     * Catch this before R6TabApiException; the reverse order does not compile.
     */
    public R6TabRequestTimeoutException(String message) {
        super(message);
    }
}
