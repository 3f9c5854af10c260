package app.player.controller;

/** What the player view drives: the state of the screen that plays. */
public interface PlayerController {
    /**
     * true while the screen plays, false otherwise.
     */
    void setPlaying(boolean playing);
}
