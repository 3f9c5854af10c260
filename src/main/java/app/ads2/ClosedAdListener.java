/*
 * Appnext close callback that resumes what an ad interrupted: the int given to the constructor
 * says what the untyped target is and how the stored media is started.
 */
package app.ads2;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdClosed;
import media.MediaItem2;


public final class ClosedAdListener implements OnAdClosed {

    public final int type;

    public final Object target;

    public final MediaItem2 media;

    public ClosedAdListener(Object obj, MediaItem2 mediaItem2, int type) {
        this.type = type;
        this.target = obj;
        this.media = mediaItem2;
    }

    @Override
    public final void onAdClosed() {
        // Type 0 casts target to LiveTvAdapter and uses its static playback starter; any other
        // value treats it as a StreamingetailsActivity, so a mismatched pair throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                LiveTvAdapter.startPlayback((LiveTvAdapter) this.target, this.media);
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                streamingetailsActivity.startStream(this.media);
                return;
        }
    }
}
