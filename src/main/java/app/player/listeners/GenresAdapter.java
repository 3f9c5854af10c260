/*
 * Binds genre names to text rows and, on a tap, hands the row holder and its genre to a
 * ClickDispatcher2 of kind 9. Callers must assign items and activity before the list lays out.
 * activity is copied into context when rows are created, and GenreMoviesObserver later reads it
 * through a holder's outer field.
 */
package app.player.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import java.util.List;

import app.model2.ProductionCompany;
import repository.MovieRepository;

/**
 * The genre names of the search screen's grid and of the home genres row; a tap lists the
 * genre's titles in a dialog.
 */
public final class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.GenreViewHolder> {
    public final MovieRepository repository;
    public final MovieRepository mediaRepository;
    /**
     * Null until assigned; getItemCount then reports 0, so no binding reads it.
     */
    public List<ProductionCompany> items;
    public FragmentActivity activity;
    public FragmentActivity context;
    // The id of the genre last tapped; its titles show in a dialog.
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    public GenresAdapter(MovieRepository repository, MovieRepository mediaRepository) {
        this.repository = repository;
        this.mediaRepository = mediaRepository;
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Copies whatever activity holds right now. If activity is assigned later, context keeps
        // the old value until another row is created.
        context = activity;
        // The root of list_item must be a TextView, or this cast throws ClassCastException.
        return new GenreViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        holder.name.setOnClickListener(new app.ui.dialogs.ClickDispatcher2(9, holder, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        /**
         * Lets code outside the adapter, such as GenreMoviesObserver, reach this adapter's
         * activity and repository from a holder.
         */
        public final GenresAdapter outer = GenresAdapter.this;

        public GenreViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
