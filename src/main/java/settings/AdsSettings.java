package settings;

/** Ad settings work whose owner is told when it completes. */
public final class AdsSettings {
    public interface Listener {
        /**
         * Called once the work has completed; it carries no result.
         */
        void onComplete();
    }
}
