/*
 * Wraps one task item as an RxJava Action that hands it to the owning notifier's sender, letting
 * the dispatcher run the send on another thread.
 */
package app.notify;

import io.reactivex.rxjava3.functions.Action;

import entity.DownloadInfo;

public final class StartTaskRunnable implements Action {
    public final TaskNotifier owner;
    public final DownloadInfo item;

    public StartTaskRunnable(TaskNotifier notifier, DownloadInfo item) {
        owner = notifier;
        this.item = item;
    }

    @Override public final void run() {
        owner.sender.send(item,false,false);
    }
}
