package app.collections;

import java.util.Map;

import markers.ReadOnlyMarker;

/**
 * A Map that also exposes its underlying object through getRawMap.
 */
public interface ExtendedMap<K, V> extends Map<K, V>, ReadOnlyMarker {
    Object getRawMap();
}
