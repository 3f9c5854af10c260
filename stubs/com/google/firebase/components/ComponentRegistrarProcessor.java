// Stand-in for Firebase's ComponentRegistrarProcessor: a(registrar) = processRegistrar, the components to register.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<?> a(ComponentRegistrar registrar);
}
