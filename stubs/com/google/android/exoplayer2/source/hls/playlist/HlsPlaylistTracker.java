// Stands in for ExoPlayer's HLS playlist tracker (exoplayer-hls is not served here): only the factory type a merged callback names; the app plays no HLS through it.
package com.google.android.exoplayer2.source.hls.playlist;

public interface HlsPlaylistTracker {
    interface Factory {
    }
}
