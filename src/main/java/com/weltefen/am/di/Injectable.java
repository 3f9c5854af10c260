package com.weltefen.am.di;

/**
 * Marker interface for injectable objects.
 */
public interface Injectable {
}
