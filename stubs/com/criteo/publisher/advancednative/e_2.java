// Stands in for an internal class of the Criteo publisher SDK (not served): only the members the app's merged callbacks name; nothing in the app reaches them.
package com.criteo.publisher.advancednative;

public final class e_2 {
    public e_2() {
        throw new UnsupportedOperationException();
    }
}
