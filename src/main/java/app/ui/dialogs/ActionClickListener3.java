/*
 * Handles a tap on a dialog action by running one of four playback or reporting flows and then
 * hiding the dialog. An integer kind, fixed at construction, picks the flow. The four untyped
 * slots hold different objects for each kind, so the constructor used and the matching branch in
 * onClick must agree on which slot holds what. If they do not, the error only shows up as a
 * ClassCastException when the button is tapped.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads3.ConstantsHolder.AdErrorTag;
import app.ads3.SessionResultCallback;
import app.equality.DownloadHandler;
import app.listeners.AdPresenter.AdPresenterCallback;
import media.AnimeDetails;
import responses.CommentsResponse;
import models.DownloadInfo;
import links.LinkItem;
import app.util2.ViewUtils;
import stream.VideoSource;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import media.MediaItem2;

/**
 * Every field is final and set once in a constructor, so repeated clicks on the same dialog always
 * run the same flow with the same objects.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Kinds 0 and 1 can only be set through the general constructor, and 2 and 3 are set by the
     * typed constructors; any value other than 0, 1 or 2 runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Dialog dialog;

    public ActionClickListener3(AdPresenterCallback callback, String url, MediaItem2 item, VideoSource source, Dialog dialog) {
        this.kind = 2;
        this.first = callback;
        this.second = url;
        this.third = item;
        this.fourth = source;
        this.dialog = dialog;
    }

    /**
     * Parameters arrive as first, second, fourth, third, so for kind 0 callers pass host, details,
     * comments, item, and for kind 1 download handler, URL, download info, context.
     */
    public ActionClickListener3(Object first, Object second, Object fourth, Object third, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.dialog = dialog;
    }

    /**
     * Details go in second and the link list in fourth, which is where the default branch reads
     * them.
     */
    public ActionClickListener3(SessionResultCallback callback, MediaItem2 item, AnimeDetails details, ArrayList links, Dialog dialog) {
        this.kind = 3;
        this.first = callback;
        this.third = item;
        this.second = details;
        this.fourth = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0:
                AnimeDetails details = (AnimeDetails) second;
                AnimeDetailsActivity.Host callback = (AnimeDetailsActivity.Host) first;
                CommentsResponse comments = (CommentsResponse) fourth;
                AnimeDetailsActivity.startPlayer(callback.activity, details, comments, (MediaItem2) third);
                dialog.hide();
                break;
            case 1:
                DownloadHandler handler = (DownloadHandler) first;
                String url = (String) second;
                DownloadInfo info = (DownloadInfo) fourth;
                Context context = (Context) third;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", info.getTitle());
                Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", info.getPoster());
                android.support.v4.media.d_2.g(handler.host.owner.preferenceManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts; if the package is not
                // installed, ActivityNotFoundException sends the user to a store page for it and
                // the dialog stays open.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    androidx.appcompat.widget.u0_2.j("market://details?id=com.mxtech.videoplayer.ad", intent2, context, intent2);
                }
                break;
            case 2:
                AdPresenterCallback callback2 = (AdPresenterCallback) first;
                ViewUtils.playSessionLink(callback2.owner.context, (String) second, (MediaItem2) third, callback2.owner.referer);
                dialog.hide();
                break;
            default:
                SessionResultCallback callback3 = (SessionResultCallback) first;
                // Only the first link of the list is reported; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AdErrorTag.report(callback3.owner.owner, (MediaItem2) third, 0, (AnimeDetails) second, ((LinkItem) ((ArrayList) fourth).get(0)).url);
                dialog.hide();
                break;
        }
    }
}
