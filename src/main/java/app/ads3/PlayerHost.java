/*
 * Receives the extractor's result for a continue-watching episode. On success it closes the row's
 * loading dialog and plays the first link at position 0. On error it closes the dialog and shows a
 * toast. The constructor resolves the adapter and context from the observer's row.
 * ServerListObserver keeps that row for its subclasses. The nested AdErrorTag pairs a progress
 * binding with the same adapter.
 */
package app.ads3;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import app.dialog.LoadingDialog;
import app.ui.binding.ProgressDialogBinding;
import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;

/**
 * The extractor's listener for the links of a continue-watching episode: the first link plays
 * (ActionClickListener kind 1 plays a picked one).
 */
public class PlayerHost implements LoadingDialog.OptionHolder {
    public final ConstantsHolder.AdErrorTag.PlayerLinkObserver observer;
    public final CommentsResponse response;
    public final AnimeDetails details;
    public final ConstantsHolder host;
    public final Context context;

    public PlayerHost(ConstantsHolder.AdErrorTag.PlayerLinkObserver observer, CommentsResponse response, AnimeDetails details) {
        this.observer = observer;
        this.response = response;
        this.details = details;
        // The host is the adapter that owns the row, and the context is read from it once, here.
        this.host = observer.adErrorTag.owner;
        this.context = host.context;
    }

    @Override
    public void onSuccess(ArrayList<LinkItem> links, boolean multi) {
        // This is the adapter's popupDialog, whose dismiss closes progressDialog only when one
        // exists.
        observer.adErrorTag.loadingDialog.dismiss();
        // Only the first link is played, and the multi flag is not read; an empty list would throw
        // here.
        ConstantsHolder.AdErrorTag.playResponse(observer.adErrorTag, response, details, 0, links.get(0).url);
    }

    @Override
    public void onError() {
        observer.adErrorTag.loadingDialog.dismiss();
        // Shows a fixed toast message after the dialog is dismissed.
        Toast.makeText(context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
    }

    /** The servers of a continue-watching row's episode. */
    public static class ServerListObserver {
        public final ConstantsHolder.AdErrorTag parent;
        public final ConstantsHolder.AdErrorTag owner;
        public final ConstantsHolder.AdErrorTag outer;
        public final ConstantsHolder.AdErrorTag adErrorTag;

        /**
         * The same row is stored under four names, so subclasses reading any of them reach one
         * holder.
         */
        public ServerListObserver(ConstantsHolder.AdErrorTag row) {
            this.parent = row;
            this.owner = row;
            this.outer = row;
            this.adErrorTag = row;
        }
    }

    /** A row's resume bar: shown for the records of the profile watching. */
    public final class AdErrorTag {
        public static int flag;
        public final PlayerHost holder = PlayerHost.this;
        /**
         * Copies the enclosing host when this object is created.
         */
        public final ConstantsHolder outer = host;
        public final ProgressDialogBinding binding;

        public AdErrorTag(ProgressDialogBinding binding) {
            this.binding = binding;
        }

        public final class PlayerOptionObserver {
            public final AdErrorTag parent = AdErrorTag.this;
        }

        public final class PlayerLinkObserver {
            public final AdErrorTag parent = AdErrorTag.this;
        }
    }
}
