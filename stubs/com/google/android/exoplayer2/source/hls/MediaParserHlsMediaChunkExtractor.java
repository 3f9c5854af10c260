// Stands in for ExoPlayer's HLS module (exoplayer-hls is not served): the MediaParser-based chunk extractor, which the stand-in does not parse with.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;

public final class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public final Format format;

    private MediaParserHlsMediaChunkExtractor(Format format) {
        this.format = format;
    }

    public static HlsMediaChunkExtractor g(Format format, List list, TimestampAdjuster timestampAdjuster, DefaultExtractorInput input, PlayerId playerId) {
        return new MediaParserHlsMediaChunkExtractor(format);
    }
}
