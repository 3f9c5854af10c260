/*
 * Sends an episode to an external app from a player sheet. Kind 6 treats payload as a link string
 * and opens it in the named download-manager package with the group's name, poster and the
 * configured user agent, then dismisses the sheet. Any other kind takes payload as a list of
 * resolved links, casts the first one, then hides the sheet.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.AdManager;
import app.util2.ViewUtils;
import java.util.ArrayList;
import links.LinkItem;
import streams.StreamGroup;

/**
 * The external-app rows of the episode sheets. Kind 6: the download link goes to the 1DM download
 * manager; kind 7: the first resolved link goes to Web Video Caster.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final StreamGroup group;
    public final Dialog dialog;
    public final int kind;

    public ExternalPlayerClickListener(Object owner, Object payload, StreamGroup group, Dialog dialog, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.group = group;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            AdManager adapter = (AdManager) owner;
            ViewUtils.openExternal(adapter.context, "idm.internet.download.manager", (String) payload, group.getName(), group.getPoster(),
                    adapter.adSettings.getSettings().getUserAgent());
            dialog.dismiss();
        } else {
            AdManager adapter = ((AdManager.EpisodeViewHolder.ServerListHandler) owner).viewHolder.adapter;
            // An empty link list throws here, before the sheet is hidden.
            ViewUtils.streamEpisodeInWebCast(adapter.context, ((LinkItem) ((ArrayList) payload).get(0)).url, group, adapter.adSettings);
            dialog.hide();
        }
    }
}
