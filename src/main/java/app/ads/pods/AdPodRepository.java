package app.ads.pods;

/** The ad-pod store the DI factories provide; nothing reads from it. */
public final class AdPodRepository {
}
