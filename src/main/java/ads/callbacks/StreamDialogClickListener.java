/*
 * Dialog-item click handler shared by two flows, chosen by type, that casts its untyped owner,
 * payload, options and extra fields to what each branch needs. For a series, it reads the clicked
 * source from the response's first stream group and routes it: embed page, resolver behind a
 * progress dialog, cast queue popup, player-choice sheet, or direct playback. For a trailer, it
 * builds a StreamItem from the URL, the clicked subtitle entry's URL and a label string, then
 * opens the main player.
 */
package ads.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.weltefen.am.ui.seriedetails.ProgressDismissClickListener;
import com.weltefen.am.ui.seriedetails.QualityResultCallback;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsCallbackHolder;
import com.weltefen.am.ui.trailer.TrailerPreviewActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.equality.DismissDialogListener;
import app.listeners.EasyplexPlayerClickListener;
import app.media.StreamItem;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.MediaActionClickListener;
import media.AnimeDetails;
import app.dialog.LoadingDialog;
import responses.CommentsResponse;
import streams.StreamGroup;
import streams.StreamSource;
import links.LinkItem;
import media.MediaItem2;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    // 0: server choice on a serie, otherwise: trailer playback
    public final int type;
    /**
     * These four fields have no fixed type; their runtime types must match the casts in the branch
     * for type, or onClick throws ClassCastException.
     */
    public final Object owner;
    public final Object payload;
    public final Object options;
    public final Object extra;

    public StreamDialogClickListener(Object owner, Object payload, Object options, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                SerieDetailsCallbackHolder serieDetailsCallbackHolder = (SerieDetailsCallbackHolder) this.owner;
                CommentsResponse commentsResponse = (CommentsResponse) this.payload;
                AnimeDetails animeDetails = (AnimeDetails) this.options;
                MediaItem2 mediaItem2 = (MediaItem2) this.extra;
                // Only group 0 is read, and the dialog index i selects the source within it, so
                // the dialog items must follow that group's source order. Embed is checked before
                // resolver.
                if (((StreamSource) ((StreamGroup) commentsResponse.getGroups().get(0)).getSources().get(i)).getEmbed() == 1) {
                    Intent intent = new Intent(serieDetailsCallbackHolder.activity, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((StreamGroup) commentsResponse.getGroups().get(0)).getSources().get(i)).getLink());
                    serieDetailsCallbackHolder.activity.startActivity(intent);
                } else if (((StreamSource) ((StreamGroup) commentsResponse.getGroups().get(0)).getSources().get(i)).getResolver() == 1) {
                    SerieDetailsActivity serieDetailsActivity = serieDetailsCallbackHolder.activity;
                    // The resolver and progress dialog are stored on the activity, replacing
                    // earlier ones; QualityResultCallback receives the result along with the
                    // response, details and episode.
                    serieDetailsActivity.snifferHelper = new LoadingDialog(serieDetailsActivity);
                    serieDetailsCallbackHolder.activity.progressDialog = new ProgressDialog(serieDetailsCallbackHolder.activity, R.style.AlertDialogStyle2);
                    serieDetailsCallbackHolder.activity.progressDialog.setCancelable(false);
                    serieDetailsCallbackHolder.activity.snifferHelper.listener = new QualityResultCallback(serieDetailsCallbackHolder, commentsResponse, animeDetails, mediaItem2);
                    serieDetailsCallbackHolder.activity.progressDialog.setMessage("يرجى الإنتظار....");
                    // The progress dialog is not cancelable, so the negative button (-2) with
                    // ProgressDismissClickListener is the user's exit.
                    serieDetailsCallbackHolder.activity.progressDialog.setButton(-2, "الغاء", new ProgressDismissClickListener(serieDetailsCallbackHolder));
                    serieDetailsCallbackHolder.activity.progressDialog.show();
                    // The link passes through SerieDetailsActivity.normalizeLink before the
                    // resolver loads it.
                    serieDetailsCallbackHolder.activity.snifferHelper.load(SerieDetailsActivity.normalizeLink(commentsResponse.getGroups().get(0).getSources().get(i).getLink()));
                } else {
                    // Casting uses the activity's stored session; only a non-null, connected one
                    // sends the link to the queue popup.
                    Session session = serieDetailsCallbackHolder.activity.castSession;
                    if (session == null || !session.isConnected()) {
                        int playerDialog = serieDetailsCallbackHolder.activity.preferenceManager.getSettings().getPlayerDialog();
                        SerieDetailsActivity serieDetailsActivity2 = serieDetailsCallbackHolder.activity;
                        // A player-dialog setting of 1 opens the bottom sheet; any other value
                        // plays directly through playEpisode with the details, response and
                        // episode.
                        if (playerDialog == 1) {
                            Dialog dialog = new Dialog(serieDetailsActivity2);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_bottom_stream);
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
                            androidx.fragment.app.a_2.i(dialog, params);
                            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a
                            // full-window sheet anchored at the bottom.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new MediaActionClickListener(serieDetailsCallbackHolder, commentsResponse, i, dialog, 4));
                            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionListener(serieDetailsCallbackHolder, commentsResponse, i, dialog, 3));
                            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new EasyplexPlayerClickListener(serieDetailsCallbackHolder, animeDetails, commentsResponse, mediaItem2, dialog, 2));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 16));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            SerieDetailsActivity.playEpisode(serieDetailsActivity2, animeDetails, commentsResponse, mediaItem2);
                        }
                    } else {
                        serieDetailsCallbackHolder.showQueuePopup(commentsResponse, commentsResponse.getGroups().get(0).getSources().get(i).getLink());
                    }
                }
                return;
            default:
                // Trailer branch: owner supplies the context, payload is the video URL, options is
                // the subtitle link list, and extra is a string passed into the stream item.
                TrailerPreviewActivity.TrailerListener _this = (TrailerPreviewActivity.TrailerListener) this.owner;
                String url = (String) this.payload;
                ArrayList subtitles = (ArrayList) this.options;
                String str = (String) this.extra;
                Intent trailerIntent = new Intent(_this.context, EasyPlexMainPlayer.class);
                // i indexes the subtitle list, so picking the first entry uses
                // subtitles.get(0).url; "4" and "trailer" are fixed, and every other field is null
                // or zero.
                trailerIntent.putExtra("easyplex_media_key", StreamItem.create("4", null, null, "trailer", url, ((LinkItem) subtitles.get(i)).url, str, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null, null, 0));
                _this.context.startActivity(trailerIntent);
                return;
        }
    }
}
