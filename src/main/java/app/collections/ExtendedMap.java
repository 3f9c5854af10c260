/*
 * Map interface that also exposes an underlying map object via getRawMap.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
    Object getRawMap();
}
