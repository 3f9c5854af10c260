package app.ui.dialogs;

import android.view.View;

import app.util2.ViewUtils;
import browse.AnimeAdapter;
import browse.AnimeClickObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * A tap on a listed title. kind picks the list: 9 (My List animes) fetches the anime first and
 * opens it; 3 opens the listed title as it is; 4 picks a network card, whose media the networks
 * tab lists.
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
                animeHolder.adapter.disposables.add(animeHolder.adapter.cache.search(((MediaItem2) item).getId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(anime -> new AnimeClickObserver(animeHolder).onNext(anime), e -> new AnimeClickObserver(animeHolder).onError(e)));
                return;
            }
            case 4: {
                app.browse.CategoryAdapter.CategoryViewHolder card = (app.browse.CategoryAdapter.CategoryViewHolder) holder;
                card.adapter.selectedLabel.setValue(String.valueOf(((carousel.CarouselItem) item).getId()));
                return;
            }
            default:
                app.ui.dialogs.EpisodeClickListener.open(view.getContext(), (MediaItem2) item);
        }
    }
}
