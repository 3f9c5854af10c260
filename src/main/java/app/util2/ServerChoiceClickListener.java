/*
 * Dialog click handler that takes the url of the chosen entry and passes it as the subtitle,
 * together with the stream url and referer, to ViewUtils.playWithSubtitle.
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import subtitles.SubtitleItem;

import links.LinkItem;

public final class ServerChoiceClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String referer;
    public final String url;
    public final ArrayList items;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // items must hold LinkItem objects. Anything else throws ClassCastException.
        String subtitle = ((LinkItem) this.items.get(which)).url;

        // The which index picked the entry, so items must be in the same order as the entries
        // shown in the dialog.
        ViewUtils.playWithSubtitle(this.context, this.url, subtitle, this.referer);
    }

    public ServerChoiceClickListener(Context context, ArrayList items, String url, String referer) {
        this.context = context;
        this.url = url;
        this.items = items;
        this.referer = referer;
    }
}
