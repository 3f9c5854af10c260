/*
 * Moves a running work item into the foreground on the task thread and settles the future handed
 * over by WorkForegroundUpdater. It checks for cancellation and confirms the work still exists and
 * is unfinished. It then asks the processor to start the foreground and sends the notify intent.
 * Any exception along the way is stored in the future instead of propagating.
 */
package app.worker.foreground;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

public final class WorkForegroundRunnable implements Runnable {
    public final SettableFuture<Void> completer;
    public final Context context;
    public final ForegroundInfo foregroundInfo;
    public final WorkForegroundUpdater foregroundUpdater;
    public final UUID workId;

    public WorkForegroundRunnable(WorkForegroundUpdater foregroundUpdater, SettableFuture<Void> completer, UUID workId, ForegroundInfo foregroundInfo, Context context) {
        this.foregroundUpdater = foregroundUpdater;
        this.completer = completer;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // Nothing to start when the future has already been cancelled.
            if (!completer.isCancelled()) {
                String idText = this.workId.toString();
                WorkSpec workSpec = foregroundUpdater.workRepository.getWorkSpec(idText);
                // A missing or finished WorkSpec means the worker has already returned, so the
                // thrown exception reaches the caller through completer and nothing is promoted.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((Processor) foregroundUpdater.taskExecutor).startForeground(idText, this.foregroundInfo);
                Intent intent = SystemForegroundDispatcher.createNotifyIntent(this.context, WorkSpecKt.generationalId(workSpec), this.foregroundInfo);
                this.context.startService(intent);
            }
            // Also runs when the future was cancelled; setting an already cancelled future has no
            // effect.
            completer.set(null);
        } catch (Throwable throwable) {
            completer.setException(throwable);
        }
    }
}
