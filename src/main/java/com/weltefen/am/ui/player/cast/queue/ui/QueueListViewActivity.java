/*
 * Lists the items held by CastPrefs, one plain-text row each, in that list's order. A row shows
 * the item's title from its metadata, or its content id when the item has no metadata. The list is
 * built once in onCreate and is not refreshed while the screen is open.
 */
package com.weltefen.am.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

import cast.CastPrefs;

/**
 * The Cast queue: the titles queued on the device, in play order.
 */
public class QueueListViewActivity extends AppCompatActivity {
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        List<String> titles = new ArrayList<>();
        for (MediaQueueItem item : CastPrefs.getInstance(this).items) {
            MediaMetadata metadata = item.getMedia().getMetadata();
            titles.add(metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : item.getMedia().getContentId());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }
}
