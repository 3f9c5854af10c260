/*
 * An RxJava observer that opens the anime details screen for each value emitted. onNext passes the
 * value, cast to MediaItem2, under the "movie" extra and starts AnimeDetailsActivity from the
 * holder's context. Subscription, error and completion are ignored, so a failed stream opens
 * nothing.
 */
package app.ads3;

import android.content.Intent;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

public final class AnimeDetailsObserver implements Observer {

    public final ConstantsHolder.AdErrorTag owner;

    public AnimeDetailsObserver(ConstantsHolder.AdErrorTag owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d)
    {

    }

    @Override
    public void onNext(@NotNull Object o)
    {
        Intent intent = new Intent(owner.owner.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", (MediaItem2)o);
        owner.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete()
    {

    }
}
