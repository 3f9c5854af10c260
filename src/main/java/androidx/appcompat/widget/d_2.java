package androidx.appcompat.widget;

import app.subscriptions.SubscriptionInfo;
import cast.CastPrefs;
import config.ItemActionCallback;

// The app's own shared code that the shrinker placed in this package (not appcompat code).
public final class d_2 {
    // The id of the queue item offset places after position, which a new item is inserted before.
    public static int d(int position, int offset, CastPrefs queue) {
        // Example: position 3 and offset 1 return the id of the item at index 4.
        return queue.getItem(position + offset).getItemId();
    }

    // The signed-in user's premium flag; 0 when nobody is signed in.
    public static int e(ItemActionCallback authManager) {
        SubscriptionInfo user = authManager.getUser();
        // Any value other than 0 or 1 is passed through as is, and callers compare it with 0 and
        // 1.
        return user != null ? user.getPremium() : 0;
    }
}
