/*
 * Exposes a one-element array holding a single resource identifier.
 */
package resources;

public final class ResourceIds {
    public static final int[] ids = new int[]{
            2130970218
    };
}
