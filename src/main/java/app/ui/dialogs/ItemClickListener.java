/*
 * Handles taps on listed titles, with kind choosing both the holder type and the action. Kind 9
 * looks the anime up in the adapter's cache off the main thread and passes the result or error to
 * an AnimeClickObserver. Kind 4 opens a bottom sheet listing a network's media in a three-column
 * paged grid. Every other kind opens the item through EpisodeClickListener.open.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import helpers.CastHelper;

import app.util2.ViewUtils;
import browse.AnimeAdapter;
import browse.AnimeClickObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * A tap on a listed title. kind picks the list: 9 (My List animes) fetches the anime first and
 * opens it; 3 opens the listed title as it is; 4 picks a network card and lists its media in a
 * dialog.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                AnimeAdapter.AnimeViewHolder animeHolder = (AnimeAdapter.AnimeViewHolder) holder;
                // The subscription is added to the adapter's disposables, so it ends when they are
                // cleared. Each callback makes its own AnimeClickObserver for the holder.
                animeHolder.adapter.disposables.add(animeHolder.adapter.cache.search(((MediaItem2) item).getId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(anime -> new AnimeClickObserver(animeHolder).onNext(anime), e -> new AnimeClickObserver(animeHolder).onError(e)));
                return;
            }
            case 4: {
                app.browse.CategoryAdapter adapter = ((app.browse.CategoryAdapter.CategoryViewHolder) holder).adapter;
                carousel.CarouselItem network = (carousel.CarouselItem) item;
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0,
                        CastHelper.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false));
                androidx.fragment.app.a_2.i(dialog, params);
                // As in the other sheets, 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both
                // size fields.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(network.getName());
                RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
                list.setLayoutManager(new GridLayoutManager(adapter.context, 3));
                app.browse.GenresAdapter grid = new app.browse.GenresAdapter((ContextWrapper) adapter.context, adapter.viewState.settings);
                list.setAdapter(grid);
                // The media of the picked network, page by page.
                adapter.selectedLabel.setValue(String.valueOf(network.getId()));
                // Each label value becomes a paged list that calls getNetworkMediaShow with that
                // id, the settings' id and a page number. The observer is bound to the adapter's
                // context, which must therefore be a LifecycleOwner.
                Transformations.switchMap(adapter.selectedLabel, id -> datasource.ObserverListener.list(page -> adapter.navigator.api
                        .getNetworkMediaShow(id, adapter.navigator.settings.getSettings().id, page), adapter.itemPadding))
                        .observe((LifecycleOwner) adapter.context, grid::submitList);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default:
                // Kind 3 and any other kind open the title as listed, with the screen chosen by
                // its type.
                app.ui.dialogs.EpisodeClickListener.open(view.getContext(), (MediaItem2) item);
        }
    }
}
