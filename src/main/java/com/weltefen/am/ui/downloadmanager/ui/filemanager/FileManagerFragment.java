/*
 * Holds the file list's RecyclerView and its adapter, whose rows onListLoaded replaces with each
 * new listing.
 */
package com.weltefen.am.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter;

import java.util.List;

/**
 * The list of the file manager screen.
 */
public class FileManagerFragment extends Fragment {
    public FileManagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The host must be FileManagerDialog, which is both the click listener here and the screen
        // reloaded below; any other host fails these casts.
        adapter = new FileManagerAdapter((FileManagerAdapter.ClickListener) requireActivity());
        list.setAdapter(adapter);
        ((FileManagerDialog) requireActivity()).reload();
        return list;
    }

    public void onListLoaded(List list) {
        // Replaces rather than appends, so each listing shows only the current folder.
        adapter.entries.clear();
        adapter.entries.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
