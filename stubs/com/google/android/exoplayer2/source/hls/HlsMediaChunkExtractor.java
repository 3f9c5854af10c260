// Stands in for ExoPlayer's HLS module (exoplayer-hls is not served): an extractor of HLS media chunks.
package com.google.android.exoplayer2.source.hls;

public interface HlsMediaChunkExtractor {
}
