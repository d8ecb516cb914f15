package com.landalio.stats;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landalio.rl.android.BehavioButtonTouchListener;
import com.landalio.rl.android.LogBridge;
import com.landalio.rl.android.NavigationListener;
import com.landalio.rl.android.SyncedJSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coordinates the touch, sensor, navigation and activity collectors and packs
 * their data into JSON payloads with running sequence numbers.
 */
public class BehavioCollector {
    private final Context context;
    private final ActivityRecognitionTracker deviceInfoCollector;
    private final NavigationListener navigationListener;
    private final long featureFlags;
    private final SensorManager sensorManager;
    private final TouchTracker viewTracker;
    public static final int MODE_ON = 1;
    private boolean started;
    private final Map<Integer, AtomicInteger> sequenceByView = new HashMap<>();
    private final Map<Integer, AtomicInteger> sequenceByPoint = new HashMap<>();
    private static final String TAG_PRIMARY;
    private static final String TAG_SECONDARY;

    public static final int MODE_OFF = 0;
    public static final int MODE_PARTIAL = 2;
    private static final long FLAG_ACCELEROMETER = 68_719_476_736L; // 1L << 36
    private static final long FLAG_GYROSCOPE = 1_099_511_627_776L; // 1L << 40
    private static final long FLAG_MAGNETOMETER = 2_199_023_255_552L; // 1L << 41
    private static final long FLAG_LIGHT_SENSOR = 274_877_906_944L; // 1L << 38
    private TouchSensorListener touchListener;

    // touch points collected per pointer id
    private final Map<Integer, List<TouchPoint>> pointerTrails = new LinkedHashMap<>();
    private static AtomicBoolean sSensorActive;
    private final LabelTen accelerometerCollector;
    private final LabelFour gyroCollector;

    public class TouchSensorListener {


        private static final String TAG_SNAPSHOT = StringDecoder.decodeWithTwoKeys("",
                (char) (CipherKeyBFC2.get() ^ 0xbfc2dd1b), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc2));
        private SyncedJSONArray recordedEvents = new SyncedJSONArray();
        private final MotionRecorder sensorListener;

        public void clear() {
            recordedEvents.clear();
        }

        public TouchSensorListener(MotionRecorder sensorListener) {
            this.sensorListener = sensorListener;
        }

