// Stands in for an internal class of the Criteo publisher SDK (not served): only the members the app's merged callbacks name; nothing in the app reaches them.
package com.criteo.publisher.i0;

public final class b_2 {
    public b_2() {
        throw new UnsupportedOperationException();
    }
}
