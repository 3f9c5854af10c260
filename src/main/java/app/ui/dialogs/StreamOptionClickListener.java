/*
 * Handles taps on dialog list entries, where the tapped index i selects the entry. Kind 0 picks a
 * stream source from the first group of a CommentsResponse for an anime episode. Any other kind
 * downloads the subtitle at index i. For streams, an embed source is resolved through a
 * LoadingDialog first. Otherwise a player chooser dialog is shown when the settings enable it, or
 * the built-in player starts directly.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.QualityPickerCallback;
import app.util2.ViewUtils;
import app.dialog.LoadingDialog;
import responses.CommentsResponse;
import media.AnimeDetails;
import media.MediaItem2;
import streams.StreamGroup;
import streams.StreamSource;
import subtitles.SubtitleItem;

import java.util.ArrayList;

/**
 * Dialog list listener shared by the stream quality picker ({@code kind} 0)
 * and the subtitle picker.
 */
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object options;
    public final Object title;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity.Host callback = (AnimeDetailsActivity.Host) target;
                CommentsResponse response = (CommentsResponse) data;
                AnimeDetails resume = (AnimeDetails) options;
                MediaItem2 media = (MediaItem2) title;
                // Index i refers to the sources of group 0 only. The response needs at least one
                // group and i must be in range, or get throws.
                int embed = ((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(i)).getEmbed();
                AnimeDetailsActivity activity = callback.val$activity;
                // With embed 1, the link is loaded by a new LoadingDialog stored on the activity.
                // Its QualityPickerCallback listener receives the resume entry, response and
                // media.
                if (embed == 1) {
                    LoadingDialog loader = new LoadingDialog(activity);
                    activity.loadingDialog = loader;
                    loader.listener = new QualityPickerCallback(callback, resume, response, media);
                    loader.load(response.getGroups().get(0).getSources().get(i).getLink());
                } else if (activity.settingsManager.getSettings().getEnablePlayerChooser() == 1) {
                    // Let the user pick an external or the built-in player.
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is FEATURE_NO_TITLE. setCancelable(false) stops back presses and
                    // outside taps from closing the dialog, which leaves the bt_close listener as
                    // the visible way out.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
                    androidx.fragment.app.a_2.i(dialog, params);
                    // Gravity 80 is BOTTOM, and -1 is MATCH_PARENT in both directions.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    View vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyplexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    // The VLC and MX Player options get the response and index i, while the
                    // built-in option gets the resume entry, response and media. Each option also
                    // receives the dialog.
                    vlcOption.setOnClickListener(new VlcOptionListener(callback, response, i, dialog, 0));
                    mxPlayerOption.setOnClickListener(new MxPlayerOptionListener(callback, response, i, dialog, 0));
                    easyplexOption.setOnClickListener(new EasyplexOptionListener(callback, resume, response, media, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // With the chooser disabled, the built-in player starts at once.
                    AnimeDetailsActivity.startPlayer(activity, resume, response, media);
                }
                break;
            }
            default: {
                // For any kind other than 0, target is a Context, data a link and title a name.
                // The link of the subtitle at index i is passed to ViewUtils.downloadSubtitle as
                // well.
                Context context = (Context) target;
                String link = (String) data;
                ArrayList list = (ArrayList) options;
                String name = (String) title;
                ViewUtils.downloadSubtitle(context, link, ((SubtitleItem) list.get(i)).link, name);
                break;
            }
        }
    }

    /**
     * Unlike the other dispatchers, kind comes last in this constructor.
     */
    public StreamOptionClickListener(Object target, Object data, Object options, Object title, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.options = options;
        this.title = title;
    }
}
