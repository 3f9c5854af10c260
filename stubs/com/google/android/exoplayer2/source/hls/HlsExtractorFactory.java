// Stands in for ExoPlayer's HLS module (exoplayer-hls is not served): the chunk extractor factory under the name the app's merged callback implements.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

public interface HlsExtractorFactory {
    HlsMediaChunkExtractor a(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map,
            DefaultExtractorInput input, PlayerId playerId);
}
