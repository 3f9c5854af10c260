/*
 * Creates view models for ViewModelProvider by looking the requested class up in a map of
 * providers.
 */
package com.weltefen.am.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the screens' view models through their generated factories.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<?>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<?>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Lookup is by exact class, not by subclass; a class with no entry throws
        // IllegalArgumentException.
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // cast throws ClassCastException if a provider returns another type.
        return modelClass.cast(creator.get());
    }
}
