package app.ads.events;

/** Where the ad player stands; null once the content plays. */
public abstract class AdState {
}
