// Stand-in for Google Cast's MediaTrack: the app only passes an empty track list.
package com.google.android.gms.cast;

public final class MediaTrack {
}
