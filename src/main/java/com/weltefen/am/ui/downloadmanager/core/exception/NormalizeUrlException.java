/*
 * Checked exception with a fixed message that keeps the failure it was built from as its cause.
 */
package com.weltefen.am.ui.downloadmanager.core.exception;

public class NormalizeUrlException extends Exception {

    public NormalizeUrlException(Exception cause) {
        super("Cannot normalize URL");
        initCause(cause);
    }
}
