// Stand-in for the ironSource thread helper (not served here): runs the task, then releases the waiting latch.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
}
