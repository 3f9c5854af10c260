/*
 * Observes the favourite check for a DetailsHolder row and shows the answer through the row's
 * selected state. Any emitted value selects the row, and an error clears it. Completion without a
 * value leaves the state unchanged.
 */
package app.listeners;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Marks a row as favourite when the favourite check answers yes. */
public final class FavoritesCallback implements Observer<Object> {
    public final DetailsHolder.DetailsConstants holder;

    public FavoritesCallback(DetailsHolder.DetailsConstants holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(Object result) {
        holder.itemView.setSelected(true);
    }

    @Override
    public void onError(Throwable e) {
        holder.itemView.setSelected(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
