// Stand-in for Google Cast's CastButtonFactory: the cast menu item shows, and a tap connects to the stand-in device.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        item.setVisible(true);
        item.setOnMenuItemClickListener(clicked -> {
            // No device picker opens, unlike the Cast button.
            CastContext.getSharedInstance(context).getSessionManager().startSession(null);
            return true;
        });
        return item;
    }
}
