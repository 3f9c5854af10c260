package app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.util2.ViewUtils;
import stream.VideoSource;

/** The videos of a title offered for casting: a picked one is loaded on the cast device. */
public class SourceListAdapter {
    public Context context;

    /** A video row. */
    public final class CastHandler {
        public static final int flag = 0;
        public final SourceListAdapter outer = SourceListAdapter.this;

        public void startCast(VideoSource video, String link) {
            CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            // With no current session, or one that is not yet connected, the pick is dropped:
            // nothing is queued and nothing is reported.
            if (session != null && session.isConnected()) {
                ViewUtils.castLink(session, link, video.getServer());
            }
        }
    }
}
