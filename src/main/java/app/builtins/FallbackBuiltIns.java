package app.builtins;

import core.BuiltInsBase;

import filters.DeclarationFilter;

import org.jetbrains.annotations.NotNull;

import storage.NamedStorageManager;

/**
 * Shared instance whose module is created at construction and whose filter admits every
 * declaration.
 */
public final class FallbackBuiltIns extends BuiltInsBase {
    @NotNull
    public static final FallbackBuiltIns INSTANCE = new FallbackBuiltIns();

    public FallbackBuiltIns() {
        super(new NamedStorageManager("FallbackBuiltIns"));
        createModule(true);
    }

    @Override
    public final DeclarationFilter getDeclarationFilter() {
        return DeclarationFilter.AllowAll.INSTANCE;
    }
}
