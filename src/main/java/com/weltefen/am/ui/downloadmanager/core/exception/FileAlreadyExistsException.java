/*
 * Checked exception with no message and no fields; callers distinguish it only by its type.
 */
package com.weltefen.am.ui.downloadmanager.core.exception;

public class FileAlreadyExistsException extends Exception {
}
