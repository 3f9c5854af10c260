/*
 * Events AdPlayer.dispatch takes; both received types start the ad.
 */
package app.ads.events;

public enum AdEventType {
    PRE_ROLL_AD_RECEIVED, AD_RECEIVED, NO_PREROLL_AD, AD_COMPLETED
}
