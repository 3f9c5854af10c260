// Stands in for an internal class of the Criteo publisher SDK (not served): only the members the app's merged callbacks name; nothing in the app reaches them.
package com.criteo.publisher;

public final class s_2 {
    public interface a_2 {
        Object a();
    }

    public static Object A1() {
        throw new UnsupportedOperationException();
    }

    public static Object n1() {
        throw new UnsupportedOperationException();
    }
}
