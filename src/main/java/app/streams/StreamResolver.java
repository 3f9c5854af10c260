package app.streams;

import app.dialog.LoadingDialog;

/** A host's stream link asked for over Volley; a failed request reports to callback (CallbackDispatcher). */
public final class StreamResolver {
    /**
     * Final, so every request through this resolver reports to this one callback.
     */
    public final LoadingDialog.OptionHolder callback;

    public StreamResolver(LoadingDialog.OptionHolder callback) {
        this.callback = callback;
    }
}
