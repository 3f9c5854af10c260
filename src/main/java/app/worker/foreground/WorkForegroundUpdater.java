package app.worker.foreground;

import androidx.work.impl.WorkDatabase;

import processors.ForegroundProcessor;
import tasks.TaskRunner;
import workmodel.WorkSpecDao;

/**
 * Holds the processor, task runner and work spec DAO that WorkForegroundRunnable reads.
 */
public final class WorkForegroundUpdater implements androidx.work.i_2 {
    static {
        androidx.work.m_2.f("WMFgUpdater");
    }

    public final ForegroundProcessor taskExecutor;
    public final TaskRunner foregroundNotifier;
    public final WorkSpecDao workRepository;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor processor, TaskRunner taskRunner) {
        this.taskExecutor = processor;
        this.foregroundNotifier = taskRunner;
        // The DAO is fetched from the database once, at construction.
        this.workRepository = workDatabase.f();
    }
}
