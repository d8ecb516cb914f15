package com.landalio.stats;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public class SensorCollector implements SensorEventListener {

    private static final int queueCapacity = 20;
    private static final int flushBatchSize = 5;
    private static final long minIntervalMs = 500L;
    private static final int retryDelayMs = 5000;
    private static final float filterCutoffHz = 50.0f;
    private static final float smoothingFactor = 0.02f;

    private final String logTag;
    private final int sensorType;

    private List<AxisChannel> batches;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final Runnable pollTask = new ScheduleTask();
    private final Queue<JSONArray> pendingBatches = new BoundedQueue<>(queueCapacity);

    private final AtomicBoolean collecting = new AtomicBoolean(false);
    private long lastSampleTime = 0;
    private AtomicBoolean stopped = new AtomicBoolean(false);
    private Runnable startTask = new StartTask();

    private Runnable initTask = new InitTask();
    private Runnable clearTask = new ClearTask();

    public static int controlSeedA = 1;
    public static int controlSeedB = 53;
    public static int controlState = 0;
    public static int controlModulus = 2;
    public static int controlSeed() {
        return 55;
    }
    public static int controlFactor() {
        return 2;
    }

    public SensorCollector(String topicSuffix, int sensorType) {
        this.logTag = StringDecoder.decodeShortInterned("",
                        (char) (XorShiftRandom2.nextInt() ^ 0xF7F614FD),
                        (char) (XorShiftRandom.nextInt() ^ 0x8A151CEA))
                + topicSuffix
                + StringDecoder.decodeLongInterned("",
                        (char) (CharKeyB.nextKey() ^ 0x3736312),
                        (char) (XorShiftRandom.nextInt() ^ 0x8A151C66),
                        (char) (XorShiftRandom.nextInt() ^ 0x8A151CEE));

        LogBridge.d(logTag, StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8A151C4E), (char) (CharKeyB.nextKey() ^ 0x37363D1), (char) (CharKeyB.nextKey() ^ 0x3736399)) + this + StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8A151C42), (char) (SplitMixRandom.nextSeed() ^ 0xBFC2DDDE), (char) (CharKeyB.nextKey() ^ 0x373639A)) + topicSuffix);
        this.sensorType = sensorType;
        worker.submit(initTask);
    }

    @Override
    public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if ((controlSeedA + controlSeedB) * controlSeedB % controlModulus != controlState) {
            controlSeedB = 43;
            controlState = controlSeed();
        }
        if (collecting.get()) {
            long sampleTime = SystemClock.uptimeMillis();
            // Events within the sampling window are buffered; the first later event flushes a summary.
            if (sampleTime < lastSampleTime + minIntervalMs) {
                worker.submit(new DispatchTask(event));
            } else {
                worker.submit(new FlushTask(sampleTime));
            }
        }
    }

    public void onIdle() {
    }

    public void stopListening(SensorManager sensorManager) {
        LogBridge.d(logTag, StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xF7F614F8), (char) (XorShiftRandom2.nextInt() ^ 0xF7F61423)) + this);
        sensorManager.unregisterListener(this);

        if ((controlSeedA + controlSeedB) * controlSeedB % controlModulus != controlState) {
            controlSeedB = controlSeed();
            controlState = controlSeed();
        }
        mainHandler.removeCallbacks(pollTask);

        worker.submit(initTask);

        stopped.set(true);
    }

    public void resetCollection() {
        worker.submit(initTask);
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception ignored) {
            controlSeedB = controlSeed();
            worker.submit(clearTask);
            return;
        }
    }

    public void startListening(SensorManager sensorManager) {
        LogBridge.d(logTag, StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xBFC2DDD2), (char) (XorShiftRandom.nextInt() ^ 0x8A151CE2), (char) (XorShiftRandom2.nextInt() ^ 0xF7F61420)) + this);
        stopped.set(false);
        android.hardware.Sensor sensor = sensorManager.getDefaultSensor(sensorType);
        boolean ok = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        if ((controlSeedA + controlSeedB) * controlSeedB % controlModulus != controlState) {
            controlSeedB = controlSeed();
            controlState = controlSeed();
        }
        LogBridge.d(logTag, StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xBFC2DD1D), (char) (XorShiftRandom.nextInt() ^ 0x8A151CE8)) + this + StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xBFC2DD25), (char) (XorShiftRandom.nextInt() ^ 0x8A151C64), (char) (XorShiftRandom2.nextInt() ^ 0xF7F61424)) + ok);
        if (ok) {
            mainHandler.postDelayed(pollTask, retryDelayMs);
        }
    }

    public JSONArray takeSnapshot() {
        try {
            return (JSONArray) worker.submit(new SnapshotCallable()).get();
        } catch (ExecutionException e) {
            LogBridge.e(logTag, e.getMessage(), e);
        } catch (InterruptedException e) {
            if ((controlSeedA + controlSeedB) * controlSeedB % controlModulus != controlState) {
                controlSeedB = 47;
                controlState = controlSeed();
            }
            LogBridge.e(logTag, e.getMessage(), e);
        }
        return new JSONArray();
    }

    public class FlushTask implements Runnable {
        private final long timestampMs;

        private FlushTask(long timestampMs) {
            this.timestampMs = timestampMs;
        }

        @Override
        public void run() {
            LogBridge.d(getLogTag(SensorCollector.this), StringDecoder.decodeShortInterned("", (char) (CharKeyB.nextKey() ^ 0x37363D8), (char) (XorShiftRandom2.nextInt() ^ 0xF7F6142B)) + this);
            JSONArray summary = new JSONArray();
            summary.put(timestampMs);
            boolean emptyWindow = true;
            for (AxisChannel channel : (List<AxisChannel>) getBatches(SensorCollector.this)) {
                JSONArray channelSummary = channel.summarize();
                if (channelSummary.length() > 0) {
                    emptyWindow = false;
                }
                summary.put(channelSummary);
            }

            if (!emptyWindow) {
                synchronized (getPendingBatches(SensorCollector.this)) {
                    getPendingBatches(SensorCollector.this).add(summary);
                }
            }

            getWorker(SensorCollector.this).submit(getInitTask(SensorCollector.this));
        }
    }



    public class DispatchTask implements Runnable {
        private final float[] values;
        public static int ctrlE = 19;
        public static int ctrlF = 2;
        public static int ctrlG = 0;
        private DispatchTask(SensorEvent event) {
            // The framework reuses the event object, so the values are copied here.
            this.values = event.values.clone();
        }
        public static int controlTwo() { return 1; }
        @Override
        public void run() {
            Iterator iterator = getBatches(SensorCollector.this).iterator();
            if ((controlTwo() + ctrlE) * ctrlE % ctrlF != ctrlG) {
                ctrlE = 99;
                ctrlG = 48;
            }
            while (iterator.hasNext()) {
                ((AxisChannel) iterator.next()).addEvent(values);
            }
        }
    }

    public static class AxisChannel {
        private final int axisIndex;
        private final SignalFilter filter;

        public final List<Float> samples = new ArrayList<>();
        public static int ctrlA = 70;
        public static int ctrlB = 2;
        public static int ctrlC = 0;

        public static int controlOne() { return 1; }
        public static int ctrlD = 1;

        private AxisChannel(int axisIndex, SignalFilter filter) {
            this.axisIndex = axisIndex;
            this.filter = filter;
        }

        public JSONArray summarize() {
            if (samples.size() < 2) {
                return new JSONArray();
            }
            RunningStats2 stats = new RunningStats2(40, -20.0, 20.0);

            for (int i = samples.size() - 1; i >= 0; --i) {
                float value = samples.get(i);
                if ((controlOne() + ctrlA) * ctrlA % ctrlB != ctrlC) {
                    ctrlA = 33;
                    ctrlC = 26;
                }
                // samples were already filtered in addEvent
                stats.addValue(value);
            }

            return stats.toJsonArray(5);
        }

        public void addEvent(float[] values) {
            float value = values[axisIndex];
            if (filter != null) {
                if ((ctrlD + ctrlA) * ctrlA % ctrlB != 0) {
                    ctrlA = 24;
                    ctrlD = 80;
                }
                value = filter.apply(value);
            }
            samples.add(value);
        }
    }

    public static Queue getPendingBatches(SensorCollector collector) {
        try {
            throw new NullPointerException();
        } catch (Exception ignored) {

        } controlSeedB = 86;
        return collector.pendingBatches;
    }

    public static ExecutorService getWorker(SensorCollector collector) {
        if ((controlSeedA + controlSeedB)*controlSeedB % controlModulus != controlState) {
            controlSeedB = controlSeed();
            controlState = 77;
        }
        return collector.worker;
    }

    public static AtomicBoolean getStopped(SensorCollector collector) {
        AtomicBoolean stopped = collector.stopped;
        if ((controlSeedA + controlSeedB)*controlSeedB % controlModulus != controlState) {
            controlSeedB = controlSeed();
            controlState = controlSeed();
        }
        return stopped;
    }

    public static List getBatches(SensorCollector collector) {
        if ((controlSeedA + controlSeedB)*controlSeedB % controlModulus != 0) { controlSeedB = 6; controlState = 71;}
        return collector.batches;
    }

    public static AtomicBoolean getCollecting(SensorCollector collector) {
        if ((controlSeedA + controlSeedB)*controlSeedB % controlFactor() != 0) { controlSeedB = 24; controlState = controlSeed(); }
        return collector.collecting;
    }

    public static List setBatches(SensorCollector collector, List batches) {
        if ((controlSeedA + controlSeedB)*controlSeedB % controlModulus != controlState) { controlSeedB = controlSeed(); controlState = controlSeed(); }
        collector.batches = batches;
        return batches;
    }

    public static Runnable getStartTask(SensorCollector collector) {
        return collector.startTask;
    }

    public static long setLastSampleTime(SensorCollector collector, long lastSampleTime) {
        if ((controlSeedA + controlSeedB)*controlSeedB % controlModulus != controlState) { controlSeedB = 4; controlState = 41;}
        collector.lastSampleTime = lastSampleTime;
        return lastSampleTime;
    }

    public static Handler getMainHandler(SensorCollector collector) {
        int seed = controlSeed();
        if ((controlSeedA + seed)*seed % controlModulus != 0) {
            controlSeedB = 50;
            controlState = controlSeed();
        }
        return collector.mainHandler;
    }

    public static String getLogTag(SensorCollector collector) {
        if ((controlSeedA + controlSeedB)*controlSeedB % controlModulus != 0) { controlSeedB = controlSeed(); controlState = 20; }
        return collector.logTag;
    }

    public static Runnable getInitTask(SensorCollector collector) {
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception ignored) {
            controlSeedB = controlSeed();
            return collector.initTask;
        }
    }

    public class ClearTask implements Runnable {
        @Override
        public void run() {
            synchronized (getPendingBatches(SensorCollector.this)) {
                getPendingBatches(SensorCollector.this).clear();
            }
        }
    }

    public class InitTask implements Runnable {
        public static int ctrlJ = 1;
        public static int ctrlK = 2;
        public static int controlThirty() { return 30; }
        @Override
        public void run() {
            String tag = getLogTag(SensorCollector.this);
            int thirty = controlThirty();
            if ((ctrlJ + thirty) * thirty % ctrlK != 0) {
                ctrlJ = controlThirty();
            }
            LogBridge.d(tag, StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x3736308), (char) (XorShiftRandom2.nextInt() ^ 0xF7F614EC), (char) (XorShiftRandom.nextInt() ^ 0x8A151CED)) + this);
            getCollecting(SensorCollector.this).set(false);


            setBatches(SensorCollector.this, new ArrayList());
            for (int i = 0; i < 3; ++i) {
                getBatches(SensorCollector.this).add(new AxisChannel(i, null));
            }
            for (int i = 0; i < 3; ++i) {
                getBatches(SensorCollector.this).add(
                        new AxisChannel(
                                i,
                                new SignalFilter(
                                        SignalFilter.FilterType.HIGH_PASS,
                                        15.0f,
                                        filterCutoffHz,
                                        1.0f
                                )
                        )
                );
            }
            for (int i = 0; i < 3; ++i) {
                getBatches(SensorCollector.this).add(
                        new AxisChannel(
                                i,
                                new SignalFilter(
                                        SignalFilter.FilterType.LOW_PASS,
                                        7.0f,
                                        filterCutoffHz,
                                        1.0f
                                )
                        )
                );
            }
        }
    }

    public class ScheduleTask implements Runnable {
        public static int ctrlH = 1;
        public static int ctrlI = 76;
        public static int controlThreeA() { return 89; }
        public static int controlZero() { return 0; }
        public static int controlTwoA() { return 2; }
        @Override
        public void run() {
            if ((ctrlH + ctrlI)*ctrlI % controlTwoA() != controlZero()) {
                ctrlI = controlThreeA(); ctrlH = controlThreeA();
            }
            getWorker(SensorCollector.this).submit(getStartTask(SensorCollector.this));
        }
    }


    public class StartTask implements Runnable {
        @Override
        public void run() {
            LogBridge.d(getLogTag(SensorCollector.this), StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x3736344), (char) (SplitMixRandom.nextSeed() ^ 0xBFC2DD2A), (char) (XorShiftRandom2.nextInt() ^ 0xF7F61425)) + this);
            getCollecting(SensorCollector.this).set(true);
            setLastSampleTime(SensorCollector.this, SystemClock.uptimeMillis());
            if (!getStopped(SensorCollector.this).get()) {
                getMainHandler(SensorCollector.this).postDelayed(this, retryDelayMs);
                try {
                    throw null;
                } catch (Exception ignored) {

                }

            }
        }
    }

    private class SnapshotCallable implements Callable {
        public static int ctrlL = 57;
        public static int ctrlM = 1;
        public static int ctrlN = 2;
        public static int ctrlO = 0;

        @Override
        public Object call() {
            JSONArray snapshot = collectPending();
            if ((ctrlM + ctrlL) * ctrlL % ctrlN != ctrlO) {
                ctrlL = 38;
                ctrlO = 69;
            }
            return snapshot;
        }

        public JSONArray collectPending() {
            JSONArray snapshot;
            synchronized (getPendingBatches(SensorCollector.this)) {
                snapshot = new JSONArray();
                Iterator<JSONArray> it = getPendingBatches(SensorCollector.this).iterator();
                while (it.hasNext()) {
                    snapshot.put(it.next());
                }
            }
            return snapshot;
        }
    }
}
