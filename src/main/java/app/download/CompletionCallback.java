/*
 * Finishes one download request once its info lookup delivers a result. The received DownloadInfo
 * is applied to the request's params through the owner. Whatever happens, the request is then
 * dropped from the owner's map and every non-null listener hears the file name and any error. The
 * owner finishes the request when the callback was built to do so or when applyInfo returned true.
 */
package app.download;

import entity.DownloadInfo;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CompletionCallback implements Consumer {
    public final RequestManager owner;
    public final DownloadParams request;
    public final UUID requestId;
    public final boolean removeOnFinish;

    public CompletionCallback(RequestManager owner, DownloadParams request, UUID requestId, boolean removeOnFinish) {
        this.owner = owner;
        this.request = request;
        this.requestId = requestId;
        this.removeOnFinish = removeOnFinish;
    }

    @Override
    public final void accept(final Object file) {
        Throwable exception = null;
        boolean finishedRemoval = false;
        final DownloadParams request = this.request;
        HashMap<UUID, DownloadParams> requests = this.owner.requests;
        ConcurrentLinkedQueue<RequestListener> listeners = this.owner.listeners;
        final UUID requestId = this.requestId;
        boolean removeOnFinish = this.removeOnFinish;

        String name = null;
        try {
            if (file == null) {
                // A null result is turned into an exception so that listeners receive it as an
                // error with a null name, instead of it being applied.
                throw new NullPointerException();
            }
            finishedRemoval = this.owner.applyInfo((DownloadInfo) file, request);
        } catch (Throwable throwable) {
            exception = throwable;
        } finally {
            requests.remove(requestId);
            if (file != null) {
                name = ((DownloadInfo) file).fileName;
            }
            for (RequestListener listener : listeners) {
                if (listener != null) listener.onInfoResult(requestId, name, exception);
            }
            if (removeOnFinish || finishedRemoval) {
                this.owner.finishRequest(requestId);
            }
        }
    }
}
