package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The Cast queue as the receiver reports it, read again from the current session each time it is
 * asked for. Without a connected session the queue is detached and empty.
 */
public final class CastPrefs {
    /**
     * There is one shared instance. Every getInstance call rewrites it, so every earlier holder
     * sees the new state.
     */
    private static final CastPrefs INSTANCE = new CastPrefs();

    public final List<MediaQueueItem> items = new ArrayList<>();
    public boolean detached = true;
    public int currentItemId;

    public static CastPrefs getInstance(Context context) {
        // Cleared first, so losing the session leaves an empty queue rather than the previous one.
        INSTANCE.items.clear();
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        // A session that exists but is not connected also counts as detached.
        INSTANCE.detached = client == null;
        // Without media status, currentItemId keeps the value from an earlier call.
        if (client != null && client.getMediaStatus() != null) {
            INSTANCE.items.addAll(client.getMediaStatus().getQueueItems());
            INSTANCE.currentItemId = client.getMediaStatus().getCurrentItemId();
        }
        return INSTANCE;
    }

    public int getCount() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }

    /** The id of the item the receiver plays. */
    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The queue position of the item with this id, or -1. */
    public int getPositionByItemId(int itemId) {
        // Returns the first item whose id matches.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
