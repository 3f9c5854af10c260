/*
 * On click, hands the current video to a fixed external casting app: it builds a view intent from
 * the player's MoviePlayerState, attaches title, poster and request headers, and starts it. If
 * that app is not installed, the same click opens its store listing instead.
 */
package app.player.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import playback.MoviePlayerState;

public final class CastButtonListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public CastButtonListener(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        final Bundle bundle = new Bundle();
        intent.setDataAndType(Uri.parse(String.valueOf(((MoviePlayerState) player.getPlayerState()).getVideoUrl())), "*/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", ((MoviePlayerState) player.getPlayerState()).getTitle());
        intent.putExtra("poster", ((MoviePlayerState) player.getPlayerState()).getPosterUrl());
        android.support.v4.media.d_2.g(player.settingsManager, bundle, "Referer");
        // The user agent is read from settings on every click, so a settings change applies to the
        // next cast.
        bundle.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // One bundle goes under two extra keys, the media HTTP headers key and a plain headers
        // key, so the receiver can read either.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            player.startActivity(intent);
        } catch (final ActivityNotFoundException notFound) {
            final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            player.startActivity(marketIntent);
        }
    }
}
