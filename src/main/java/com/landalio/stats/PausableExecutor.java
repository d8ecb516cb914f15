package com.landalio.stats;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Creates a ScheduledThreadPoolExecutor that can be paused and resumed.
 */
public class PausableExecutor extends ScheduledThreadPoolExecutor {

    private boolean paused;
    private ReentrantLock pauseLock = new ReentrantLock();
    private Condition resumed = pauseLock.newCondition();

    public PausableExecutor(int corePoolSize) {
        super(corePoolSize);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        pauseLock.lock();
        try {
            if (paused) {
                t.interrupt();
            }
        } finally {
            pauseLock.unlock();
        }
    }

    public void resume() {
        pauseLock.lock();
        try {
            paused = false;
            resumed.signalAll();
        } finally {
            pauseLock.unlock();
        }
    }

    public void pause() {
        pauseLock.lock();
        try {
            paused = true;
        } finally {
            pauseLock.unlock();
        }
    }

}
