/*
 * Hands a video link to one fixed external player app. On click it builds a VIEW intent for the
 * URL with a video MIME type, pins it to that app's package, adds the item's title and a Bundle
 * sent as request headers, and starts it from the stored context. If no app handles the intent, a
 * store link for the same package is used instead, and the dialog is hidden in either case. Both
 * switch branches run the same steps, so the action value does not change what happens.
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

import models.DownloadInfo;

public final class ExternalPlayerIntentListener implements View.OnClickListener {
    public final int action;
    public final ExternalPlayerLauncher host;
    public final String url;
    public final DownloadInfo item;
    public final Context context;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExternalPlayerLauncher host = this.host;
                String url = this.url;
                DownloadInfo item = this.item;
                Context context = this.context;

                // Setting the package makes Android deliver the intent only to that app instead of
                // showing a chooser. Without an installed match, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", item.getTitle());
                Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", item.getPoster());
                android.support.v4.media.d_2.g(host.holder.outer.settingsManager, bundle, "User-Agent");
                // The same Bundle goes under the platform's HTTP headers extra and under a plain
                // "headers" key, so players that read either key see the same values.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Reached only when no installed activity accepts the pinned package; the
                    // fallback intent targets the store listing for that same package id.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    u0_2.j("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
                }
                // Hidden after both a successful launch and the fallback, unlike the sibling
                // listeners that hide only once the player has started.
                dialog.hide();
                return;

            default:
                ExternalPlayerLauncher host2 = this.host;
                String url2 = this.url;
                DownloadInfo item2 = this.item;
                Context context2 = this.context;

                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(Uri.parse(url2), "video/*");
                intent2.setPackage("com.instantbits.cast.webvideo");
                intent2.putExtra("title", item2.getTitle());
                Bundle bundle2 = androidx.appcompat.app.m_2.e(intent2, "poster", item2.getPoster());
                android.support.v4.media.d_2.g(host2.holder.outer.settingsManager, bundle2, "User-Agent");
                intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent2.putExtra("headers", bundle2);
                intent2.putExtra("secure_uri", true);
                try {
                    context2.startActivity(intent2);
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    u0_2.j("market://details?id=com.instantbits.cast.webvideo", marketIntent, context2, marketIntent);
                }
                dialog.hide();
                return;
        }
    }

    public ExternalPlayerIntentListener(ExternalPlayerLauncher host, String url, DownloadInfo item, Context context, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.url = url;
        this.item = item;
        this.context = context;
        this.dialog = dialog;
    }
}
