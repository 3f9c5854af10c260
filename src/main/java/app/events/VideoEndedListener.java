package app.events;

import com.appnext.core.callbacks.OnVideoEnded;

/** Appnext rewarded-video end callback (kinds 2, 3); the close callback carries the play. */
public final class VideoEndedListener implements OnVideoEnded {
    public final int kind;

    public VideoEndedListener(int kind) {
        this.kind = kind;
    }

    /**
     * Empty for every kind, so the video's end changes nothing here.
     */
    @Override
    public void videoEnded() {
    }
}
