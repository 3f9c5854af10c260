/*
 * Receives the result of resolving one source of an episode and leads to
 * AdManager.showDownloadOptions. On success it first dismisses the adapter's shared loadingDialog.
 * When values is true it lists each resolved link's url in a picker whose choice
 * EpisodeQualityListener handles; otherwise it opens the download options for the first link's
 * label and the source at index. On failure it closes the progress dialog and shows a fixed toast.
 */
package ads.callbacks;


import app.ui.dialogs.DismissDialogListener;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.StringListAdapter;

import com.weltefen.am.R;

import app.dialog.LoadingDialog;
import links.LinkItem;
import streams.StreamGroup;
import streams.StreamSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StreamLoadListener implements LoadingDialog.OptionHolder {
    public final AdManager manager;
    public final AdManager adapter;
    public final StreamGroup group;
    public final List sources;
    /**
     * Position in sources of the source the options are built for; it is passed unchanged to the
     * picker listener or to showDownloadOptions.
     */
    public final int index;

    public StreamLoadListener(int index, StreamGroup group, AdManager manager, List sources) {
        this.manager = manager;
        this.adapter = manager;
        this.group = group;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onSuccess(ArrayList<LinkItem> links, boolean values) {
        AdManager manager = this.manager;
        // dismiss throws IllegalArgumentException once the window is detached; that is ignored so
        // the links are still handled.
        try {
            Dialog progress = manager.loadingDialog;
            if (progress != null) {
                progress.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        if (values) {
            // A null or empty list only shows a toast, and no options appear.
            if (links == null || links.isEmpty()) {
                Toast.makeText(manager.context, "NULL", Toast.LENGTH_SHORT).show();
            } else {

                int size = links.size();
                String[] labels = new String[size];
                for (int position = 0; position < links.size(); position++) {
                    labels[position] = links.get(position).url;
                }

                Context x = manager.context;
                final Dialog dialog2 = new Dialog(x);
                RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                        android.support.v4.media.session.e_2.f(dialog2, R.layout.custom_dialog_quality, false), dialog2,
                        R.id.recyclerView);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(manager.context);
                recyclerView.setLayoutManager(linearLayoutManager);

                ArrayList labelList = new ArrayList<>(size);
                String label;
                for (int i = 0; i < size; i = androidx.appcompat.widget.v0_2.b(label, labelList, label, i, 1)) {
                    label = labels[i];
                }
                final List items = Collections.unmodifiableList(labelList);

                StringListAdapter adapter = new StringListAdapter(items);
                recyclerView.setAdapter(adapter);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 16));

                // EpisodeQualityListener receives this listener, the dialog, the group, the links,
                // the sources and index.
                adapter.clickListener = new EpisodeQualityListener(this, dialog2, group, links, sources, index);
                dialog2.show();

            }
        } else {
            // links must be non-empty and index must lie within sources here, or get throws; the
            // first link's label becomes the dn shown in the options sheet.
            String type3 = links.get(0).label;
            manager.showDownloadOptions(group, type3, (StreamSource) sources.get(index));
        }
    }

    @Override
    public void onError() {
        try {
            // The detached-window case is ignored here as well, so the failure toast still shows.
            manager.loadingDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
        }
        Toast.makeText(manager.context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
    }
}
