package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ItemBinding;
import app.util2.ViewUtils;
import config.ItemActionCallback;
import repository.AppRepository;
import repository.MovieRepository;
import settings.AdSettings;
import streams.StreamGroup;

/**
 * The home row of the latest episodes.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.EpisodeViewHolder> {
    public List<StreamGroup> episodes;
    public FragmentActivity activity;
    public MovieRepository mediaRepository;
    public ItemActionCallback authManager;
    public AdSettings settingsManager;
    public AdSettings sessionManager;
    public AppRepository authRepository;
    public MovieRepository movieRepository;

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        StreamGroup episode = episodes.get(position);
        holder.binding.titleText.setText(episode.getName());
        holder.binding.actionButton.setVisibility(View.GONE);
        ViewUtils.loadImage(activity, holder.binding.posterImage, episode.getStillPath());
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public EpisodeViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
