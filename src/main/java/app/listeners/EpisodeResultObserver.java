package app.listeners;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.season.Season;
import app.util2.DialogHelper;
import helpers.CastHelper;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import links.LinkItem;
import media.MediaItem2;
import responses.CommentsResponse;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * An episode fetched for a latest-episodes row: the link list of its servers, whose pick the
 * row's StreamChooserClickListener plays (Cast, the player sheet or the app's player). An episode
 * without servers shows the no-stream message. Errors leave the row as it was.
 */
public final class EpisodeResultObserver implements Observer<CommentsResponse> {
    public final AdPresenter.AdPresenterCallback callback;

    public EpisodeResultObserver(AdPresenter.AdPresenterCallback callback) {
        this.callback = callback;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the fetch.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentsResponse response) {
        // Only the response's first group is used; any further groups are ignored.
        StreamGroup episode = response.getGroups().get(0);
        AdPresenter presenter = callback.outer;
        List<StreamSource> servers = episode.getVideos();
        // A null or empty server list shows the message and builds no chooser.
        if (servers == null || servers.isEmpty()) {
            DialogHelper.showNoStreamEpisodeDialog(presenter.context);
            return;
        }
        // links and names are filled in the same order, so the dialog's which indexes both and
        // servers alike.
        ArrayList<LinkItem> links = new ArrayList<>();
        String[] names = new String[servers.size()];
        for (int i = 0; i < servers.size(); i++) {
            LinkItem link = new LinkItem();
            // The server name is both the link label and the item text shown in the chooser.
            link.label = names[i] = servers.get(i).getServer();
            link.url = servers.get(i).getLink();
            links.add(link);
        }
        // The link list's branches read the episode as the first of its serie's first season.
        Gson gson = new Gson();
        JsonObject season = new JsonObject();
        // Gson turns the episode into a one-episode season; episode fields that Season's episodes
        // lack are dropped.
        season.add("episodes", gson.toJsonTree(Collections.singletonList(episode)));
        MediaItem2 serie = new MediaItem2();
        // The serie id is the episode's item id as text, so 42 becomes "42".
        serie.setId(String.valueOf(episode.getItemId()));
        serie.setSeasons(Collections.singletonList(gson.fromJson(season, Season.class)));
        // The picked server is also the link the app's player plays (linkPosition); the other
        // fields fill the episode's slots of the stream item as ViewUtils.episodeItem does.
        new AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality).setCancelable(true)
                .setItems(names, (dialog, which) -> new StreamChooserClickListener(callback.new PlaylistItemLoad(), CastHelper.getCastSession(presenter.context),
                        serie, links, names[which], "1", episode.getName(), which, episode.getImage(), null, null, String.valueOf(episode.getId()), null,
                        episode.getName(), null, episode.getTmdbId(), servers.get(which).getHls(), null,
                        episode.getStartPosition() != null ? episode.getStartPosition() : 0, episode.getEndPosition() != null ? episode.getEndPosition() : 0,
                        0F, servers.get(which).getDrmUuid(), null, servers.get(which).getDrm()).onClick(dialog, which)).show();
    }

    /**
     * No message is shown and nothing is retried; the row keeps its earlier state.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
