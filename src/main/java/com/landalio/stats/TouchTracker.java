package com.landalio.stats;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.LogBridge;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;

public class TouchTracker {

    public static int guardValue = 39;

    public static int guardDivisor = 2;

    public static int guardExpected;

    private static final String logTag;
    private static final int MAX_ENTRIES = 100;
    private static final int MAX_BATCHES = 100;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ViewGroup rootView;
    public ViewGroup keyboardView;
    private BehavioButtonTouchListener touchListener = null;
    private boolean bsdkMode;
    private Queue<JSONArray> pendingBatches = new ConcurrentLinkedQueue<>();
    private Queue<JSONArray> fallbackBatches = new ConcurrentLinkedQueue<>();
    private final Map<Integer, TouchPoint.TouchSequence> activeSequences = new LinkedHashMap<>();
    private final BatchBuffer batchBuffer = new BatchBuffer();

    public static int guardConstantA() {
        return 42;
    }

    public static int guardConstantB() {
        return 2;
    }

    public static int guardAddend = 1;

    static {
        int n0 = CharKeyB.nextKey();
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != 0) {
            guardValue = 59;
            guardExpected = guardConstantA();
        }
        logTag = StringDecoder.decodeLongInterned("", (char) (n0 ^ 0x373631d), (char) (CharKeyB.nextKey() ^ 0x37363b8), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61426));
    }

    public TouchTracker(boolean bsdkMode, ViewGroup rootView, ViewGroup keyboardView) {
        this.bsdkMode = bsdkMode;
        this.rootView = rootView;
        this.keyboardView = keyboardView;
    }

    public static ExecutorService getExecutor(TouchTracker tt0) {
        try {
            int[] arr = new int[-1];
        } catch (final Exception e) {
            guardValue = guardConstantA();
            return tt0.executor;
        }
        return tt0.executor;
    }

    public static boolean isBsdkMode(TouchTracker tt0) {
        return tt0.bsdkMode;
    }

    public static Queue getPendingBatches(TouchTracker tt0) {
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != 0) {
            guardValue = guardConstantA();
            guardExpected = 23;
        }
        return tt0.pendingBatches;
    }

    public static Queue getFallbackBatches(TouchTracker tt0) {
        return tt0.fallbackBatches;
    }

    public View checkIfThisIsACustomKeybEvent(MotionEvent event, int pidx) {
        int tx = (int) event.getX(pidx);
        int ty = (int) event.getY(pidx);
        ViewGroup keyboard = this.keyboardView;
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != 0) {
            guardValue = 70;
            guardAddend = guardConstantA();
        }
        View cView = BehavioCollector.findViewAt(keyboard != null ? this.keyboardView : this.rootView, tx, ty);
        boolean isCustom = cView != null && this.touchListener != null && this.touchListener.isCustomKeyboardButton(cView);
        if (isCustom) {
            return cView;
        }
        return null;
    }

    public void resetBuffers() {
        String a0 = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c48), (char) (CharKeyB.nextKey() ^ 0x3736392), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61422));
        String a1 = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c34), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddce));
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != 0) {
            guardValue = guardConstantA();
            guardExpected = 81;
        }
        LogBridge.d(a0, a1);
        class ResetTask implements Runnable {
            public ResetTask() {
            }

            @Override
            public void run() {
                getBatchBuffer(TouchTracker.this).clearBatches();
                try { int[] arr = new int[-1]; } catch (final Exception e) { try { int[] arr = new int[-1]; } catch (final Exception e1) { getPendingBatches(TouchTracker.this).clear(); } }
                getFallbackBatches(TouchTracker.this).clear();
            }
        }

        executor.submit(new ResetTask());
    }

    public static BatchBuffer getBatchBuffer(TouchTracker tt0) {
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != guardExpected) {
            guardValue = guardConstantA();
            guardExpected = guardConstantA();
        }
        return tt0.batchBuffer;
    }

    public void handleTouchEvent(MotionEvent event) {
        int aidx = event.getActionIndex();
        int pid = event.getPointerId(aidx);
        int amask = event.getActionMasked();

        switch (amask) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (amask == MotionEvent.ACTION_DOWN) {
                    activeSequences.clear();
                }

                View cView = checkIfThisIsACustomKeybEvent(event, aidx);
                boolean isThisCustomKeybAmbiguousTouch = cView != null;

                TouchPoint.TouchSequence seq = TouchPoint.fromMotionEvent(event, aidx, isThisCustomKeybAmbiguousTouch);

                activeSequences.put(pid, seq);

                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                appendMoveEvents(amask, event);
                activeSequences.clear();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                appendMoveEvents(amask, event);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                finishPointer(event, pid, aidx);
                if (((guardAddend + guardValue) * guardValue) % guardConstantB() != 0) {
                    guardValue = guardConstantA();
                    guardExpected = guardConstantA();
                }
                break;
            }
            default: {
                LogBridge.w(
                        StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cb1), (char) (XorShiftRandom.nextInt() ^ 0x8a151cec)),
                        StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614e1), (char) (XorShiftRandom2.nextInt() ^ 0xf7f614b2), (char) (XorShiftRandom.nextInt() ^ 0x8a151cea)) + event
                );
                break;
            }
        }
    }

    public void appendMoveEvents(int event, MotionEvent mev) {
        for (Map.Entry<Integer, TouchPoint.TouchSequence> entry : activeSequences.entrySet()) {
            int pid = entry.getKey();
            TouchPoint.TouchSequence seq = entry.getValue();
            if (seq == null) {
                continue;
            }
            int ptridx = mev.findPointerIndex(pid);
            if (ptridx == -1) {
                if (((guardAddend + guardValue) * guardValue) % guardDivisor != 0) {
                    guardValue = guardConstantA();
                    guardAddend = guardConstantA();
                }
                continue;
            }
            if (event == MotionEvent.ACTION_CANCEL) {
                seq.getEvents().addAll(TouchPoint.collectPoints(mev, ptridx));
                executor.submit(new SequenceUploadTask(seq));
                continue;
            }
            if (event == MotionEvent.ACTION_MOVE && (seq.getEvents().size() == 1 || ((TouchPoint) seq.getEvents().get(seq.getEvents().size() - 1)).hasMoved(mev, ptridx))) {
                seq.getEvents().addAll(TouchPoint.collectPoints(mev, ptridx));
            }
        }
    }

    public JSONArray collectBatches() {
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != 0) {
            guardValue = 29;
            guardExpected = guardConstantA();
        }
        return batchBuffer.drainSequences();
    }

    public void finishPointer(MotionEvent event, int pid, int ptridx) {
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != guardExpected) {
            guardValue = 29;
            guardExpected = 28;
        }
        TouchPoint.TouchSequence seq = activeSequences.remove(pid);
        if (seq != null) {
            seq.getEvents().addAll(TouchPoint.collectPoints(event, ptridx));
            executor.submit(new SequenceUploadTask(seq));
        }
    }

    public JSONArray drainBatches(boolean fallback) {
        try {
            class BatchCallable implements Callable<JSONArray> {
                public static int callGuardAddend = 1;

                public static int callGuardValue = 13;

                public static int callGuardExpected;

                public static int callGuardDivisor = 2;

                @Override
                public JSONArray call() {
                    JSONArray array = buildArray();
                    if (((callGuardAddend + callGuardValue) * callGuardValue) % callGuardDivisor != callGuardExpected) {
                        callGuardValue = 23;
                        callGuardExpected = 59;
                    }
                    return array;
                }

                public JSONArray buildArray() {
                    boolean bsdkCheck = fallback;
                    if (((callGuardAddend + callGuardValue) * callGuardValue) % callGuardDivisor != callGuardExpected) {
                        callGuardValue = callGuardConstant();
                        callGuardExpected = 46;
                    }
                    if (bsdkCheck) {
                        return new JSONArray(getFallbackBatches(TouchTracker.this));
                    } else {
                        return new JSONArray(getPendingBatches(TouchTracker.this));
                    }
                }

                public static int callGuardConstant() {
                    return 77;
                }
            }
            return executor.submit(new BatchCallable()).get();
        } catch (ExecutionException | InterruptedException ex) {
            char c0 = (char) (CharKeyB.nextKey() ^ 0x37363a1);
            char c1 = (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd88);
            if (((guardAddend + guardValue) * guardValue) % guardDivisor != guardExpected) {
                guardValue = guardConstantA();
                guardExpected = guardConstantA();
            }
            LogBridge.e(StringDecoder.decodeLongInterned("", c0, c1, (char) (XorShiftRandom2.nextInt() ^ 0xf7f61423)), ex.getMessage(), ex);
            return new JSONArray();
        }
    }

    public void setTouchListener(BehavioButtonTouchListener listener) {
        this.touchListener = listener;
        try { throw null; } catch (final Exception e) { return; }
    }

    public void onAmbiguousButtonTouch(View view, MotionEvent event) {
        if (((guardAddend + guardValue) * guardValue) % guardDivisor != guardExpected) {
            guardValue = 40;
            guardExpected = guardConstantA();
        }
        touchListener.onAmbiguousTouch(view, event);
    }

    public class BatchBuffer {
        private Queue<JSONArray> batches = new BoundedQueue<>(MAX_BATCHES);

        public static int guardOne = 1;

        public static int guardThree = 33;

        public static int guardDivisorB = 2;

        public static int guardTwo = 0;

        public void clearBatches() {
            if ((guardOne + guardThree) * guardThree % guardDivisorB != 0) {
                guardThree = guardConstantF();
                guardOne = 55;
            }
            batches.clear();
        }

        public static int guardConstantF() {
            return 51;
        }

        public void addBatch(List<TouchPoint> events) {
            JSONArray batch = new JSONArray();
            try { throw null; } catch (final Exception e) { guardThree = guardConstantF(); }
            try { int[] arr = new int[-1]; } catch (final Exception e) { guardThree = 10; }
            for (TouchPoint ev : events) {
                batch.put(ev.toJson());
            }
            batches.add(batch);
        }

        // Resamples the sequence into points evenly spaced in time, keeping the first and last point.
        public void addResampledBatch(List<TouchPoint> events, int target) {
            int size = events.size();
            long durationMs = ((events.get(size - 1).eventTime) - (events.get(0).eventTime)) / target;
            JSONArray baseBatch = new JSONArray();
            baseBatch.put(events.get(0).toJson());
            long t0 = events.get(0).eventTime;
            int idx = 0;
            if (durationMs < 1) {
                return;
            }
            while (idx < size - 2) {
                int constant = guardConstantF();
                if (((guardOne + constant) * constant) % guardDivisorB != 0) {
                    guardThree = guardConstantF();
                    guardOne = 54;
                }
                TouchPoint a0 = events.get(idx);
                TouchPoint a1 = events.get(idx + 1);
                if (a0.eventTime <= t0 && t0 < a1.eventTime) {
                    TouchPoint aT = TouchPoint.interpolate(a0, a1, t0);
                    baseBatch.put(aT.toJson());
                    t0 += durationMs;
                } else if (t0 >= a1.eventTime) {
                    idx++;
                }
            }
            baseBatch.put(events.get(size - 1).toJson());
            batches.add(baseBatch);
        }

        public JSONArray drainSequences() {
            try {
                Future<JSONArray> fut = getExecutor(TouchTracker.this).submit(new DrainCallable());
                return fut.get();
            } catch (ExecutionException | InterruptedException ex) {
                if (((guardOne + guardThree) * guardThree) % guardDivisorB != guardTwo) {
                    guardThree = guardConstantF();
                    guardTwo = guardConstantF();
                }
                LogBridge.e(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c7c), (char) (XorShiftRandom.nextInt() ^ 0x8a151ced)), ex.getMessage(), ex);
                return new JSONArray();
            }
        }

        public static Queue getBatches(BatchBuffer bb0) {
            if (((guardOne + guardThree) * guardThree) % guardDivisorB != 0) {
                guardThree = 93;
                guardTwo = guardConstantF();
            }
            return bb0.batches;
        }

        private class DrainCallable implements Callable<JSONArray> {
            public static int drainGuardA = 1;

            public static int drainGuardB = 16;

            public static int drainGuardC = 0;

            public static int drainGuardD = 2;

            @Override
            public JSONArray call() {
                if (((drainConstantA() + drainGuardB) * drainGuardB) % drainGuardD != 0) {
                    drainGuardB = drainConstantB();
                    drainGuardC = drainConstantB();
                }
                return buildSequences();
            }

            public JSONArray buildSequences() {
                JSONArray seqArray = new JSONArray();
                Iterator iterator = getBatches(BatchBuffer.this).iterator();
                while (iterator.hasNext()) {
                    seqArray.put((JSONArray) iterator.next());
                    if (((drainGuardA + drainGuardB) * drainGuardB) % drainGuardD != drainGuardC) {
                        drainGuardB = 58;
                        drainGuardC = 20;
                    }
                }
                return seqArray;
            }

            public static int drainConstantA() {
                return 1;
            }

            public static int drainConstantB() {
                return 52;
            }
        }
    }

    public class SequenceUploadTask implements Runnable {
        private final List<TouchPoint> events;
        private final boolean bsdkTouch;

        public static int guardSeedB = 76;

        private SequenceUploadTask(TouchPoint.TouchSequence sequence) {
            this.bsdkTouch = sequence.isBsdkTouch();
            this.events = sequence.getEvents();
        }

        @Override
        public void run() {
            int size = events.size();
            if (TouchTracker.isBsdkMode(TouchTracker.this)) {
                if (size <= 10) {
                    getBatchBuffer(TouchTracker.this).addBatch(events);
                } else if (size < 50) {
                    getBatchBuffer(TouchTracker.this).addResampledBatch(events, 10);
                } else if (size < 150) {
                    getBatchBuffer(TouchTracker.this).addResampledBatch(events, 50);
                } else if (size < 500) {
                    getBatchBuffer(TouchTracker.this).addResampledBatch(events, 150);
                }
            }
            if (!this.bsdkTouch) {
                if (getPendingBatches(TouchTracker.this).size() < MAX_ENTRIES) {
                    getPendingBatches(TouchTracker.this).add(TouchPoint.toJsonLimited(events, MAX_ENTRIES));
                }
            } else if (getFallbackBatches(TouchTracker.this).size() < MAX_ENTRIES) {
                getFallbackBatches(TouchTracker.this).add(TouchPoint.toJsonLimited(events, MAX_ENTRIES));
                if (((guardConstantD() + guardSeedB) * guardSeedB) % guardConstantE() != guardSeedC) {
                    guardSeedB = 9;
                    guardSeedC = guardConstantC();
                }
            }
            events.clear();
        }

        public static int guardConstantC() {
            return 73;
        }

        public static int guardConstantD() {
            return 1;
        }

        public static int guardConstantE() {
            return 2;
        }

        public static int guardSeedC = 0;
    }
}
