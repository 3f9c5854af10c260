/*
 * Dispatches a dialog click to one of four ways of opening a link, chosen by the action number.
 * Action 0 sends the URL to a fixed external player package, with a store-page fallback. Actions 1
 * and 2 open a source link through ViewUtils.openSourceLink with a VideoSource, taking the context
 * from an AdPresenterCallback reached either directly or through a StreamOptionHolder. Any other
 * value loads the first link of a list through AdErrorTag.loadLink for a server selection. The
 * untyped fields are cast per action, so their runtime types must match the action value.
 */
package app.equality;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.u0_2;

import app.listeners.AdPresenter;

import app.ads3.ConstantsHolder.AdErrorTag;
import app.ads3.ServerSelectListener;

import app.util2.ViewUtils;

import media.AnimeDetails;
import models.DownloadInfo;
import responses.CommentsResponse;


import links.LinkItem;

import settings.AdSettings;

import stream.VideoSource;

import java.util.ArrayList;
import media.MediaItem2;

public final class VlcPlayerChoiceListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object payload;
    public final MediaItem2 item;
    public final Object extra;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExternalPlayerLauncher host = (ExternalPlayerLauncher) this.host;
                String url = (String) this.payload;
                DownloadInfo item = (DownloadInfo) this.item;
                Context context = (Context) this.extra;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", item.getPoster());
                android.support.v4.media.d_2.g(host.holder.outer.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Hidden only when the external player started; on the store fallback the
                    // dialog stays open.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    u0_2.j("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                }
                return;

            case 1:
                AdPresenter.AdPresenterCallback adPresenterCallback = (AdPresenter.AdPresenterCallback) this.host;
                String url2 = (String) this.payload;
                VideoSource videoSource = (VideoSource) this.extra;
                // Action 1 passes the payload string directly as the URL.
                ViewUtils.openSourceLink(adPresenterCallback.outer.context, url2, this.item, videoSource);
                dialog.hide();
                return;

            case 2:
                // Action 2 differs from action 1 only in reaching the callback through the
                // holder's outer field and in taking the URL from the first LinkItem of a list
                // payload.
                AdPresenter.AdPresenterCallback adPresenterCallback4 = ((AdPresenter.AdPresenterCallback.StreamOptionHolder) this.host).outer;
                Context context3 = adPresenterCallback4.outer.context;
                // An empty list makes get(0) throw IndexOutOfBoundsException, so at least one link
                // must be supplied.
                String s4 = ((LinkItem) ((ArrayList) this.payload).get(0)).url;
                AdSettings adSettings4 = adPresenterCallback4.outer.adSettings;
                ViewUtils.openSourceLink(context3, s4, this.item, (VideoSource) this.extra);
                dialog.hide();
                return;

            default:
                ServerSelectListener serverSelectListener = (ServerSelectListener) this.host;
                CommentsResponse response = (CommentsResponse) this.payload;
                AnimeDetails details = (AnimeDetails) this.item;
                ArrayList links = (ArrayList) this.extra;
                // In this branch, payload is a CommentsResponse, item an AnimeDetails and extra
                // the link list. The literal 0 is passed through to loadLink, and only the first
                // link's URL is used.
                AdErrorTag.loadLink(serverSelectListener.owner.outer, response, details, 0, ((LinkItem) links.get(0)).url);
                dialog.hide();
                return;
        }
    }

    public VlcPlayerChoiceListener(Object host, Object payload, MediaItem2 item, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }
}
