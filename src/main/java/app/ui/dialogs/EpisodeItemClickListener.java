/*
 * Handles a click on an episode row. Action 0 opens a popup menu for a stream group. Any other
 * action decides whether a media item plays, is unlocked by an ad, or needs premium. The holder
 * and data are cast according to action, so the caller must pair them: a SourceSelectionHandler
 * with a StreamGroup for 0, and a DetailsFavoriteCallback with a MediaItem2 otherwise. A mismatch
 * throws ClassCastException.
 */
package app.ui.dialogs;

import android.view.View;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.PopupMenu;

import app.listeners.DetailsFragment;

import com.weltefen.am.R;

import app.util2.DialogHelper;
import streams.StreamGroup;
import media.MediaItem2;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder viewHolder;
    public final Object data;
    public final int position;

    /**
     * Arguments come as holder, data, position, action, while the fields list action first.
     * Swapping the two ints compiles and silently picks the wrong branch.
     */
    public EpisodeItemClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i, int i2) {
        this.action = i2;
        this.viewHolder = viewHolder;
        this.data = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        Object obj = this.data;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (i) {
            case 0:
                StreamingSourcesFragment.SourceSelectionHandler sourceSelectionHandler = (StreamingSourcesFragment.SourceSelectionHandler) viewHolder;
                StreamGroup streamGroup = (StreamGroup) obj;
                sourceSelectionHandler.getClass();
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                Menu menu = popupMenu.getMenu();
                menuInflater.inflate(R.menu.episode_item_popup, menu);
                // The comments entry is shown for any nonzero comments setting and hidden only
                // when the setting is 0.
                menu.findItem(R.id.episode_comments).setVisible(sourceSelectionHandler.outer.settingsManager.getSettings().getCommentsEnabled() != 0);
                popupMenu.setForceShowIcon(true);
                // The menu listener receives the same handler, group and row position, so a menu
                // choice acts on the row that was tapped.
                popupMenu.setOnMenuItemClickListener(new EpisodeMenuItemListener(sourceSelectionHandler, streamGroup, i2));
                popupMenu.show();
                return;
            default:
                DetailsFragment.DetailsFavoriteCallback detailsFavoriteCallback = (DetailsFragment.DetailsFavoriteCallback) viewHolder;
                MediaItem2 media = (MediaItem2) obj;
                detailsFavoriteCallback.getClass();
                // An item with no videos stops here at the no-stream dialog, and none of the
                // premium or ad checks run.
                if (media.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(detailsFavoriteCallback.outer.context);
                    return;
                }
                // Anime items play through playAnime without a position. Every other type takes
                // the series path below, which passes the position. A null type throws
                // NullPointerException here.
                if (media.getType().equals("anime")) {
                    // The four tests run in order and the first match wins. Example: premium 0, ad
                    // unlock 1 and the authManager check 0 fail the first test and match the
                    // second, so the ad unlock runs. Premium 1 with the check 0 fails all four and
                    // shows the premium dialog.
                    if (media.getPremium().intValue() == 1 && androidx.appcompat.widget.d_2.e(detailsFavoriteCallback.outer.authManager) == 1) {
                        // The premium manager's verify() runs before playback, and only on this
                        // branch.
                        detailsFavoriteCallback.outer.premiumManager.verify();
                        detailsFavoriteCallback.playAnime(media);
                        return;
                    } else if (detailsFavoriteCallback.outer.settingsManager.getSettings().getAdUnlockEnabled() == 1 && media.getPremium().intValue() != 1 && androidx.appcompat.widget.d_2.e(detailsFavoriteCallback.outer.authManager) == 0) {
                        detailsFavoriteCallback.unlockWithAd(i2, media, "anime");
                        return;
                    } else if (detailsFavoriteCallback.outer.settingsManager.getSettings().getAdUnlockEnabled() == 0 && media.getPremium().intValue() == 0) {
                        detailsFavoriteCallback.playAnime(media);
                        return;
                    } else if (androidx.appcompat.widget.d_2.e(detailsFavoriteCallback.outer.authManager) == 1 && media.getPremium().intValue() == 0) {
                        detailsFavoriteCallback.playAnime(media);
                        return;
                    } else {
                        DialogHelper.showPremiumDialog(detailsFavoriteCallback.outer.context);
                        return;
                    }
                }
                // Same decision order as the anime path. The only differences are that playSerie
                // receives the position and the ad unlock is tagged "serie".
                if (media.getPremium().intValue() == 1 && androidx.appcompat.widget.d_2.e(detailsFavoriteCallback.outer.authManager) == 1) {
                    detailsFavoriteCallback.outer.premiumManager.verify();
                    detailsFavoriteCallback.playSerie(media, i2);
                    return;
                } else if (detailsFavoriteCallback.outer.settingsManager.getSettings().getAdUnlockEnabled() == 1 && media.getPremium().intValue() != 1 && androidx.appcompat.widget.d_2.e(detailsFavoriteCallback.outer.authManager) == 0) {
                    detailsFavoriteCallback.unlockWithAd(i2, media, "serie");
                    return;
                } else if (detailsFavoriteCallback.outer.settingsManager.getSettings().getAdUnlockEnabled() == 0 && media.getPremium().intValue() == 0) {
                    detailsFavoriteCallback.playSerie(media, i2);
                    return;
                } else if (androidx.appcompat.widget.d_2.e(detailsFavoriteCallback.outer.authManager) == 1 && media.getPremium().intValue() == 0) {
                    detailsFavoriteCallback.playSerie(media, i2);
                    return;
                } else {
                    DialogHelper.showPremiumDialog(detailsFavoriteCallback.outer.context);
                    return;
                }
        }
    }
}
