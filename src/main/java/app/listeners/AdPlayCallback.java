/*
 * Routes the end of a video ad into the home tab's selection handlers. The constructor captures
 * the holder, item, position and a type string, and only the three-argument onAdEnd acts on them;
 * every other ad event is ignored. The item therefore opens only after the ad finishes, not when
 * it starts or fails.
 */
package app.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Callback that opens the selected item once the video ad has ended.
 */

public final class AdPlayCallback implements PlayAdCallback {

    public final HomeTabAdapter.HomeTabHolder callback;
    public final String type;
    public final MediaItem2 item;
    public final int position;

    @Override
    public  void onAdStart(String placementReferenceId) {
        // do nothing
    }

    @Override
    public  void onAdEnd(String placementReferenceId) {
        // do nothing
    }

    @Override
    public  void onAdEnd(String placementReferenceId, boolean isCompletionView, boolean isCTAClicked) {

        // Only the exact string "serie" opens a series with its list position. Any other type,
        // including a different letter case, is treated as a movie and the position is unused.
        if (type.equals("serie")) {
            callback.onSerieSelected(item, position);
        } else {
            callback.onMovieSelected(item);
        }

    }

    @Override
    public  void onAdClick(String placementReferenceId) {
        // do nothing
    }

    @Override
    public  void onAdRewarded(String placementReferenceId) {}

    @Override
    public  void onAdLeftApplication(String placementReferenceId){}

    @Override
    public  void onError(String placementReferenceId, VungleException throwable) {
        // do nothing

    }

    @Override
    public  void creativeId(String creativeId){}

    @Override
    public  void onAdViewed(String placementReferenceId) {}

    public AdPlayCallback(int position, MediaItem2 streamItem, HomeTabAdapter.HomeTabHolder homeTab, String s) {
        super();
        callback = homeTab;
        this.type = s;
        item = streamItem;
        this.position = position;
    }

}
