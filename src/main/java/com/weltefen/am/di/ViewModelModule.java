/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.weltefen.am.di;

public abstract class ViewModelModule {
}