        public void collectSnapshot(JSONArray output) {
            JSONObject snapshot = new JSONObject();
            putBooleanField(BehavioCollector.this, snapshot, true);
            putJsonField(BehavioCollector.this, snapshot,
                    StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2ddaf),
                    (char) (CipherKey8A15.get() ^ 0x8a151cd0), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddce)),
                    BehavioCollector.getDeviceInfoCollector(BehavioCollector.this).getActivityData());
            putJsonField(BehavioCollector.this, snapshot,
                    StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x37363ac),
                    (char) (CipherKey0373.get() ^ 0x373639a)), recordedEvents.getJSONArray());

            String eventName = StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd3e),
                    (char) (CipherKey0373.get() ^ 0x3736349), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddce));
            JSONArray entry = new JSONArray();
            entry.put(eventName);
            entry.put(snapshot);
            putEntryTo(BehavioCollector.this, entry,
                    StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f61450),
                    (char) (CipherKey8A15.get() ^ 0x8a151ced)));
            output.put(entry);

            if (BehavioCollector.getAccelerometerCollector(BehavioCollector.this) != null) {
                putJsonField(BehavioCollector.this, snapshot,
                        StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614b6),
                        (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc2)),
                        BehavioCollector.getAccelerometerCollector(BehavioCollector.this).getCollectedData());
            }
            if (BehavioCollector.getGyroCollector(BehavioCollector.this) != null) {
                putJsonField(BehavioCollector.this, snapshot,
                        StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd89),
                        (char) (CipherKey0373.get() ^ 0x373639d)),
                        BehavioCollector.getGyroCollector(BehavioCollector.this).getCollectedData());
            }

            putJsonField(BehavioCollector.this, snapshot,
                    StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614d5),
                    (char) (CipherKeyBFC2.get() ^ 0xbfc2dd1d), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcb)),
                    BehavioCollector.getViewTracker(BehavioCollector.this).collectBatches());
        }

        public void setOverlayVg(ViewGroup v) {
            sensorListener.fallbackView = v;
        }

        public void registerSensors(long featureFlags) {
            boolean useAccelerometer = (featureFlags & FLAG_ACCELEROMETER) == FLAG_ACCELEROMETER;
            boolean isMotionActive = false;
            boolean isAccelerometerRegistered;
            // the raw accelerometer is only registered here when linear acceleration is unavailable
            if (useAccelerometer && !getSensorManager(BehavioCollector.this).registerListener(sensorListener, getSensorManager(BehavioCollector.this).getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_GAME)) {
                isAccelerometerRegistered = getSensorManager(BehavioCollector.this).registerListener(sensorListener, getSensorManager(BehavioCollector.this).getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                if (isAccelerometerRegistered) {
                    MotionRecorder.accelActive.set(true);
                }
            } else {
                isAccelerometerRegistered = false;
            }
            // without a gyroscope, fall back to magnetometer plus accelerometer
            if ((featureFlags & FLAG_GYROSCOPE) != FLAG_GYROSCOPE || !getSensorManager(BehavioCollector.this).registerListener(sensorListener, getSensorManager(BehavioCollector.this).getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME)) {
                boolean isMagnetometerAvailable = (featureFlags & FLAG_MAGNETOMETER) == FLAG_MAGNETOMETER
                        ? getSensorManager(BehavioCollector.this).registerListener(sensorListener, getSensorManager(BehavioCollector.this).getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME) : false;
                boolean isAccelerometerAvailable = !isAccelerometerRegistered && useAccelerometer
                        ? getSensorManager(BehavioCollector.this).registerListener(sensorListener, getSensorManager(BehavioCollector.this).getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME) : isAccelerometerRegistered;
                if (isMagnetometerAvailable && isAccelerometerAvailable) {
                    isMotionActive = true;
                }
                MotionRecorder.motionActive.set(isMotionActive);
            }

            if ((featureFlags & FLAG_LIGHT_SENSOR) == FLAG_LIGHT_SENSOR) {
                getSensorManager(BehavioCollector.this).registerListener(sensorListener, getSensorManager(BehavioCollector.this).getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_GAME);
            }

        }

        public void unregisterSensors() {
            getSensorManager(BehavioCollector.this).unregisterListener(sensorListener);

        }

        public void onTouchEvent(MotionEvent e) {
            int pointerIndex = e.getActionIndex();
            int maskedAction = e.getActionMasked();
            int pointerId = e.getPointerId(pointerIndex);
            
            if (maskedAction == MotionEvent.ACTION_DOWN) {
                sensorListener.resetStats(); // Reset stator for new interaction
                sensorListener.flushBuffers(); // Flush stator for new interaction
                getPointerTrails(BehavioCollector.this).clear();
                // Handles the very first finger placing down
                getPointerTrails(BehavioCollector.this).put(pointerId, new ArrayList<TouchPoint>(TouchPoint.collectPoints(e, pointerIndex)));

            } else if (maskedAction == MotionEvent.ACTION_POINTER_DOWN) {
                getPointerTrails(BehavioCollector.this).put(pointerId, new ArrayList<TouchPoint>(TouchPoint.collectPoints(e, pointerIndex)));

            } else if (maskedAction == MotionEvent.ACTION_MOVE && isStarted(BehavioCollector.this)) {
                onPointerMove(e);
            } else if (maskedAction == MotionEvent.ACTION_POINTER_UP || maskedAction == MotionEvent.ACTION_UP) {
                onPointerUp(e, pointerId, pointerIndex);
            } else if (maskedAction == MotionEvent.ACTION_CANCEL) {
                onPointerCancel(e);
            }
        }

        public void onPointerCancel(MotionEvent e) {
            int pI;
            for (Map.Entry<Integer, List<TouchPoint>> entry : getPointerTrails(BehavioCollector.this).entrySet()) {
                int pointerId = entry.getKey();
                List<TouchPoint> trailList = entry.getValue();
                if (trailList == null) {
                    continue;
                }
                pI = e.findPointerIndex(pointerId);
                if (pI == -1) {
                    continue;
                }
                if (isStarted(BehavioCollector.this)) {
                    trailList.addAll(TouchPoint.collectPoints(e, pI));
                }
                JSONObject report = sensorListener.buildReport(trailList);
                if (report != null && report.length() > 0) {
                    recordedEvents.put(report);
                }
            }
            getPointerTrails(BehavioCollector.this).clear();
        }

        public void onPointerUp(MotionEvent e, int pointerId, int pI) {
            // a pointer has been lifted
            List<TouchPoint> trailList = getPointerTrails(BehavioCollector.this).remove(pointerId);

            if (trailList != null) {
                if (isStarted(BehavioCollector.this)) {
                    trailList.addAll(TouchPoint.collectPoints(e, pI));
                }
                JSONObject report = sensorListener.buildReport(trailList);
                if (report != null && report.length() > 0) {
                    recordedEvents.put(report);
                }
            }
        }

        public void onPointerMove(MotionEvent e) {
            int pI;
            for (Map.Entry<Integer, List<TouchPoint>> entry : getPointerTrails(BehavioCollector.this).entrySet()) {
                int pointerId = entry.getKey();
                List<TouchPoint> trailList = entry.getValue();
                if (trailList == null) {
                    continue;
                }
                pI = e.findPointerIndex(pointerId);
                if (pI == -1) {
                    continue;
                }
                if (trailList.size() == 1 ||
                        trailList.get(trailList.size() - 1).hasMoved(e, pI)) { // this finger has moved
                    trailList.addAll(TouchPoint.collectPoints(e, pI));
                }
            }
        }

    }

    public BehavioCollector(Context context, ViewGroup vg) {
        this(context, vg, false);
    }

    public BehavioCollector(Context context, ViewGroup vg, boolean changeClassification) {
        this(context, vg, changeClassification, MODE_OFF);
    }

    public BehavioCollector(Context context, ViewGroup vg, boolean changeClassification, int mode) {
        this(context, vg, changeClassification, mode, -1L); // -1L enables all feature flags
    }

    public BehavioCollector(Context context, ViewGroup vg, boolean changeClassification, int mode, long featureFlags) {
        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd6e),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcc)),
                StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd09),
                (char) (CipherKey8A15.get() ^ 0x8a151ca9), (char) (CipherKey0373.get() ^ 0x373639e))
                + this + StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c52),
                (char) (CipherKey0373.get() ^ 0x373639b)) + context
                + StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd51),
                (char) (CipherKey0373.get() ^ 0x373639a)) + vg);
        this.context = context;
        this.featureFlags = featureFlags; // Set featureFlags

        this.viewTracker = new TouchTracker(!changeClassification, vg, null);

        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decodeWithThreeKeys("",
                (char) (CipherKey8A15.get() ^ 0x8a151ce4), (char) (CipherKey0373.get() ^ 0x37363d3),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61427)));

        // Initialize accelerometerCollector if accelerometer data is requested
        if ((featureFlags & FLAG_ACCELEROMETER) == FLAG_ACCELEROMETER) {
            this.accelerometerCollector = new LabelTen();
        } else {
            this.accelerometerCollector = null;
        }

        // Initialize gyroCollector if gyroscope data is requested
        if ((featureFlags & FLAG_GYROSCOPE) == FLAG_GYROSCOPE) {
            this.gyroCollector = new LabelFour();
        } else {
            this.gyroCollector = null;
        }

        if (mode == MODE_PARTIAL) {
            this.navigationListener = null;
        } else if (mode == MODE_ON) {
            this.navigationListener = new NavigationListener(vg, true);
        } else {
            this.navigationListener = new NavigationListener(vg);
        }

        deviceInfoCollector = new ActivityRecognitionTracker(context);
        touchListener = new TouchSensorListener(new MotionRecorder(context, vg, null));

        startCollectors();
        started = true;
    }

    public static View findViewAt(ViewGroup rootView, int x, int y) {
        List<View> bordered = new ArrayList<>();
        ViewGroup root = null;
        int contentCount = rootView.getChildCount();
        for (int n = contentCount - 1; 0 <= n; n--) {
            View v = rootView.getChildAt(n);
            if (v.isShown() == false) {
                continue;
            }
            v = findViewAt(bordered, v, x, y);
            if (v != null) {
                if (false == v instanceof ViewGroup) {
                    return v;
                }
                root = (ViewGroup) v;
            }
        }
        if (!bordered.isEmpty()) {
            return bordered.get(0);
        }
        if (root != null) {
            return root;
        }
        return null;
    }

    public static View findViewAt(List<View> bordered, View v, int x, int y) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        Rect r = new Rect();
        r.left = loc[0];
        r.top = loc[1];
        r.right = r.left + v.getWidth();
        r.bottom = r.top + v.getHeight();
        if (r.contains(x, y) == false) {
            return null;
        }
        Rect r_pass = new Rect();
        boolean grv = v.getGlobalVisibleRect(r_pass);
        if (v instanceof ViewGroup) {
            View child = findViewAt((ViewGroup) v, x, y);
            if (child == null || child.isShown() == false) {
                return v;
            }
            r_pass = new Rect();
            child.getGlobalVisibleRect(r_pass);
            if (r_pass.width() == child.getWidth() && r_pass.height() == child.getHeight()) {
                return child;
            }
            bordered.add(child);
            return null;
        }
        if (grv && r_pass.width() == v.getWidth() && r_pass.height() == v.getHeight()) {
            return v;
        }
        if (grv) {
            bordered.add(v);
        }
        return null;
    }

    public void detachOverlay() {
        if (touchListener != null) {
            touchListener.setOverlayVg(null);
        }
        viewTracker.keyboardView = null;
        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x37363e0),
                (char) (CipherKeyF7F6.get() ^ 0xf7f6142a)),
                StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f61485),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61463), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcb)) + this);
    }

    public void attachOverlay(ViewGroup overlay) {
        if (touchListener != null) {
            touchListener.setOverlayVg(overlay);
        }
        viewTracker.keyboardView = overlay;
        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151cf8),
                (char) (CipherKey8A15.get() ^ 0x8a151cea)),
                StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c3a),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcf)) + this
                + StringDecoder.decodeWithThreeKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c69),
                (char) (CipherKeyF7F6.get() ^ 0xf7f614c8), (char) (CipherKey8A15.get() ^ 0x8a151cee))
                + overlay.toString());
    }

    public void startCollectors() {
        if (accelerometerCollector != null) {
            accelerometerCollector.startListening(sensorManager);
        }
        if (gyroCollector != null) {
            gyroCollector.startListening(sensorManager);
        }
        if (navigationListener != null) {
            navigationListener.logElapsed();
        }
        deviceInfoCollector.restart();
        if (touchListener != null) {
            touchListener.registerSensors(featureFlags);
        }
    }

    public void startSession() {
        if (!started) {
            startCollectors();
            started = true;
            LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614ca),
                    (char) (CipherKeyF7F6.get() ^ 0xf7f61420)),
                    StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f61413),
                    (char) (CipherKey8A15.get() ^ 0x8a151ce8)) + this);
        }
    }

    public void stopCollectors() {
        if (touchListener != null) {
            touchListener.clear();
        }
        if (accelerometerCollector != null) {
            accelerometerCollector.resetCollection();
        }
        if (gyroCollector != null) {
            gyroCollector.resetCollection();
        }
        if (navigationListener != null) {
            navigationListener.reset();
        }
        deviceInfoCollector.clearActivityLog();
        viewTracker.resetBuffers();

        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x3736397),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddca)),
                StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd1f),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61424)) + this);
    }

    /**
     * Ends the session and stops the collectors.
     */
    public void stopSession() {
        if (started) {
            started = false;
            flushCollectors();
            LogBridge.d(StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd3d),
                    (char) (CipherKeyBFC2.get() ^ 0xbfc2ddd5), (char) (CipherKey8A15.get() ^ 0x8a151ce8)),
                    StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2ddb6),
                    (char) (CipherKey8A15.get() ^ 0x8a151cf6), (char) (CipherKey0373.get() ^ 0x373639a)) + this);
        }
    }

    public void flushCollectors() {
        if (touchListener != null) {
            touchListener.unregisterSensors();
        }
        if (accelerometerCollector != null) {
            accelerometerCollector.stopListening(sensorManager);
        }
        if (gyroCollector != null) {
            gyroCollector.stopListening(sensorManager);
        }
        if (navigationListener != null) {
            navigationListener.logMark();
        }
        deviceInfoCollector.stopTracking();
    }

    public void logStatus() {
        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614d8),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddca)),
                StringDecoder.decodeWithThreeKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c99),
                (char) (CipherKeyF7F6.get() ^ 0xf7f614fa), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc8)) + this);
        if (started) {
            stopSession();
        }
    }

    /**
     * When the user touches the screen, call this to let MotionRecorder log it (if activated).
     *
     * @param event The event to log
     */
    public void onTouch(MotionEvent event) {
        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f61451),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcd)),
                StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x37363c9),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc2)) + this
                + StringDecoder.decodeWithThreeKeys("", (char) (CipherKey0373.get() ^ 0x3736333),
                (char) (CipherKey0373.get() ^ 0x3736343), (char) (CipherKey0373.get() ^ 0x3736398)) + event);

        if (started) {
            viewTracker.handleTouchEvent(event);
        }

        if (sSensorActive.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (event.getClassification() == MotionEvent.CLASSIFICATION_AMBIGUOUS_GESTURE) {
                handleButtonTouch(event);
            }
        }
        if (touchListener != null) {
            touchListener.onTouchEvent(event);
        }
    }

    public void handleButtonTouch(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                int actionIndex = event.getActionIndex();
                View decorViewChild = viewTracker.checkIfThisIsACustomKeybEvent(event, actionIndex);
                if (decorViewChild != null) {
                    viewTracker.onAmbiguousButtonTouch(decorViewChild, event);
                    LogBridge.w(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd92),
                            (char) (CipherKeyF7F6.get() ^ 0xf7f61424)),
                            StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd2f),
                            (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcf)) + this);
                }
        }

    }

    private static final AtomicInteger sEventCounter;
    private static final AtomicInteger sSequenceCounter;

    public void addKeyboardSequence(Map<String, String> out, int id, int seqSize) {
        JSONArray events = accelerometerCollector.getCollectedData();
        if (events == null || events.length() <= 0) {
            return;
        }
        if (!sequenceByView.containsKey(id)) {
            sequenceByView.put(id, new AtomicInteger(0));
        }

        JSONArray total = new JSONArray().put(new JSONArray().put(id).put(events));
        out.put(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd79),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc8)), total.toString());
        out.put(StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151cb1),
                (char) (CipherKey8A15.get() ^ 0x8a151ced)),
                String.valueOf((seqSize * id + sequenceByView.get(id).getAndIncrement() % seqSize)));
    }

    public void addTouchSequence(Map<String, String> out, int id, int seqSize) {
        JSONArray events = gyroCollector.getCollectedData();
        if (events == null || events.length() <= 0) {
            return;
        }
        if (!sequenceByPoint.containsKey(id)) {
            sequenceByPoint.put(id, new AtomicInteger(0));
        }

        JSONArray total = new JSONArray().put(new JSONArray().put(id).put(events));
        out.put(StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f61456),
                (char) (CipherKey0373.get() ^ 0x37363b7), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcf)),
                total.toString());
        out.put(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd83),
                (char) (CipherKey0373.get() ^ 0x373639d)),
                String.valueOf(id * seqSize + sequenceByPoint.get(id).getAndIncrement() % seqSize));
    }

    public void setButtonTouchListener(BehavioButtonTouchListener buttonTouchListener) {
        if (navigationListener != null) {
            navigationListener.setBehavioButtonTouchListener(buttonTouchListener);
        }
        viewTracker.setTouchListener(buttonTouchListener);
    }

    public JSONArray appendSnapshot(JSONArray v) {
        if (touchListener != null) {
            touchListener.collectSnapshot(v);
        }
        addSnapshot(v);
        if (navigationListener != null) {
            JSONArray navEvent = new JSONArray()
                    .put(StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c42),
                    (char) (CipherKeyF7F6.get() ^ 0xf7f6142a)))
                    .put(StringDecoder.decodeWithThreeKeys("", (char) (CipherKey8A15.get() ^ 0x8a151ca3),
                    (char) (CipherKey0373.get() ^ 0x3736351), (char) (CipherKeyF7F6.get() ^ 0xf7f61423)));
            v.put(navEvent.put(new JSONObject()).put(navigationListener.getEvents()));
        }
        return v;
    }

    private void addSnapshot(JSONArray arr) {
        JSONObject target = new JSONObject();
        addActivityInfo(target, true);
        addDeviceInfo(target);
        addSensorData(target);
        JSONArray put = new JSONArray();
        put.put(StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x373632a),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61420)));
        put.put(target);
        putEntry(put, StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd8d),
                (char) (CipherKey8A15.get() ^ 0x8a151c98), (char) (CipherKey0373.get() ^ 0x3736398)));
        arr.put(put);
    }

    private void addSensorData(JSONObject target) {
        if (accelerometerCollector != null) {
            putJsonValue(target, StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614ea),
                    (char) (CipherKeyBFC2.get() ^ 0xbfc2ddce)), accelerometerCollector.getCollectedData());
        }
        if (gyroCollector != null) {
            putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc2),
                    (char) (CipherKeyF7F6.get() ^ 0xf7f6142e), (char) (CipherKeyF7F6.get() ^ 0xf7f61422)),
                    gyroCollector.getCollectedData());
        }
        putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKey0373.get() ^ 0x37363a0),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc5), (char) (CipherKeyF7F6.get() ^ 0xf7f61420)),
                viewTracker.drainBatches(false));
        putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614dc),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61494), (char) (CipherKeyF7F6.get() ^ 0xf7f61420)),
                viewTracker.drainBatches(true));
    }

    // screen size and density, plus the physical short and long sides of the real display
    private void addDisplayMetrics(JSONObject target) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeWithTwoKeys("",
                (char) (CipherKey8A15.get() ^ 0x8a151c4f), (char) (CipherKey0373.get() ^ 0x3736390)));
        if (windowManager == null) {
            return;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        putJsonValue(target, StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151cca),
                (char) (CipherKey8A15.get() ^ 0x8a151cef)), metrics.widthPixels);
        putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKey0373.get() ^ 0x3736301),
                (char) (CipherKey0373.get() ^ 0x3736361), (char) (CipherKey0373.get() ^ 0x373639e)),
                metrics.heightPixels);
        putJsonValue(target, StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x373638d),
                (char) (CipherKey8A15.get() ^ 0x8a151cea)), metrics.xdpi);
        putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKey8A15.get() ^ 0x8a151cef),
                (char) (CipherKey0373.get() ^ 0x373635e), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc8)),
                metrics.ydpi);
        Point size = new Point();
        display.getRealSize(size);
        int y = size.y;
        int x = size.x;
        int longSide = y > x ? y : x;
        int shortSide = y > x ? x : y;
        putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614d8),
                (char) (CipherKey0373.get() ^ 0x3736396), (char) (CipherKey0373.get() ^ 0x3736398)),
                shortSide / metrics.xdpi);
        putJsonValue(target, StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x37363a8),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61420)), longSide / metrics.ydpi);
    }

    private void putJsonValue(JSONObject obj, String key, Object value) {
        try {
            obj.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Collects and adds device info at the time of call.
     */
    private void addDeviceInfo(JSONObject target) {
        putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dda3),
                (char) (CipherKey8A15.get() ^ 0x8a151c59), (char) (CipherKey8A15.get() ^ 0x8a151cea)),
                deviceInfoCollector.getActivityData());
    }

    /**
     * Adds the collected data to the given map, keyed by the given id.
     */
    public Map<String, String> collectPayload(Map<String, String> out, int guid, boolean includeExtraData, int seqSize) {
        if (includeExtraData) {
            JSONObject obj = new JSONObject();
            addActivityInfo(obj, false);

            JSONArray activityTrail = new JSONArray();
            activityTrail.put(StringDecoder.decodeWithThreeKeys("", (char) (CipherKey0373.get() ^ 0x37363c8),
                    (char) (CipherKey0373.get() ^ 0x373633c), (char) (CipherKeyF7F6.get() ^ 0xf7f61420)));
            activityTrail.put(obj);
            putEntry(activityTrail, StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f6143c),
                    (char) (CipherKeyF7F6.get() ^ 0xf7f6149b), (char) (CipherKey0373.get() ^ 0x373639b)));
            JSONArray entryTrail = new JSONArray().put(new JSONArray().put(guid).put(activityTrail));

            out.put(StringDecoder.decodeWithThreeKeys("", (char) (CipherKey0373.get() ^ 0x3736303),
                    (char) (CipherKeyBFC2.get() ^ 0xbfc2dd37), (char) (CipherKey8A15.get() ^ 0x8a151ce9)),
                    entryTrail.toString());
            out.put(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd19),
                    (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc3)), String.valueOf(guid));
        }

        JSONArray eventArray = deviceInfoCollector.getActivityData();
        if (eventArray != null && eventArray.length() > 0) {
            JSONArray targetArray = new JSONArray().put(new JSONArray().put(guid).put(eventArray));

            out.put(StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2ddb5),
                    (char) (CipherKeyF7F6.get() ^ 0xf7f614c3), (char) (CipherKey8A15.get() ^ 0x8a151ce8)),
                    targetArray.toString());
            out.put(StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614d9),
                    (char) (CipherKeyF7F6.get() ^ 0xf7f61456), (char) (CipherKeyF7F6.get() ^ 0xf7f61427)),
                    String.valueOf(sEventCounter.getAndIncrement()));
        }

        if (accelerometerCollector != null) {
            addKeyboardSequence(out, guid, seqSize);
        }
        if (gyroCollector != null) {
            addTouchSequence(out, guid, seqSize);
        }

        JSONArray batches = viewTracker.drainBatches(false);

        if (batches != null && batches.length() > 0) {
            addTrailEntry(out, guid, batches);
        }

        return out;
    }

    public void addTrailEntry(Map<String, String> out, int id, JSONArray batches) {
        JSONArray entryTrail = new JSONArray().put(new JSONArray().put(id).put(batches));
        out.put(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd78),
                (char) (CipherKeyF7F6.get() ^ 0xf7f6142b)), entryTrail.toString());
        out.put(StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f61464),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61486), (char) (CipherKeyF7F6.get() ^ 0xf7f61423)),
                String.valueOf(sSequenceCounter.getAndIncrement()));
    }

    private void addActivityInfo(JSONObject target, boolean includeTaskTop) {
        // getRunningTasks(1) returns only the topmost task
        if (context instanceof Activity) {
            putJsonValue(target, StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd93),
                    (char) (CipherKeyBFC2.get() ^ 0xbfc2dd28), (char) (CipherKeyF7F6.get() ^ 0xf7f61420)),
                    context.getClass().getCanonicalName());
        } else {
            List<ActivityManager.RunningTaskInfo> taskList = ((ActivityManager) context.getSystemService(
                    StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x37363e5),
                    (char) (CipherKey0373.get() ^ 0x373639f)))).getRunningTasks(1);
            if (!taskList.isEmpty()) {
                putJsonValue(target, StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x3736361),
                        (char) (CipherKeyBFC2.get() ^ 0xbfc2ddcc)), taskList.get(0).topActivity.getClassName());
            }
        }
    }

    public static void putBooleanField(BehavioCollector behavioCollector, JSONObject target, boolean includeRunningTask) {
        behavioCollector.addActivityInfo(target, includeRunningTask);
    }

    public static void putJsonField(BehavioCollector behavioCollector, JSONObject target, String key, Object value) {
        behavioCollector.putJsonValue(target, key, value);
    }

    private void putEntry(JSONArray out, String id) {
        JSONObject opt_str = new JSONObject();
        String hv = StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f6141d),
                (char) (CipherKey0373.get() ^ 0x373632d), (char) (CipherKey0373.get() ^ 0x373639b));
        putJsonValue(opt_str, hv, id);
        out.put(opt_str);

    }

    public static void putEntryTo(BehavioCollector behavioCollector, JSONArray out, String id) {
        behavioCollector.putEntry(out, id);
    }

    public static TouchTracker getViewTracker(BehavioCollector behavioCollector) {
        return behavioCollector.viewTracker;
    }

    public static LabelTen getAccelerometerCollector(BehavioCollector behavioCollector) {
        return behavioCollector.accelerometerCollector;
    }

    public static ActivityRecognitionTracker getDeviceInfoCollector(BehavioCollector behavioCollector) {
        return behavioCollector.deviceInfoCollector;
    }

    public static SensorManager getSensorManager(BehavioCollector behavioCollector) {
        return behavioCollector.sensorManager;
    }

    public static boolean isStarted(BehavioCollector behavioCollector) {
        return behavioCollector.started;
    }

    public static Map<Integer, List<TouchPoint>> getPointerTrails(BehavioCollector behavioCollector) {
        return behavioCollector.pointerTrails;
    }

    public static LabelFour getGyroCollector(BehavioCollector behavioCollector) {
        return behavioCollector.gyroCollector;
    }

    public static void resetCounters() {
        sEventCounter.set(0);
        sSequenceCounter.set(0);
    }

    static {
        TAG_PRIMARY = StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c06),
                (char) (CipherKey0373.get() ^ 0x373639b));
        TAG_SECONDARY = StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f614bf),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc3));
        sSensorActive = new AtomicBoolean(false);
        sEventCounter = new AtomicInteger(0);
        sSequenceCounter = new AtomicInteger(0);
    }

    public static void setSensorActive(boolean active) {
        sSensorActive.set(active);
        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyF7F6.get() ^ 0xf7f61411),
                (char) (CipherKey0373.get() ^ 0x3736390)),
                StringDecoder.decodeWithTwoKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd5a),
                (char) (CipherKeyBFC2.get() ^ 0xbfc2ddc2))
                + (active ? StringDecoder.decodeWithThreeKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c7c),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61461), (char) (CipherKeyF7F6.get() ^ 0xf7f61422))
                : StringDecoder.decodeWithThreeKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c3f),
                (char) (CipherKey0373.get() ^ 0x37363d7), (char) (CipherKey0373.get() ^ 0x3736399))));
    }

    public static void setRecorderEnabled(boolean enabled) {
        MotionRecorder.enabled = enabled;
        LogBridge.d(StringDecoder.decodeWithThreeKeys("", (char) (CipherKeyBFC2.get() ^ 0xbfc2dd98),
                (char) (CipherKeyF7F6.get() ^ 0xf7f61412), (char) (CipherKeyBFC2.get() ^ 0xbfc2ddce)),
                StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c0c),
                (char) (CipherKey0373.get() ^ 0x373639f))
                + (enabled ? StringDecoder.decodeWithTwoKeys("", (char) (CipherKey0373.get() ^ 0x373634f),
                (char) (CipherKey8A15.get() ^ -1978327826))
                : StringDecoder.decodeWithTwoKeys("", (char) (CipherKey8A15.get() ^ 0x8a151c05),
                (char) (CipherKey8A15.get() ^ -1978327829))));
    }
}
