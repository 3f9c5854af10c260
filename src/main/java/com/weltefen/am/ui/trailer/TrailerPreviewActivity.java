package com.weltefen.am.ui.trailer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.YoutubePlayer;

import app.media.StreamItem;
import app.util2.ViewUtils;

/**
 * A title's trailer: its image, title and rating, and a button that plays it (YouTube videos in
 * the YouTube player, other links in the main player).
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    /** The screen the trailer's quality list opens from. */
    public final class TrailerListener {
        /**
         * The context is the enclosing activity instance.
         */
        public final Context context = TrailerPreviewActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trailer_preview);
        // Any extra may be null. The link is only checked when play is tapped.
        String link = getIntent().getStringExtra("link");
        String title = getIntent().getStringExtra("title");
        String image = getIntent().getStringExtra("image");
        ((TextView) findViewById(R.id.trailerTitle)).setText(title);
        ((TextView) findViewById(R.id.trailerInfo)).setText(getIntent().getStringExtra("info"));
        if (image != null) {
            ViewUtils.loadImage(this, (ImageView) findViewById(R.id.trailerImage), image);
        }
        findViewById(R.id.play_trailer_fab).setOnClickListener(v -> play(link, title, image));
    }

    private void play(String link, String title, String image) {
        // A null or empty link shows a toast and nothing starts.
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, R.string.trailer_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        // "youtu" matches both youtube.com and youtu.be hosts. A string without a scheme, such as
        // "abc123", has no host and counts as a bare id.
        if (host == null || host.contains("youtu")) {
            // A bare video id, or a YouTube link (v= parameter, or the last path segment).
            String id = host == null ? link : uri.getQueryParameter("v") != null ? uri.getQueryParameter("v") : uri.getLastPathSegment();
            startActivity(new Intent(this, YoutubePlayer.class).putExtra("link", id));
            return;
        }
        // Other hosts play in the main player under id "4" with the type "trailer".
        ViewUtils.startPlayer(this, StreamItem.create("4", null, null, "trailer", title, link, image, null, null, null, null, null, null,
                null, null, null, null, 0, null, null, 0, 0, null, null, 0F, null, null, 0), null);
    }
}
