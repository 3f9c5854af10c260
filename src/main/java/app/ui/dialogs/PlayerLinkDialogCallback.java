package app.ui.dialogs;

import app.ads3.ConstantsHolder;

/** The links dialog of a continue-watching episode. */
public final class PlayerLinkDialogCallback {
    public final ConstantsHolder.AdErrorTag.PlayerLinkObserver observer;

    public PlayerLinkDialogCallback(ConstantsHolder.AdErrorTag.PlayerLinkObserver observer) {
        // Holds only the observer it is given.
        this.observer = observer;
    }
}
