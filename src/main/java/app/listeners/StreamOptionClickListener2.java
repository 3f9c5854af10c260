/*
 * Starts playback of one picked link from a list of server links and then hides the dialog it was
 * shown in. Each constructor fixes the mode and what the holder, movie and source fields hold.
 * Mode 0 opens a movie stream with its video source through ViewUtils. Modes 1 and 2 pass a
 * response, anime details and the url to ConstantsHolder.AdErrorTag.openPlayerStream, reached
 * through a ServerPickListener or a ServerSelectListener. In every mode index picks the link, so
 * it must be a valid position in urls.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.ads3.ConstantsHolder;
import app.ads3.ServerPickListener;
import links.LinkItem;
import media.AnimeDetails;
import responses.CommentsResponse;
import app.util2.ViewUtils;
import stream.VideoSource;
import media.MediaItem2;

public final class StreamOptionClickListener2 implements View.OnClickListener {

    public final int mode;
    /**
     * The same fields hold a MediaItem2 and a VideoSource in mode 0, but a CommentsResponse and
     * AnimeDetails in modes 1 and 2.
     */
    public final Object holder;
    public final Object movie;
    public final Object source;
    public final ArrayList urls;
    public final Dialog dialog;
    public final int index;

    // mode 0: stream option holder with a movie and its video source
    public StreamOptionClickListener2(AdPresenter.AdPresenterCallback.StreamOptionHolder holder, ArrayList urls, int position, MediaItem2 movie, VideoSource source, Dialog dialog) {
        this.mode = 0;
        this.holder = holder;
        this.urls = urls;
        this.index = position;
        this.movie = movie;
        this.source = source;
        this.dialog = dialog;
    }

    // mode 1: server pick listener with a response and anime details
    public StreamOptionClickListener2(ServerPickListener holder, CommentsResponse movie, AnimeDetails source, ArrayList urls, int index, Dialog dialog) {
        this.mode = 1;
        this.holder = holder;
        this.movie = movie;
        this.source = source;
        this.urls = urls;
        this.index = index;
        this.dialog = dialog;
    }

    // mode 2: a history episode's server picked from its quality list
    public StreamOptionClickListener2(app.ads3.ServerSelectListener holder, CommentsResponse movie, AnimeDetails source, ArrayList urls, int index, Dialog dialog) {
        this.mode = 2;
        this.holder = holder;
        this.movie = movie;
        this.source = source;
        this.urls = urls;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 2: {
                // Mode 2 reaches the screen through entry.outer, while the default path goes
                // through observer.outer; both pass 0 before the url.
                ConstantsHolder.AdErrorTag.openPlayerStream(((app.ads3.ServerSelectListener) holder).entry.outer, (CommentsResponse) movie, (AnimeDetails) source, 0,
                        ((LinkItem) urls.get(index)).url);
                dialog.hide();
                break;
            }
            case 0: {
                AdPresenter.AdPresenterCallback.StreamOptionHolder optionHolder =
                        (AdPresenter.AdPresenterCallback.StreamOptionHolder) holder;
                MediaItem2 item = (MediaItem2) movie;
                VideoSource videoSource = (VideoSource) source;
                AdPresenter.AdPresenterCallback adapter = optionHolder.outer;
                Context context = adapter.outer.context;
                // The url comes from the picked position, unlike DialogActionClickListener, which
                // always takes the first link.
                String url = ((LinkItem) urls.get(index)).url;
                ViewUtils.openMovieStream(context, url, item, videoSource);
                dialog.hide();
                break;
            }
            // Mode 1 lands here, and so does any mode value other than 0 and 2.
            default: {
                ServerPickListener pickListener = (ServerPickListener) holder;
                CommentsResponse response = (CommentsResponse) movie;
                AnimeDetails details = (AnimeDetails) source;
                ConstantsHolder.AdErrorTag.openPlayerStream(pickListener.observer.outer, response, details, 0, ((LinkItem) urls.get(index)).url);
                dialog.hide();
                break;
            }
        }
    }
}
