/*
 * Implements setForegroundAsync by handing a WorkForegroundRunnable to the task executor and
 * returning its future at once, so the caller never blocks. The constructor takes the WorkSpec DAO
 * from the database once. The runnable reads that DAO and the processor back through this object's
 * fields.
 */
package app.worker.foreground;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkForegroundUpdater implements ForegroundUpdater {
    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    /**
     * Typed ForegroundProcessor; WorkForegroundRunnable casts it to Processor to start the
     * foreground.
     */
    public final ForegroundProcessor taskExecutor;
    public final TaskExecutor foregroundNotifier;
    public final WorkSpecDao workRepository;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, TaskExecutor taskRunner) {
        this.taskExecutor = processor;
        this.foregroundNotifier = taskRunner;
        this.workRepository = workDatabase.workSpecDao();
    }

    // Promotes the work on the task thread; the future settles when WorkForegroundRunnable ends.
    @Override
    public final ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableFuture<Void> future = SettableFuture.create();
        // Exceptions thrown inside the runnable reach callers only through this future.
        foregroundNotifier.executeOnTaskThread(new WorkForegroundRunnable(this, future, id, foregroundInfo, context));
        return future;
    }
}
