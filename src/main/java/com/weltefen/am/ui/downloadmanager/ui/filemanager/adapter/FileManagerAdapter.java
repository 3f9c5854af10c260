/*
 * Shows each FileEntry as a single text row and gives every row a click handler built from the
 * entry and the shared listener. Its entries list is filled from outside and must be followed by a
 * notify call.
 */
package com.weltefen.am.ui.downloadmanager.ui.filemanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialogs.ClickDispatcher2;
import filebrowser.FileEntry;

/**
 * The rows of the file manager; a tap goes to ClickDispatcher2 kind 2 with the listener.
 */
public final class FileManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** What the rows are tapped for: the file manager screen. */
    public interface ClickListener {
    }

    public final ClickListener listener;
    public final List<FileEntry> entries = new ArrayList<>();

    public FileManagerAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // An empty subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileEntry entry = entries.get(position);
        ((TextView) holder.itemView).setText(entry.type == 0 && !entry.name.equals("..") ? entry.name + "/" : entry.name);
        // Set on every bind because a recycled row may now show another entry.
        holder.itemView.setOnClickListener(new ClickDispatcher2(2, listener, entry));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
