// Stand-in for ExoPlayer's HLS sample stream wrapper (exoplayer-hls, not served here): only its callback, which the app's merged callbacks call.
package com.google.android.exoplayer2.source.hls;

public final class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
