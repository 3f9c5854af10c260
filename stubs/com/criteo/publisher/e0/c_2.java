// Stands in for an internal class of the Criteo publisher SDK (not served): only the members the app's merged callbacks name; nothing in the app reaches them.
package com.criteo.publisher.e0;

public final class c_2 {
    public c_2() {
        throw new UnsupportedOperationException();
    }
}
