/*
 * Runs a callback periodically, each tick on the main dispatcher. After a stop and restart it
 * resumes from the last refresh time rather than restarting the countdown. The started flag makes
 * repeated start calls no-ops until stop clears it. stop cancels and drops the Timer but keeps
 * lastRefreshTime. Each tick blocks the timer thread in runBlocking on the main dispatcher, stamps
 * lastRefreshTime, then invokes the callback.
 */
package com.allelin.ldmediasuite.htmlads;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdRefreshTimer {

    public final long intervalMillis;
    public Timer timer;
    public boolean started;
    public Long lastRefreshTime;


    public AdRefreshTimer(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final void start(Function0<Unit> callback) {
        if (started) return;
        started = true;
        long interval = intervalMillis;

        // Intervals under 5000 ms never schedule anything, yet started is already true, so later
        // start calls return early until stop runs.
        if (interval < 5000L) return;

        // On the very first start this stamp makes the first delay equal the full interval.
        if (lastRefreshTime == null)
            lastRefreshTime = System.currentTimeMillis();

        if (timer == null) {

            // Continue the time left from the previous refresh, or start a new interval.
            long delay = interval;
            if (lastRefreshTime != null) {
                // Example: with the last refresh at 10,000 ms, an interval of 30,000 and now at
                // 25,000, the delay is 15,000. If now is 45,000 the value is negative, so the task
                // fires immediately and the stamp resets to now.
                long curDelay = (lastRefreshTime + interval) - System.currentTimeMillis();
                delay = 0;
                if (curDelay > 0) {
                    delay = curDelay;
                } else {
                    lastRefreshTime = System.currentTimeMillis();
                }
            }
            // A non-daemon timer thread, so a running timer keeps that thread alive until stop
            // cancels it.
            Timer timer = new Timer(false);

            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    MainCoroutineDispatcher context = Dispatchers.getMain();
                    try {
                        // The timer thread waits here until the callback finishes on the main
                        // thread. With fixed-rate scheduling, ticks delayed by a slow callback can
                        // then fire back to back.
                        BuildersKt.runBlocking(context, (scope, continuation) -> {
                            lastRefreshTime = System.currentTimeMillis();
                            callback.invoke();
                            return Unit.INSTANCE;
                        });
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that runBlocking consumed.
                        Thread.currentThread().interrupt();
                    }
                }
            }, delay, intervalMillis);

            this.timer = timer;
        }

    }

    public final void stop() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled task from the timer's queue.
            timer.purge();
        }
        this.timer = null;
        this.started = false;

    }
}
