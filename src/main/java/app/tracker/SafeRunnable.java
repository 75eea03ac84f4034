/*
 * Wraps a task so any Throwable from it is logged with the thread name and a creation-time stack
 * trace instead of escaping run.
 */
package app.tracker;

import android.util.Log;

public class SafeRunnable implements Runnable {
    public final Runnable task;
    public final String threadName;
    public final String originStack;

    public SafeRunnable(Runnable task, String threadName) {
        this.task = task;
        this.threadName = threadName;
        // Captured at construction, so the log shows where the task was wrapped, not where it ran.
        this.originStack = Log.getStackTraceString(new RuntimeException("origin stacktrace"));
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Logger.error("Thread:" + threadName + " exception\n" + originStack, t);
        }
    }
}
