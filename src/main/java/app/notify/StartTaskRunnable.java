package app.notify;

import functions.RunAction;

import tasks.TaskItem;

public final class StartTaskRunnable implements RunAction {
    public final TaskNotifier owner;
    public final TaskItem item;

    public StartTaskRunnable(TaskNotifier notifier, TaskItem item) {
        owner = notifier;
        this.item = item;
    }

    /**
     * CallbackDispatcher schedules this on the background pool for a finished task. Both send
     * flags are false.
     */
    @Override public final void run() {
        owner.sender.send(item,false,false);
    }
}
