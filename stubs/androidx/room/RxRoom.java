// Stands in for room-rxjava3's androidx.room.RxRoom (not served here): createFlowable only.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {
    // Emits the query result now and again each time one of the tables changes.
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        // Unlike room-rxjava3, which runs the query on the database's query or transaction
        // executor, this stub ignores inTransaction and uses Schedulers.io().
        return Flowable.<T>create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    try {
                        T value = callable.call();
                        if (value != null) emitter.onNext(value);
                    } catch (Exception e) {
                        emitter.tryOnError(e);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            T value = callable.call();
            if (value != null) emitter.onNext(value);
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }
}
