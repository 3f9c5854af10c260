// Stands in for an internal class of the Criteo publisher SDK (not served): only the members the app's merged callbacks name; nothing in the app reaches them.
package com.criteo.publisher.context;

public final class d_2 {
    public d_2() {
        throw new UnsupportedOperationException();
    }
}
