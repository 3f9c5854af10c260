// Stands in for an internal class of the Criteo publisher SDK (not served): only the members the app's merged callbacks name; nothing in the app reaches them.
package com.criteo.publisher.n0;

public final class g_2 {
    public g_2() {
        throw new UnsupportedOperationException();
    }
}
