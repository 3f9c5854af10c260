/*
 * Checked exception with no message and no fields; its type alone carries the meaning.
 */
package com.weltefen.am.ui.downloadmanager.core.exception;

public class FreeSpaceException extends Exception {
}
