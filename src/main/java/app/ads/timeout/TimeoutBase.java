/*
 * Posts itself on the main thread's handler; unless cancelled first, it lets the subclass react,
 * then reports that no preroll came.
 */
package app.ads.timeout;

import android.os.Handler;
import android.os.Looper;

import app.ads.events.AdEventType;
import app.ads.player.AdPlayer;

/** Ends a preroll request that gets no answer in time. */
public abstract class TimeoutBase implements Runnable {
    public final AdPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TimeoutBase(AdPlayer player) {
        this.player = player;
    }

    public void start(long delayMs) {
        handler.postDelayed(this, delayMs);
    }

    public void cancel(String reason) {
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        onTimeout();
        // This hands over to the content only while the player still holds a state; once the state
        // is null the dispatch does nothing.
        player.dispatch(AdEventType.NO_PREROLL_AD);
    }

    public abstract void onTimeout();
}
