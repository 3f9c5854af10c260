package app.ads2;

/** The player as the in-player lists' ads see it. */
public interface PlayerListener {
    /**
     * Called by the in-player lists' ads to hide the player's next button.
     */
    void hideNextButton();
}
