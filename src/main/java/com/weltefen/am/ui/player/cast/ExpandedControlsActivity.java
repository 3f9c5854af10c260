/*
 * Shows a single TextView with the title of what the current Cast session plays. The shared
 * CastContext's session is read once in onCreate. When there is no session, no remote client, no
 * current item or no metadata, the view stays empty, and nothing here updates it when the device
 * moves to another item.
 */
package com.weltefen.am.ui.player.cast;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Full-screen controls of the Cast session: the title of what the device plays.
 */
public class ExpandedControlsActivity extends AppCompatActivity {
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        setContentView(titleView);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        MediaQueueItem item = session != null && session.getRemoteMediaClient() != null ? session.getRemoteMediaClient().getCurrentItem() : null;
        if (item != null && item.getMedia().getMetadata() != null) {
            titleView.setText(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
    }
}
