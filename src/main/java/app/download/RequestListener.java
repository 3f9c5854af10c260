package app.download;

import java.util.UUID;

/**
 * Told when a change of a download's parameters was applied or failed.
 */
public interface RequestListener {
    /**
     * error is null on success, and RequestManager.send always passes null.
     */
    void onInfoResult(UUID id, String name, Throwable error);

    void onInfoError();
}
