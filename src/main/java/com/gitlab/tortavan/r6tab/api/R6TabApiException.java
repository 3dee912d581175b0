/*
 * Checked exception carrying only a message for failed api requests; the timeout exception extends
 * it.
 */
package com.gitlab.tortavan.r6tab.api;

public class R6TabApiException extends Exception {
    public R6TabApiException(String message) {
        super(message);
    }
}
