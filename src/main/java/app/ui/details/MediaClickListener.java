package app.ui.details;

/** What a continue-watching row hands the player with a picked link (the player reads nothing of it). */
public interface MediaClickListener {
}
