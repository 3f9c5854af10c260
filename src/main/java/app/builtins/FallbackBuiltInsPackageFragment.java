/*
 * Package fragment for a given module and fully qualified name whose member scope is always
 * MemberScope.Empty. Any lookup of functions, properties or classes in it finds nothing.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class FallbackBuiltInsPackageFragment extends PackageFragmentDescriptorImpl {
    public FallbackBuiltInsPackageFragment(ModuleDescriptor moduleDescriptor, FqName fqName) {
        super(moduleDescriptor, fqName);
    }

    @Override
    public final MemberScope getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }
}
