/*
 * The position the list dialog reports indexes urls, so the list must be in the same order as the
 * dialog's items. Casting takes priority over the choice mode setting. In the bottom sheet path
 * each option button gets its own listener, carrying the same links, position, item and sheet
 * dialog, and that listener runs the player once the option is tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import helpers.CastHelper;
import links.LinkItem;
import app.ui.dialogs.ListItemClickListener;
import stream.VideoSource;
import media.MediaItem2;

/**
 * Handles the choice of a stream link: casts it when a cast session is connected,
 * otherwise shows the player options sheet or launches the player directly.
 */
public class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * The picked position selects the link; index is passed on unchanged to the direct launch and
     * to two of the option listeners.
     */
    public final AdPresenter.AdPresenterCallback.StreamOptionHolder holder;
    public final MediaItem2 movie;
    public final ArrayList urls;
    public final VideoSource source;
    public final int index;

    // Constructor
    public StreamChoiceClickListener(AdPresenter.AdPresenterCallback.StreamOptionHolder holder,
                                     MediaItem2 movie,
                                     ArrayList urls,
                                     VideoSource source,
                                     int index) {
        this.holder = holder;
        this.movie = movie;
        this.urls = urls;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        // Try to cast if a session is active
        AdPresenter.AdPresenterCallback adapter = holder.outer;
        // The session is looked up on every click, so connecting or disconnecting a cast device
        // between clicks changes the path taken.
        CastSession castSession =
                CastHelper.getCastSession(adapter.outer.context);

        // A session that exists but is not connected falls through to the local playback paths.
        if (castSession != null && castSession.isConnected()) {
            // Cast flow
            adapter.castStream(movie, castSession, ((LinkItem) urls.get(position)).url);
        } else {
            // No active cast session

            if (adapter.outer.adSettings.getSettings().getStreamChoiceMode() == 1) {
                // Show bottom-sheet dialog with options

                final Dialog bottomDialog = new Dialog(adapter.outer.context);

                // The layout is inflated into bottomDialog first, and s_2.e returns the params
                // object that is adjusted below.
                WindowManager.LayoutParams params =
                        com.amazon.device.ads.s_2.e(
                                0,
                                CastHelper.inflateView(
                                        bottomDialog,
                                        1,
                                        R.layout.dialog_bottom_stream,
                                        false
                                )
                        );

                androidx.fragment.app.a_2.i(bottomDialog, params);
                // Gravity and size are set on params after i has received them; they reach the
                // window through setAttributes after show().
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // Find bottom-sheet options
                LinearLayout vlcBtn =
                        (LinearLayout) bottomDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerBtn =
                        (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexBtn =
                        (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastBtn =
                        (LinearLayout) bottomDialog.findViewById(R.id.webCast);

                // All four option listeners receive the same position, item and bottomDialog, so
                // each works on the sheet it belongs to.
                vlcBtn.setOnClickListener(
                        new StreamOptionClickListener2(holder, urls, position, movie, source, bottomDialog));

                // The listeners for mxPlayerBtn and easyplexBtn take index as well as position;
                // the ones for vlcBtn and webCastBtn do not.
                mxPlayerBtn.setOnClickListener(
                        new MxPlayerClickListener(position, index, bottomDialog, movie, holder, urls));

                webCastBtn.setOnClickListener(
                        new ListItemClickListener(holder, urls, position, movie, bottomDialog, 6));

                easyplexBtn.setOnClickListener(
                        new EasyplexClickListener2(position, index, bottomDialog, movie, holder, urls));

                bottomDialog.show();
                // Applied after show(), so the showing window takes the bottom gravity and full
                // width and height.
                bottomDialog.getWindow().setAttributes(params);

                // Close button inside the bottom dialog
                View closeBtn = bottomDialog.findViewById(R.id.bt_close);
                com.applovin.impl.sdk.c.f_2.h(
                        bottomDialog,
                        9,
                        closeBtn,
                        params
                );

            } else {

                // Direct launch for any choice mode other than 1, with the picked link's url and
                // label and the listener's index.
                AdPresenter.AdPresenterCallback.launchPlayer(adapter, movie, ((LinkItem) urls.get(position)).url, ((LinkItem) urls.get(position)).label, index);

            }

       }
    }

}
