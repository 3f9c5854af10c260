/*
 * Handles a tap on one entry of a source list. A source whose resolver is 1 is first run through
 * extraction behind a progress dialog that cannot be cancelled. StreamLoadListener then receives
 * the position, group, adapter and list so it can continue afterwards. Any other source goes
 * straight to the adapter's download options with its own link. Each extraction tap replaces the
 * AdManager's streamPlayer and loadingDialog fields.
 */
package app.ads2;

import android.app.ProgressDialog;

import ads.callbacks.AdManager;
import ads.callbacks.StreamLoadListener;
import app.dialog.LoadingDialog;
import app.ui.dialogs.DismissDialogListener;
import app.ui.list.SourceAdapter;
import com.weltefen.am.R;
import java.util.List;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * A source picked for download (kind 1): a source that needs extraction is resolved first, and the
 * download options are offered for the resolved or the plain link.
 */
public final class SourceClickListener implements SourceAdapter.OnItemClickListener {
    public final int kind;
    public final AdManager adapter;
    public final List<StreamSource> sources;
    public final StreamGroup group;

    public SourceClickListener(int kind, AdManager adapter, List<StreamSource> sources, StreamGroup group) {
        this.kind = kind;
        this.adapter = adapter;
        this.sources = sources;
        this.group = group;
    }

    @Override
    public void onItemClick(int position) {
        // position must index the same list the source adapter shows; an out-of-range position
        // throws.
        StreamSource source = sources.get(position);
        if (source.getResolver() == 1) {
            adapter.streamPlayer = new LoadingDialog(adapter.context);
            adapter.loadingDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
            // A non-cancelable dialog cannot be closed with back or an outside tap while the link
            // is extracted.
            adapter.loadingDialog.setCancelable(false);
            // The listener is attached before load is called, so the extraction result reaches it.
            adapter.streamPlayer.listener = new StreamLoadListener(position, group, adapter, sources);
            adapter.loadingDialog.setMessage("يرجى الإنتظار....");
            adapter.loadingDialog.show();
            // The link is passed through AdManager.normalizeLinks before extraction starts.
            adapter.streamPlayer.load(AdManager.normalizeLinks(source.getLink()));
        } else {
            // Sources that need no extraction offer their stored link as it is.
            adapter.showDownloadOptions(group, source.getLink(), source);
        }
    }
}
