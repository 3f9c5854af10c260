package app.builtins;

import descriptors.PackageFragmentBase;

import modules.ModuleNode;

import names.QualifiedName;

import scopes.Scope;

/**
 * Package fragment whose member scope is always the shared empty scope.
 */
public final class FallbackBuiltInsPackageFragment extends PackageFragmentBase {
    public FallbackBuiltInsPackageFragment(ModuleNode moduleDescriptor, QualifiedName fqName) {
        super(moduleDescriptor, fqName);
    }

    @Override
    public final Scope memberScope() {
        return Scope.Empty.INSTANCE;
    }
}
