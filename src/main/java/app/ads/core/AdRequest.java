package app.ads.core;

/** A pending preroll request (the ad player itself). */
public interface AdRequest {
}
