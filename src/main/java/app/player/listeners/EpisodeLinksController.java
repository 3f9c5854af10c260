package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AdsManager;
import app.data.PlaybackHelper;
import app.ui.binding.ItemBinding;
import app.ui.dialogs.ClickDispatcher;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import media.MediaItem2;
import repository.MovieRepository;
import settings.AdSettings;

/**
 * The search screen's list of titles (suggestions, then results); a tap fetches the title and
 * opens it.
 */
public final class EpisodeLinksController extends RecyclerView.Adapter<EpisodeLinksController.EpisodeLinksHandler> {
    public List<MediaItem2> items;
    public Context context;
    public PlaybackHelper playbackHelper;
    public MovieRepository mediaRepository;
    public MovieRepository animeRepository;
    public ItemActionCallback authManager;
    public AdSettings settingsManager;
    public AdsManager tokenManager;
    public String referer;

    public void setItems(Context context, PlaybackHelper playbackHelper, MovieRepository repository, ItemActionCallback authManager,
                         AdSettings settingsManager, AdsManager tokenManager, List<MediaItem2> items) {
        this.context = context;
        this.playbackHelper = playbackHelper;
        this.mediaRepository = repository;
        this.animeRepository = repository;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeLinksHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeLinksHandler(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeLinksHandler holder, int position) {
        MediaItem2 media = items.get(position);
        holder.binding.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.actionButton.setVisibility(android.view.View.GONE);
        ViewUtils.loadImage(context, holder.binding.posterImage, media.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(12, holder, media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class EpisodeLinksHandler extends RecyclerView.ViewHolder {
        public static final int MARKER = 0;
        public final ItemBinding binding;
        public final EpisodeLinksController this$0 = EpisodeLinksController.this;
        public final EpisodeLinksController controller = EpisodeLinksController.this;
        public final EpisodeLinksController outer = EpisodeLinksController.this;

        public EpisodeLinksHandler(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
