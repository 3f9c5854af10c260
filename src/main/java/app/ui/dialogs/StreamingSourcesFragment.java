/*
 * Episodes are played from a server list. showSources builds a dialog of server names and hands
 * the pick to StreamChoiceListener. Extractor results arrive in LinkLoadCallback, which closes the
 * progress dialog and calls playLinks; playLinks starts the single link or shows a quality list.
 * Every play path, including the row methods of SourceSelectionHandler, ends in startStream, which
 * forwards to ViewUtils.launch. context is set only in onAttach and is read by the dialogs and
 * toasts, so these methods need the fragment attached.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.weltefen.am.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdsManager;
import app.dialog.LoadingDialog;
import app.ui.binding.EpisodeItemBinding;
import app.ui.list.StringListAdapter;
import app.util2.ViewUtils;
import com.weltefen.am.ui.viewmodels.AnimeViewModel;
import comments.CommentsAdapter;
import config.ItemActionCallback;
import links.LinkItem;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamSource;

/**
 * The episodes of a season with their servers: a picked server plays at once, or goes through the
 * extractor when it needs resolving (StreamChoiceListener mode 0), and the extracted links are
 * offered by quality. The episode's comments use adapter.
 */
public class StreamingSourcesFragment extends Fragment {
    /**
     * context and activity are both set in onAttach to the same Context, and both are null before
     * attachment.
     */
    public Context context;
    public Context activity;
    public AdSettings settings;
    public AdSettings settingsManager;
    public AdSettings adSettings;
    public AdSettings configHolder;
    public AdSettings sessionProvider;
    public AdsManager tokenManager;
    public AdsManager selection;
    public AdsManager userId;
    public ItemActionCallback options;
    public ItemActionCallback movieId;
    public MovieRepository movieRepository;
    public LoadingDialog loadingDialog;
    public ProgressDialog progressDialog;
    /**
     * commentsAdapter is initialised from adapter, so both fields start as the same
     * CommentsAdapter instance.
     */
    public final CommentsAdapter adapter = new CommentsAdapter();
    public CommentsAdapter commentsAdapter = adapter;
    public AdsManager authManager;
    public AnimeViewModel animeViewModel;
    public String animeName;
    public String seasonNumber;

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first, as the Fragment lifecycle expects, before the Context is
        // stored.
        super.onAttach(context);
        this.context = context;
        this.activity = context;
    }

    /** Offers the episode's servers; the pick is handled by StreamChoiceListener mode 0. */
    public void showSources(StreamGroup episode) {
        List<StreamSource> sources = episode.getSources();
        // A null or empty source list shows a toast and opens no dialog, so StreamChoiceListener
        // is never built over an empty list.
        if (sources == null || sources.isEmpty()) {
            Toast.makeText(context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        // names[i] is the server of sources.get(i). The index the dialog reports to its listener
        // therefore lines up with the sources list passed along with it.
        String[] names = new String[sources.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = sources.get(i).getServer();
        }
        new AlertDialog.Builder(context).setItems(names, new StreamChoiceListener(0, this, sources, episode)).show();
    }

    public void startStream(StreamGroup episode, String link, StreamSource source) {
        // This is the single exit point for playback. startStreamWithLoader, onSourceConfirmed,
        // playStream and the row methods all forward here with their arguments unchanged.
        ViewUtils.launch(context, link, episode, source);
    }

    public void startStreamWithLoader(StreamGroup episode, String link, StreamSource source) {
        startStream(episode, link, source);
    }

    public void onSourceConfirmed(StreamGroup episode, String link, StreamSource source) {
        startStream(episode, link, source);
    }

    public void playStream(StreamGroup episode, String link, StreamSource source) {
        startStream(episode, link, source);
    }

    public static void playEpisode(StreamingSourcesFragment fragment, StreamGroup episode) {
        fragment.showSources(episode);
    }

    /** Plays link, or offers the extracted links by quality when there are several. */
    void playLinks(StreamGroup episode, ArrayList<LinkItem> links, boolean multi, StreamSource source) {
        // When multi is false, only links.get(0) is used, so links must not be empty even for a
        // single result.
        if (!multi) {
            startStream(episode, links.get(0).url, source);
            return;
        }
        // qualities is built in the same order as links, so a tapped row p maps back to
        // links.get(p). For example, with three extracted links, tapping the second row plays
        // links.get(1).
        List<String> qualities = new ArrayList<>();
        for (LinkItem link : links) {
            qualities.add(link.quality);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog_quality);
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(context));
        StringListAdapter adapter = new StringListAdapter(qualities);
        adapter.listener = position -> {
            // The quality dialog closes before startStream is called.
            dialog.dismiss();
            startStream(episode, links.get(position).url, source);
        };
        list.setAdapter(adapter);
        // Closing without a pick only dismisses the dialog, and nothing plays.
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** An episode row. */
    public class SourceSelectionHandler extends RecyclerView.ViewHolder {
        /**
         * These compile-time constants are the only static members this inner class declares.
         */
        public static final int viewType = 0;
        public static final int DEFAULT_FLAG = 0;
        /**
         * owner, outer and fragment all point at the same enclosing fragment instance.
         */
        public final StreamingSourcesFragment owner = StreamingSourcesFragment.this;
        public final StreamingSourcesFragment outer = StreamingSourcesFragment.this;
        public final StreamingSourcesFragment fragment = StreamingSourcesFragment.this;
        public final EpisodeItemBinding binding;

        public SourceSelectionHandler(EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The three episode-only methods ignore position and reopen the server list through
         * showSources.
         */
        public void showLinks(StreamGroup episode, int position) {
            showSources(episode);
        }

        public void onSourceSelected(StreamGroup episode, int position) {
            showSources(episode);
        }

        public void selectStream(StreamGroup episode, int position) {
            showSources(episode);
        }

        /**
         * This method plays the source's own getLink(). Its position and name arguments do not
         * affect what plays.
         */
        public void selectSource(int position, StreamGroup episode, StreamSource source, String name) {
            startStream(episode, source.getLink(), source);
        }

        /**
         * playSource and the four-argument onSourceSelected play the link they are given rather
         * than source.getLink().
         */
        public void playSource(int position, StreamGroup episode, StreamSource source, String link) {
            startStream(episode, link, source);
        }

        public void onSourceSelected(int position, StreamGroup episode, StreamSource source, String link) {
            startStream(episode, link, source);
        }

        /**
         * Casting sends the link and episode.getName() to the given session through
         * ViewUtils.castLink and does not pass through startStream.
         */
        public void startCasting(StreamGroup episode, CastSession session, String link) {
            ViewUtils.castLink(session, link, episode.getName());
        }

        public final class LinksExtractedCallback {
            public final SourceSelectionHandler outer = SourceSelectionHandler.this;
        }

        public final class SourceOptionHolder {
            public final SourceSelectionHandler owner = SourceSelectionHandler.this;
            public final SourceSelectionHandler outer = SourceSelectionHandler.this;
        }
    }

    public final class LinksCallback {
        public final StreamingSourcesFragment this$0 = StreamingSourcesFragment.this;

        public final class LinkClickHandler {
            public final LinksCallback this$1 = LinksCallback.this;
        }
    }

    /** The extractor's listener for the server at index of an episode. */
    public static class LinkLoadCallback implements LoadingDialog.OptionHolder {
        /**
         * index selects the entry of sources that this callback was created for. It must still be
         * valid when onSuccess runs, because sources.get(index) is read there.
         */
        public final StreamingSourcesFragment fragment;
        public final StreamGroup episode;
        public final List<StreamSource> sources;
        public final int index;

        public LinkLoadCallback(StreamingSourcesFragment fragment, StreamGroup episode, List<StreamSource> sources, int index) {
            this.fragment = fragment;
            this.episode = episode;
            this.sources = sources;
            this.index = index;
        }

        @Override
        public void onSuccess(ArrayList<LinkItem> links, boolean multi) {
            // progressDialog may never have been assigned, hence the null check before dismiss.
            // The same check guards onError.
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // links and multi go straight to playLinks, together with the source at index.
            fragment.playLinks(episode, links, multi, sources.get(index));
        }

        @Override
        public void onError() {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            // On error the toast shows a fixed literal message rather than a string resource, and
            // no other server is tried automatically.
            Toast.makeText(fragment.context, "قم بتجربة سيرفر أخر", Toast.LENGTH_SHORT).show();
        }
    }

    /** The same, while the progress dialog is shown. */
    public static final class LinksChoiceOwner extends LinkLoadCallback {
        /**
         * LinksChoiceOwner adds no behaviour; success and error handling are inherited unchanged
         * from LinkLoadCallback.
         */
        public LinksChoiceOwner(StreamingSourcesFragment fragment, StreamGroup episode, List<StreamSource> sources, int index) {
            super(fragment, episode, sources, index);
        }
    }

    /** The progress dialog's cancel button. */
    public static final class LinkCancelListener implements DialogInterface.OnClickListener {
        public final StreamingSourcesFragment fragment;

        public LinkCancelListener(StreamingSourcesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    public final class ServerSelectionHolder {
        public final StreamingSourcesFragment val$d = StreamingSourcesFragment.this;
    }
}
