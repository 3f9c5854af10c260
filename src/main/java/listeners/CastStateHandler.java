package listeners;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

/**
 * Cast state listener of a details screen (kind 10: the series screen): while a device is in
 * reach and not yet connected, the screen introduces its cast button.
 */
public final class CastStateHandler implements CastStateListener {
    public final Object owner;
    public final int kind;

    public CastStateHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCastStateChanged(int newState) {
        // Only NOT_CONNECTED (devices found, none connected) triggers this. kind is never checked,
        // so owner must be a SerieDetailsActivity.
        if (newState == CastState.NOT_CONNECTED) {
            ((SerieDetailsActivity) owner).showCastOverlay();
        }
    }
}
