package androidx.room;

// The database auto-closer that CallbackRunnable (kind 6) names; that branch reads nothing from it.
public final class r_2 {
}
