package ads;

/** Ad settings work whose owner is told when it is done. */
public final class AdsSettings {
    /**
     * The owner implements this, and a() tells it that the work is done.
     */
    public interface Callback {
        void a();
    }
}
