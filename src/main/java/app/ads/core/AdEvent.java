package app.ads.core;

/** The source of a preroll failure (the ad player itself). */
public interface AdEvent {
}
