/*
 * Lists the saved series in a RecyclerView. Each row shows the serie's name and poster. Its tap
 * and its action button get listeners of kind 11 that receive the holder and the serie. items and
 * activity are set from outside before rows are bound; the holder's reference to this adapter
 * gives listeners a path to its repository, disposables and context.
 */
package browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ItemBinding;
import app.ui.dialogs.EpisodeClickListener;
import app.ui.dialogs.ItemActionClickListener;
import app.util2.ViewUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.MediaItem2;
import repository.MovieRepository;

/**
 * The series tab of My List. A tap fetches the serie and opens it; the action button removes it
 * from the list.
 */
public final class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    public final MovieRepository movieRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List<MediaItem2> items;
    public FragmentActivity activity;
    public Context context;

    public SeriesAdapter(MovieRepository movieRepository) {
        this.movieRepository = movieRepository;
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is copied from activity rather than from parent, so activity must already be set
        // when the first row is created.
        context = activity;
        return new SeriesViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        MediaItem2 serie = items.get(position);
        holder.binding.titleText.setText(serie.getName());
        holder.binding.itemLayout.setOnClickListener(new EpisodeClickListener(11, holder, serie));
        holder.binding.actionButton.setOnClickListener(new ItemActionClickListener(11, holder, serie));
        // The poster is loaded with activity as the context, which is another reason activity must
        // be set first.
        ViewUtils.loadImage(activity, holder.binding.posterImage, serie.getPosterPath());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items arrive.
        return items != null ? items.size() : 0;
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        /**
         * Exposes the enclosing adapter to code that holds only the view holder.
         */
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
