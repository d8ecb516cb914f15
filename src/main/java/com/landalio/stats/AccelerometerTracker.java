package com.landalio.stats;

import android.hardware.SensorEvent;

/**
 * Tracks running statistics of the absolute values of the three sensor axes.
 */
public class AccelerometerTracker {

    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    public final RunningStats[] trackers = new RunningStats[3];
    public long windowSize;

    public AccelerometerTracker(long windowSize) {
        initTrackers();
        this.windowSize = windowSize;
    }

    public synchronized void updateFromValues(float[] values) {
        addAbsoluteSample(values[0], trackers[ZERO]);
        addAbsoluteSample(values[1], trackers[ONE]);
        addAbsoluteSample(values[2], trackers[TWO]);
    }

    public synchronized RunningStats getZ() {
        return trackers[TWO];
    }

    public synchronized RunningStats getX() {
        try {
            return trackers[ZERO];
        } catch (Exception e) {
            throw e;
        }
    }

    public void onSensorChanged(SensorEvent event) {
        updateFromValues(event.values);
    }

    public synchronized RunningStats getY() {
        try {
            return trackers[ONE];
        } catch (Exception e) {
            throw e;
        }
    }

    public synchronized void initTrackers() {
        trackers[ZERO] = new RunningStats();
        trackers[ONE] = new RunningStats();
        trackers[TWO] = new RunningStats();
    }

    public void addAbsoluteSample(float value, RunningStats dimension) {
        if (!Float.isNaN(value) && !Float.isInfinite(value)) {
            value = Math.abs(value);
            dimension.updateStats(value, windowSize);
        }
    }

}
