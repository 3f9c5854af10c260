/*
 * Dialog click handler for the link at index `n`. With a connected Cast session it casts that
 * link. Otherwise the player-chooser setting decides between a bottom sheet of player options and
 * a direct launch of EasyPlexMainPlayer. The many fields are captured episode metadata, passed on
 * to the StreamItem or to the EasyPlex option listener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import links.LinkItem;
import app.media.StreamItem;
import app.model.season.Season;
import streams.StreamGroup;
import helpers.CastHelper;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.ListItemClickListener;
import app.ui.dialogs.OptionSelectClickListener;
import app.ui.dialogs.StreamChoiceListener2;
import media.MediaItem2;

public final class StreamChooserClickListener implements DialogInterface.OnClickListener {
    /**
     * Its `val$v` leads to the AdPresenter callback that starts casting and owns the AdPresenter.
     */
    public final AdPresenter.AdPresenterCallback.PlaylistItemLoad itemLoad;
    public final CastSession castSession;
    public final MediaItem2 media;
    /**
     * Indexed by the clicked `n` when casting and in the bottom sheet, but by `linkPosition` on
     * the direct launch path.
     */
    public final ArrayList links;
    public final String streamName;
    public final String seasonNumber;
    public final String title;
    public final int linkPosition;
    public final String externalId;
    public final Integer seasonId;
    public final String currentSeason;
    public final String episodeNumber;
    public final String episodeName;
    public final String episodeImage;
    public final String seasonName;
    public final String serieName;
    public final int streamType;
    public final String genre;
    public final Integer mediaPosition;
    public final Integer mediaWindow;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int drm;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MediaItem2 mediaItem2 = this.media;
        ArrayList arrayList = this.links;
        AdPresenter.AdPresenterCallback adPresenterCallback = this.itemLoad.val$v;
        CastSession castSession = this.castSession;
        // A null or disconnected session falls through to local playback.
        if (castSession != null && castSession.isConnected()) {
            // Casting always uses the first stream group of the first season; only the URL changes
            // with `n`.
            StreamGroup streamGroup = (StreamGroup) ((Season) mediaItem2.getSeasons().get(0)).getStreamGroups().get(0);
            String url = ((LinkItem) arrayList.get(n)).url;
            adPresenterCallback.startCasting(streamGroup, castSession, url, mediaItem2);
        } else {
            // A value of 1 shows the player chooser, and any other value plays at once in the app
            // player.
            int playerChooser = adPresenterCallback.this$0.settingsManager.getSettings().getPlayerChooser();
            AdPresenter adPresenter = adPresenterCallback.this$0;
            if (playerChooser == 1) {
                Dialog dialog = new Dialog(adPresenter.context);
                WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0, CastHelper.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.fragment.app.a_2.i(dialog, layoutParams);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height, so the sheet
                // fills the screen from the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
                // The VLC, MX Player and web-cast options each get the links, the clicked index,
                // the media, the dialog and a numeric mode. The EasyPlex option gets the full
                // metadata and `linkPosition` instead.
                linearLayout.setOnClickListener((View.OnClickListener)new StreamChoiceListener2(this.itemLoad, arrayList, n, mediaItem2, dialog, 5));
                linearLayout2.setOnClickListener((View.OnClickListener)new ListItemClickListener(this.itemLoad, arrayList, n, mediaItem2, dialog, 7));
                linearLayout4.setOnClickListener((View.OnClickListener)new OptionSelectClickListener(this.itemLoad, arrayList, n, mediaItem2, dialog, 5));
                linearLayout3.setOnClickListener((View.OnClickListener)new EasyplexPlayerClickListener(this.itemLoad, mediaItem2, this.streamName, this.seasonNumber, this.title, arrayList, this.linkPosition, this.externalId, this.seasonId, this.currentSeason, this.episodeNumber, this.episodeName, this.episodeImage, this.seasonName, this.serieName, this.streamType, this.genre, this.mediaPosition, this.mediaWindow, this.voteAverage, this.drmUuid, this.drmLicenseUri, this.drm, dialog));
                // The window attributes are set after `show()` so they apply to the window now on
                // screen; the same pair runs again after the close button is wired.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button dismisses the sheet through DismissClickListener.
                dialog.findViewById(R.id.bt_close).setOnClickListener((View.OnClickListener)new DismissClickListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Builds the StreamItem from the link at `linkPosition`, not the clicked index. It
                // is stored on the AdPresenter and sent to the player with the same extra keys as
                // other launches.
                adPresenter.streamItem = StreamItem.create(mediaItem2.getId(), null, this.streamName, this.seasonNumber, this.title, ((LinkItem) arrayList.get(this.linkPosition)).url, this.externalId, null, this.seasonId, this.currentSeason, this.episodeNumber, this.episodeName, this.episodeImage, this.seasonName, null, this.serieName, mediaItem2.getPremium(), this.streamType, mediaItem2.getPosterPath(), this.genre, this.mediaPosition, this.mediaWindow, adPresenter.selectedUrl, mediaItem2.getBackdropPath(), this.voteAverage, this.drmUuid, this.drmLicenseUri, this.drm);
                Intent intent = new Intent(adPresenter.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", adPresenter.streamItem);
                intent.putExtra("movie", mediaItem2);
                adPresenter.context.startActivity(intent);
            }
        }
    }

    /**
     * Stores every argument as given, with no checks.
     */
    public StreamChooserClickListener(AdPresenter.AdPresenterCallback.PlaylistItemLoad itemLoad, CastSession castSession, MediaItem2 media, ArrayList links, String streamName, String seasonNumber, String title, int linkPosition, String externalId, Integer seasonId, String currentSeason, String episodeNumber, String episodeName, String episodeImage, String seasonName, String serieName, int streamType, String genre, Integer mediaPosition, Integer mediaWindow, float voteAverage, String drmUuid, String drmLicenseUri, int drm) {
        this.itemLoad = itemLoad;
        this.castSession = castSession;
        this.media = media;
        this.links = links;
        this.streamName = streamName;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.linkPosition = linkPosition;
        this.externalId = externalId;
        this.seasonId = seasonId;
        this.currentSeason = currentSeason;
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.seasonName = seasonName;
        this.serieName = serieName;
        this.streamType = streamType;
        this.genre = genre;
        this.mediaPosition = mediaPosition;
        this.mediaWindow = mediaWindow;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }
}
