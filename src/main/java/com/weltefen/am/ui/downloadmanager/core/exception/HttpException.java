package com.weltefen.am.ui.downloadmanager.core.exception;

/**
 * Thrown when request exception
 */
public class HttpException extends Exception {

    /**
     * HTTP status code of the failed request
     */
    public final int statusCode;

    /**
     * Keeps the HTTP status code beside the message so callers can branch on it.
     */
    public HttpException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
