package androidx.room;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

// A live query result that DispatchRunnable (kind 6) refreshes: database a, query d, table observer e,
// f = invalidated, g = computing, h = observer registered.
public class z_2 extends MutableLiveData<Object> {
    public final RoomDatabase a;
    public final Callable<Object> d;
    public final InvalidationTracker.Observer e;
    /**
     * f starts true, so the value counts as invalidated before any query has run. g and h start
     * false.
     */
    public final AtomicBoolean f = new AtomicBoolean(true);
    public final AtomicBoolean g = new AtomicBoolean(false);
    public final AtomicBoolean h = new AtomicBoolean(false);

    public z_2(RoomDatabase a, Callable<Object> d, InvalidationTracker.Observer e) {
        this.a = a;
        this.d = d;
        this.e = e;
    }
}
