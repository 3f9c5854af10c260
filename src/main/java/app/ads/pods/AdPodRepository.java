package app.ads.pods;

/** Keeps the last pod answered, so a replay does not ask again. */
public final class AdPodRepository {
    public AdPodBase lastPod;
}
