/*
 * Adapts a Runnable so that it can be scheduled on a java.util.Timer.
 */
package app.network.client;

import java.util.TimerTask;

public final class RunnableTimerTask extends TimerTask {

    public final Runnable runnable;

    public RunnableTimerTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // An exception thrown here reaches the Timer's thread, which then stops running tasks.
        this.runnable.run();
    }
}
