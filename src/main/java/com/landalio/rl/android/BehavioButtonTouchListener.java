package com.landalio.rl.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalio.stats.CharKeyB;
import com.landalio.stats.XorShiftRandom;
import com.landalio.stats.TouchDataCollector;
import com.landalio.stats.BehavioCollector;
import com.landalio.stats.ValueCodes;
import com.landalio.stats.SplitMixRandom;
import com.landalio.stats.Pair2;
import com.landalio.stats.XorShiftRandom2;
import com.landalio.stats.TimingSync;
import com.landalio.stats.RunningStats;
import com.landalio.stats.StringDecoder;
import com.landalio.stats.LocationTracker;
import com.landalio.stats.VectorMath;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.webkit.WebSettings;
import com.landalio.stats.EventCallbacks;

public class BehavioButtonTouchListener implements View.OnTouchListener {

    public static final int INPUT_BUTTON = 1;
    public static final int DELETE_BUTTON = 2;
    public static final int CLEAR_BUTTON = 3;
    public static final int DEL_KEY = 127; // ASCII code DEL
    public static final int CLEAR_KEY = -5;

    private static final String decodedTag;

    private BehavioCollector collector = null;
    private boolean clickEnabled = true, warnPending = true, rotationEnabled = false, accelEnabled = false;
    private SensorManager sensorManager;
    private long lastTimestamp;

    private static final float HALF_GAIN = 0.5f;
    private static final float NANOS_TO_SECONDS = 1.0f / 1000000000.0f;

    public static int mutationState = 196 - 165;
    public RunningStats accelX1, accelX2, accelY1, accelY2, accelZ1, accelZ2, gyroX1, gyroX2, gyroY1, gyroY2, gyroZ1, gyroZ2;
    public RunningStats pressureA, pressureB, sizeA, sizeB;
    public RunningStats touchMajorA, touchMajorB, touchMinorA, touchMinorB;
    private TouchDataCollector dataCollector;
    private LinkedList<Pair2<String, TextView>> targets;
    private LinkedList<Pair2<String, Integer>> extras;
    private TextView currentTarget;
    private SyncedJSONArray syncedArray;
    private int fallbackTargetId = -1;
    private String className;
    private HashMap<View, KeyTarget> keyTargets;
    private HashMap<String, TextView> targetViews;
    private String customId;
    private Context context;
    private LocationTracker locationTracker = null;
    private static final int DEFAULT_TIMEOUT_MS = 60000;
    private boolean locationEnabled = false;
    public static int mutationModulus = 197 - 195;
    public static int mutationStep = 192 - 191;
    private boolean stateFlag = false;
    private String pendingText = null;

    public static int mutationTarget;
    private Boolean wrappedFlag = null;
    private boolean inputActive = false;

    static {
        String tag = StringDecoder.decodeShortInterned("",
                (char) (CharKeyB.keySeed() ^ 0x37363ed), (char) (CharKeyB.keySeed() ^ 0x373639b));
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 28;
            mutationTarget = opaque23();
        }
        decodedTag = tag;
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        public static int opaqueModulus = 169 - 167;
        public static int opaqueTarget;
        public static int opaqueStep = 183 - 182;
        public static int opaqueState = 18;
        public float[] lowPassAccel = new float[]{0.0f, 0.0f, 0.0f};
        public final float decayFactor = 0.8f;

        // Weighted blend of two 3-vectors
        private float[] mixVectors(float[] originalValue, float[] referenceValue, float originalFactor,
                                   float referenceFactor) {
            final float[] result = new float[3];
            result[0] = referenceValue[0] * referenceFactor + originalFactor * originalValue[0];
            result[1] = referenceValue[1] * referenceFactor + originalFactor * originalValue[1];
            if ((opaqueState + opaqueStep) * opaqueState % opaqueModulus != 0) {
                opaqueState = opaque6();
                opaqueTarget = opaque6();
            }
            result[2] = originalFactor * originalValue[2] + referenceFactor * referenceValue[2];
            return result;
        }

        private float[] matrixToQuaternion(float[] rotationMatrix) {
            if (rotationMatrix[0] + rotationMatrix[4] + rotationMatrix[8] <= 0) {
                return VectorMath.matrixToQuaternion(rotationMatrix); // a half turn's trace of -1 makes scale 0
            }
            float[] result = new float[4];
            float scale = (float) Math.sqrt(rotationMatrix[0] + 1.0F + rotationMatrix[4] + rotationMatrix[8]) * 0.5f;
            result[3] = scale;
            result[0] = (rotationMatrix[7] - rotationMatrix[5]) * (0.25f / scale);
            result[1] = (rotationMatrix[2] - rotationMatrix[6]) * (0.25f / scale);
            result[2] = (rotationMatrix[3] - rotationMatrix[1]) * (0.25f / scale);
            return result;
        }

        // High-pass filter: subtracts the low-passed gravity part from each axis
        private void recordAccel(SensorEvent sensorEvent) {
            float[] theMatrix = new float[3];
            theMatrix[0] = sensorEvent.values[0] - (this.lowPassAccel[0] = sensorEvent.values[0] * 0.19999999f
                    + this.lowPassAccel[0] * 0.8f);
            recordStat(theMatrix[0], accelX1);
            recordStat(theMatrix[0], accelX2);
            this.lowPassAccel[1] = sensorEvent.values[1] * 0.19999999f + this.lowPassAccel[1] * 0.8f;

            try {
                while (true) {
                    int[] arrayForError = new int[-1];
                }
            } catch (Exception e) {
                opaqueState = opaque6();

                theMatrix[1] = sensorEvent.values[1] - this.lowPassAccel[1];
                recordStat(theMatrix[1], accelY1);
                recordStat(theMatrix[1], accelY2);
                this.lowPassAccel[2] = sensorEvent.values[2] * 0.19999999f + this.lowPassAccel[2] * 0.8f;
                theMatrix[2] = sensorEvent.values[2] - this.lowPassAccel[2];
                recordStat(theMatrix[2], accelZ1);
                recordStat(theMatrix[2], accelZ2);
            }
        }

        private float[] computeRotationDelta(float timeFactor) {
            float[] angleChange = new float[]{0.0f, 0.0f, 0.0f};
            float[] rotationM = new float[9];
            boolean gotRotation = SensorManager.getRotationMatrix(rotationM, null,
                    getAccelFiltered(BehavioButtonTouchListener.this),
                    getMagneticFiltered(BehavioButtonTouchListener.this));
            if (gotRotation) {
                float[] deltaRotationVector = quaternionToAxisAngle(matrixToQuaternion(rotationM), timeFactor);
                float[] rotationAccum = new float[]{deltaRotationVector[0] / 20, deltaRotationVector[1] / 20,
                        deltaRotationVector[2] / 20};

                for (float[] entry : (Queue<float[]>) getRotationHistory(BehavioButtonTouchListener.this)) {
                    rotationAccum[0] += entry[0] / 20.0f;
                    rotationAccum[1] += entry[1] / 20.0f;
                    rotationAccum[2] += entry[2] / 20.0f;
                }
                getRotationHistory(BehavioButtonTouchListener.this).add(deltaRotationVector);
                int historyLimit = (int) 20.0f - 1;
                if (getRotationHistory(BehavioButtonTouchListener.this).size() > historyLimit) {
                    getRotationHistory(BehavioButtonTouchListener.this).remove();
                }
                float[] diff = new float[]{
                        rotationAccum[0] - getLastSmoothed(BehavioButtonTouchListener.this)[0],
                        rotationAccum[1] - getLastSmoothed(BehavioButtonTouchListener.this)[1],
                        rotationAccum[2] - getLastSmoothed(BehavioButtonTouchListener.this)[2]};
                setLastSmoothed(BehavioButtonTouchListener.this, rotationAccum);
                angleChange = new float[]{diff[0] / 20, diff[1] / 20, diff[2] / 20};
                for (float[] value : (Queue<float[]>) getDeltaHistory(BehavioButtonTouchListener.this)) {
                    angleChange[0] += value[0] / 20.0f;
                    angleChange[1] += value[1] / 20.0f;
                    angleChange[2] += value[2] / 20.0f;

                    if ((opaqueState + opaqueStep) * opaqueState % opaqueModulus != opaqueTarget) {
                        opaqueState = 94;
                        opaqueTarget = opaque6();
                    }
                }
                getDeltaHistory(BehavioButtonTouchListener.this).add(diff);
                if (getDeltaHistory(BehavioButtonTouchListener.this).size() > historyLimit) {
                    getDeltaHistory(BehavioButtonTouchListener.this).remove();
                }
            }
            return angleChange;
        }

        private float[] quaternionToAxisAngle(float[] quaternion, float timeFactor) {
            float angle = (float) Math.acos(quaternion[3]);
            float msquatHalfAngle = angle / timeFactor * 2;
            float fraction = (float) Math.sin(angle);

            if ((opaqueState + opaqueStep) * opaqueState % opaqueModulus != 0) {
                opaqueState = 59;
                opaqueTarget = opaque6();
            }
            if (fraction == 0) {
                return new float[]{0.0f, 0.0f, 0.0f};
            }
            float xVal = (quaternion[0] / fraction) * msquatHalfAngle;
            float yVal = (quaternion[1] / fraction) * msquatHalfAngle;
            float zVal = (quaternion[2] / fraction) * msquatHalfAngle;
            return new float[]{xVal, yVal, zVal};
        }

        private void recordStat(float val, RunningStats stat) {
            if (!Float.isNaN(val) && !Float.isInfinite(val)) {
                double absValue = Math.abs(val);
                if ((opaqueState + opaqueStep) * opaqueState % opaqueModulus != opaqueTarget) {
                    opaqueState = 61;
                    opaqueTarget = opaque6();
                }
                stat.updateStats(absValue, DEFAULT_TIMEOUT_MS);
            }
        }

        public static int opaque6() {
            return 4 + 2 | 0 - 1 & (3 + 3);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                recordStat(x, accelX2);
                recordStat(x, accelX1);
                recordStat(y, accelY2);
                recordStat(y, accelY1);
                recordStat(z, accelZ2);

                if ((opaqueState + opaqueStep) * opaqueState % opaqueModulus != opaqueTarget) {
                    opaqueState = 24;
                    opaqueTarget = opaque6();
                }
                recordStat(z, accelZ1);
            }
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                recordStat(x, gyroX2);
                recordStat(x, gyroX1);
                recordStat(y, gyroY2);
                recordStat(y, gyroY1);
                recordStat(z, gyroZ2);
                recordStat(z, gyroZ1);
            }

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                if (isAccelEnabled(BehavioButtonTouchListener.this)) {
                    recordAccel(event);
                }
                if (isRotationEnabled(BehavioButtonTouchListener.this)) {
                    if (!Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1])
                            && !Float.isNaN(event.values[2])) {
                        setAccelFiltered(BehavioButtonTouchListener.this, mixVectors(event.values,
                                getAccelFiltered(BehavioButtonTouchListener.this), HALF_GAIN, HALF_GAIN));
                        float dt = (event.timestamp - getLastTimestamp(BehavioButtonTouchListener.this))
                                * NANOS_TO_SECONDS;
                        setLastTimestamp(BehavioButtonTouchListener.this, event.timestamp);
                        float[] rotDelta = computeRotationDelta(dt);
                        recordStat(rotDelta[0], gyroX1);
                        recordStat(rotDelta[0], gyroX2);
                        recordStat(rotDelta[1], gyroY1);
                        recordStat(rotDelta[1], gyroY2);
                        recordStat(rotDelta[2], gyroZ1);
                        recordStat(rotDelta[2], gyroZ2);
                    }
                }
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                if (isRotationEnabled(BehavioButtonTouchListener.this)) {
                    if (!Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1])
                            && !Float.isNaN(event.values[2])) {
                        setMagneticFiltered(BehavioButtonTouchListener.this, mixVectors(event.values,
                                getMagneticFiltered(BehavioButtonTouchListener.this), HALF_GAIN, HALF_GAIN));
                    }
                }
            }
        }
    };

    private float[] magneticFiltered = new float[3];
    private float[] accelFiltered = new float[3];
    private float[] lastSmoothed = new float[]{0.0f, 0.0f, 0.0f};
    private Queue<float[]> rotationHistory = new LinkedList();
    private Queue<float[]> deltaHistory = new LinkedList();

    public BehavioButtonTouchListener(Context context_) {
        LogBridge.d(StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f614a4), (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcc)),
                StringDecoder.decodeShortInterned("", (char) (CharKeyB.keySeed() ^ 0x37363e9),
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f61421)));

        dataCollector = new TouchDataCollector();

        targets = new LinkedList<Pair2<String, TextView>>();
        extras = new LinkedList<Pair2<String, Integer>>();
        className = context_.getClass().getSimpleName();
        keyTargets = new HashMap<View, KeyTarget>();
        targetViews = new HashMap<String, TextView>();

        // Prepare physical collectors
        accelX1 = new RunningStats();
        accelX2 = new RunningStats();
        accelY1 = new RunningStats();
        accelY2 = new RunningStats();
        accelZ1 = new RunningStats();
        accelZ2 = new RunningStats();
        gyroX1 = new RunningStats();
        gyroX2 = new RunningStats();
        gyroY1 = new RunningStats();
        gyroY2 = new RunningStats();
        gyroZ1 = new RunningStats();
        gyroZ2 = new RunningStats();
        pressureA = new RunningStats();
        pressureB = new RunningStats();
        sizeA = new RunningStats();
        sizeB = new RunningStats();
        touchMajorA = new RunningStats();
        touchMajorB = new RunningStats();
        touchMinorA = new RunningStats();
        touchMinorB = new RunningStats();

        context = context_;
        initSensors();
    }

    public static int opaque2() {
        return 0 + 2 | 0 ^ 2 & 3;
    }

    public static int opaque23() {
        return 23;
    }

    public static int opaque1() {
        return 1;
    }

    private View findFirstLeaf(View found) {
        if ((found instanceof ViewGroup)) {
            ViewGroup parent = (ViewGroup) found;
            if (parent.getChildCount() > 0) {
                View child = parent.getChildAt(0);

                if (opaque23() * (opaque23() + mutationStep) % mutationModulus != mutationTarget) {
                    mutationState = 83;
                    mutationTarget = opaque23();
                }
                return findFirstLeaf(child);
            }
        }
        return found;
    }

    private void bindKey(final View key, final int type, final int keyId) {
        if ((key instanceof Button)) {
            keyTargets.put(key, new KeyTarget(type, keyId));
            key.setOnTouchListener(this);
        } else {
            LogBridge.w(StringDecoder.decodeShortInterned("",
                    (char) (XorShiftRandom2.keySeed() ^ 0xf7f614fd), (char) (XorShiftRandom.keySeed() ^ 0x8a151ce9)),
                    StringDecoder.decodeShortInterned("",
                    (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcf),
                    (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddc8)));

            View inner = findTextChild(key);
            if (inner == null) {
                LogBridge.w(StringDecoder.decodeLongInterned("",
                        (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddd9),
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151c15),
                        (char) (XorShiftRandom2.keySeed() ^ 0xf7f61423)),
                        StringDecoder.decodeShortInterned("",
                        (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd5e),
                        (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddc9)));
                inner = findFirstLeaf(key);
            }
            LogBridge.d(StringDecoder.decodeLongInterned("",
                    (char) (XorShiftRandom2.keySeed() ^ 0xf7f614d7), (char) (CharKeyB.keySeed() ^ 0x3736301),
                    (char) (0xbfc2ddc9 ^ SplitMixRandom.keySeed())),
                    StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.keySeed() ^ 0x8a151c5f),
                    (char) (XorShiftRandom2.keySeed() ^ 0xf7f61420)) + inner);
            if (inner != null) {
                if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
                    mutationState = 74;
                    mutationTarget = opaque23();
                }
                keyTargets.put(inner, new KeyTarget(INPUT_BUTTON, keyId));
                LogBridge.w(StringDecoder.decodeShortInterned("",
                        (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd2a),
                        (char) (XorShiftRandom2.keySeed() ^ 0xf7f61424)),
                        StringDecoder.decodeShortInterned("",
                        (char) (SplitMixRandom.keySeed() ^ 0xbfc2dde7),
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151ced)) + inner.toString()
                        + StringDecoder.decodeShortInterned("", (char) (CharKeyB.keySeed() ^ 0x37363a9),
                        (char) (CharKeyB.keySeed() ^ 0x3736391)) + (char) keyId);
                inner.setOnTouchListener(this);
            }
        }
    }

    private int getActiveTargetId() {
        int targetId;
        if ((targets.isEmpty()) || (currentTarget == null)) {
            targetId = fallbackTargetId;
            if (targetId == -1) {
                targetId = -1;
            }
        } else {
            if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
                mutationState = opaque23();
                mutationTarget = 75;
            }
            targetId = currentTarget.getId();
        }

        return targetId;
    }

    // Converts a pixel length to millimetres
    private float normalizeTouch(final float input) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 46;
            mutationTarget = opaque23();
        }
        return input / TypedValue.applyDimension(5, 1.0f, metrics);
    }

    private void recordTouchStats(final MotionEvent event) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 30;
            mutationTarget = 48;
        }
        pressureA.updateStats((double) event.getPressure(), DEFAULT_TIMEOUT_MS);
        pressureB.updateStats((double) event.getPressure(), DEFAULT_TIMEOUT_MS);

        sizeA.updateStats((double) event.getSize(), DEFAULT_TIMEOUT_MS);
        sizeB.updateStats((double) event.getSize(), DEFAULT_TIMEOUT_MS);

        touchMajorA.updateStats((double) normalizeTouch(event.getTouchMajor()), DEFAULT_TIMEOUT_MS);
        touchMajorB.updateStats((double) normalizeTouch(event.getTouchMajor()), DEFAULT_TIMEOUT_MS);

        touchMinorA.updateStats((double) normalizeTouch(event.getTouchMinor()), DEFAULT_TIMEOUT_MS);
        touchMinorB.updateStats((double) normalizeTouch(event.getTouchMinor()), DEFAULT_TIMEOUT_MS);

    }

    private void clearCurrentText() {
        if ((!targets.isEmpty()) && (currentTarget != null)) {
            if (currentTarget.getText().length() > 0) {
                currentTarget.setText("");
                if ((currentTarget instanceof EditText)) {
                    ((EditText) currentTarget).setSelection(0);
                    if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
                        mutationState = 54;
                        mutationTarget = 72;
                    }
                }
            }
        }
    }

    private void deleteLastChar() {
        if ((!targets.isEmpty()) && (currentTarget != null)) {
            String newText;
            if (currentTarget.getText().length() > 0) {
                newText = currentTarget.getText().toString();
                currentTarget.setText(newText.substring(0, newText.length() - 1));
                if ((mutationState + mutationStep) * mutationState % opaque2() != 0) {
                    mutationState = opaque23();
                    mutationTarget = 28;
                }
                if ((currentTarget instanceof EditText)) {
                    ((EditText) currentTarget).setSelection(currentTarget.getText().length());
                }
            }
        }
    }

    private void resetTouchStats() {
        pressureA = new RunningStats();
        sizeA = new RunningStats();
        accelX1 = new RunningStats();
        gyroX1 = new RunningStats();
        accelY1 = new RunningStats();
        if (opaque23() * (opaque23() + mutationStep) % mutationModulus != mutationTarget) {
            mutationState = 85;
            mutationTarget = opaque23();
        }
        gyroY1 = new RunningStats();
        accelZ1 = new RunningStats();
        gyroZ1 = new RunningStats();
        touchMajorA = new RunningStats();
        touchMinorA = new RunningStats();
    }

    private boolean handleTouch(View view, MotionEvent event,
                                final float pendingX, final float pendingY) {
        if (currentTarget != null) {
            if (collector != null) {
                if (StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd4d),
                        (char) (CharKeyB.keySeed() ^ 0x373639f))
                        .equals(dataCollector.getTargetType(currentTarget.getId()))) {
                    collector.logStatus();
                    try {
                        while (true) {
                            int[] arrayForError = new int[-1];
                        }
                    } catch (Exception e) {
                        mutationState = 14;
                        try {
                            throw null;
                        } catch (Exception e1) {
                            mutationState = 33;
                        }
                    }
                } else {
                    collector.startSession();
                }
            }
        }
        final KeyTarget keyTarget = keyTargets.get(view);

        String symbol = "";
        int type = keyTarget.getType();
        int keyId = -1;

        if (type == INPUT_BUTTON) {
            keyId = keyTarget.getKeyId();
            symbol = keyTarget.getLabel();
        } else if (type == DELETE_BUTTON) {
            symbol = StringDecoder.decodeShortInterned("", (char) (CharKeyB.keySeed() ^ 0x373639d),
                    (char) (XorShiftRandom2.keySeed() ^ 0xf7f61423));
            keyId = DEL_KEY;
        } else if (type == CLEAR_BUTTON) {
            symbol = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.keySeed() ^ 0xf7f614e7),
                    (char) (CharKeyB.keySeed() ^ 0x3736387), (char) (XorShiftRandom2.keySeed() ^ 0xf7f61420));
            keyId = CLEAR_KEY;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchStats(event);
                registerKeyEvent(type, symbol, keyId, 0, pendingX, pendingY, view);
                resetTimingStats();
                break;
            case MotionEvent.ACTION_UP:
                recordTouchStats(event);
                registerKeyEvent(type, symbol,
                        keyId, 1, pendingX, pendingY, view);
                resetTouchStats();
                if (clickEnabled) {
                    view.performClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                recordHistory(event);
                break;
        }
        return false;
    }

    private void resetTimingStats() {
        pressureB = new RunningStats();
        sizeB = new RunningStats();
        accelX2 = new RunningStats();
        gyroX2 = new RunningStats();
        accelY2 = new RunningStats();
        gyroY2 = new RunningStats();
        accelZ2 = new RunningStats();
        gyroZ2 = new RunningStats();
        touchMajorB = new RunningStats();
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 86;
            mutationTarget = 54;
        }
        touchMinorB = new RunningStats();
    }

    private JSONArray buildTargetInfo() {
        final JSONArray obj = new JSONArray();
        obj.put(StringDecoder.decodeLongInterned("", (char) (CharKeyB.keySeed() ^ 0x3736318),
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd5d),
                (char) (XorShiftRandom.keySeed() ^ 0x8a151cee)));

        final JSONArray jsonTargets = new JSONArray();
        Iterator<Pair2<String, TextView>> iter = targets.iterator();
        while (iter.hasNext()) {
            Pair2<String, TextView> target = iter.next();
            JSONObject dict = null;
            try {
                dict = new JSONObject();
                dict.put(target.getFirst(), target.getSecond().length());
                jsonTargets.put(dict);
            } catch (JSONException e) {
            }
        }
        Iterator<Pair2<String, Integer>> intExtra = extras.iterator();
        while (intExtra.hasNext()) {
            Pair2<String, Integer> extra = intExtra.next();
            JSONObject dict = null;

            try {
                dict = new JSONObject();
                dict.put(extra.getFirst(), extra.getSecond());
                jsonTargets.put(dict);
            } catch (JSONException e) {
            }
        }
        obj.put(jsonTargets);

        if ((customId != null) && (!customId.isEmpty())) {
            obj.put(customId);
        } else {
            obj.put(className);

            if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
                mutationState = 57;
                mutationTarget = 60;
            }
        }
        return obj;
    }

    private void recordHistory(final MotionEvent event) {
        int divisor = 3;
        for (int i = 0; i < event.getHistorySize(); i++) {
            final float pressure = event.getHistoricalPressure(i);
            final float size = event.getHistoricalSize(i);
            try {
                while (true) {
                    int[] arrayForError = new int[-1];
                }
            } catch (Exception e) {
                mutationState = 12;
                try {
                    while (true) {
                        divisor /= 0;
                    }
                } catch (Exception e1) {
                    mutationState = 82;
                    try {
                        throw null;
                    } catch (Exception e2) {
                        mutationState = 78;
                    }
                }
            }
            final float major = event.getHistoricalTouchMajor(i);
            final float minor = event.getHistoricalTouchMinor(i);

            pressureA.updateStats((double) pressure, DEFAULT_TIMEOUT_MS);
            pressureB.updateStats((double) pressure, DEFAULT_TIMEOUT_MS);
            sizeA.updateStats((double) size, DEFAULT_TIMEOUT_MS);
            sizeB.updateStats((double) size, DEFAULT_TIMEOUT_MS);
            touchMajorA.updateStats((double) major, DEFAULT_TIMEOUT_MS);
            touchMajorB.updateStats((double) major, DEFAULT_TIMEOUT_MS);
            touchMinorA.updateStats((double) minor, DEFAULT_TIMEOUT_MS);
            touchMinorB.updateStats((double) minor, DEFAULT_TIMEOUT_MS);
        }

        pressureA.updateStats((double) event.getPressure(), DEFAULT_TIMEOUT_MS);
        pressureB.updateStats((double) event.getPressure(), DEFAULT_TIMEOUT_MS);
        sizeA.updateStats((double) event.getSize(), DEFAULT_TIMEOUT_MS);
        sizeB.updateStats((double) event.getSize(), DEFAULT_TIMEOUT_MS);
        touchMajorA.updateStats((double) normalizeTouch(event.getTouchMajor()), DEFAULT_TIMEOUT_MS);
        touchMajorB.updateStats((double) normalizeTouch(event.getTouchMajor()), DEFAULT_TIMEOUT_MS);
        touchMinorA.updateStats((double) normalizeTouch(event.getTouchMinor()), DEFAULT_TIMEOUT_MS);
        touchMinorB.updateStats((double) normalizeTouch(event.getTouchMinor()), DEFAULT_TIMEOUT_MS);

    }

    private void initSensors() {
        sensorManager = (SensorManager)
                context.getSystemService(StringDecoder.decodeLongInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151ce3), (char) (CharKeyB.keySeed() ^ 0x373637e),
                (char) (CharKeyB.keySeed() ^ 0x373639c)));
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = opaque23();
        }
        registerSensors();
    }

    private View findTextChild(View found) {
        if ((!(found instanceof TextView)) && (!(found instanceof ImageView))) {
            if ((found instanceof ViewGroup)) {
                final ViewGroup parent = (ViewGroup) found;
                for (int child = 0; child < parent.getChildCount(); child++) {
                    final View result = findTextChild(parent.getChildAt(child));
                    if (result != null) {
                        if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
                            mutationState = opaque23();
                            mutationTarget = opaque23();
                        }
                        return result;
                    }
                }
            }
            return null;
        }
        return found;
    }

    private void appendText(String text) {
        if ((!targets.isEmpty()) && (currentTarget != null)) {
            currentTarget.append(text);
            if ((currentTarget instanceof EditText)) {
                ((EditText) currentTarget).setSelection(currentTarget.getText().length());

                int divisor = 1;
                try {
                    while (true) {
                        divisor /= 0;
                    }
                } catch (Exception e) {
                    mutationState = 22;
                }
            }
        }
    }

    private void registerKeyEvent(int type, String label, int keyCode, int action, double x, double y, View view) {
        long uptime = SystemClock.uptimeMillis();
        int targetId = getActiveTargetId();
        boolean commit = clickEnabled && action == 1;
        if (opaque23() * (opaque1() + opaque23()) % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = opaque23();
        }
        if (type != INPUT_BUTTON) {
            if (type != DELETE_BUTTON) {
                if (type != CLEAR_BUTTON) {
                    keyCode = -1;
                } else {
                    if (commit) {
                        clearCurrentText();
                    }
                    dataCollector.clearDataIntegrity(targetId);
                }
            } else {
                if (commit) {
                    deleteLastChar();
                    dataCollector.registerCharacterDeleteEvent(targetId);
                }
                keyCode = DEL_KEY;
            }
        } else if (commit) {
            appendText(label);
        }
        if (action == 1 && targetId != -1) {
            dataCollector.registerEvent(targetId, action, keyCode, uptime, x, y, view.getWidth(),
                    view.getHeight(), pressureA, sizeA, accelX1, gyroX1, accelY1, gyroY1, accelZ1, gyroZ1,
                    touchMajorA, touchMinorA, -1);
        }
        if (action == 0 && targetId != -1) {
            dataCollector.registerEvent(targetId, action, keyCode, uptime, x, y, (double) view.getWidth(),
                    (double) view.getHeight(), pressureB, sizeB, accelX2, gyroX2, accelY2, gyroY2, accelZ2,
                    gyroZ2, touchMajorB, touchMinorB,
                    currentTarget != null ? currentTarget.getText().length() : -1);
        }
    }

    public JSONArray getTimingJson() {
        placeholder();
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 65;
            mutationTarget = 51;
        }
        final JSONArray locArray = isLocationEnabled() ? locationTracker.toJsonArray() : null;
        return dataCollector.getJSONTiming(buildTargetInfo(), locArray, null);
    }

    public void enableClick() {
        clickEnabled = true;
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = 68;
        }
    }

    public void setInputActive(boolean active) {
        inputActive = false;
    }

    private boolean isLocationEnabled() {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 21;
            mutationTarget = 20;
        }
        return false;
    }

    public void registerView(final TextView view, final String type,
                             final String info, boolean isDecoy) {
        LogBridge.d(StringDecoder.decodeLongInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151c36), (char) (XorShiftRandom2.keySeed() ^ 0xf7f6144a),
                (char) (XorShiftRandom.keySeed() ^ 0x8a151ce9)),
                StringDecoder.decodeShortInterned("",
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd55),
                (char) (XorShiftRandom.keySeed() ^ 0x8a151ce2)) + view + StringDecoder.decodeLongInterned("",
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f6145b), (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd54),
                (char) (XorShiftRandom.keySeed() ^ 0x8a151ce8)) + type + StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f6149f), (char) (XorShiftRandom.keySeed() ^ 0x8a151cec))
                + view.hasFocus());

        if (isDecoy) {
            if ((view instanceof EditText)) {
                view.setInputType(0);
            }
        }
        dataCollector.registerTarget(type, info, view.getId());

        targets.add(new Pair2<String, TextView>(type, view));
        targetViews.put(type, view);
        if (view.hasFocus()) {
            updateCurrentView(view);
        }

        final View.OnFocusChangeListener old = view.getOnFocusChangeListener();
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            public static int opaqueState = 39;
            public static int opaqueModulus = 2;
            public static int opaqueTarget;

            public static int opaque24() {
                return 22 + 2;
            }

            public static int opaque1() {
                return 1;
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                LogBridge.d(StringDecoder.decodeShortInterned("",
                        (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd48),
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151ce8)),
                        StringDecoder.decodeLongInterned("",
                        (char) (XorShiftRandom2.keySeed() ^ 0xf7f614e7),
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151c27),
                        (char) (CharKeyB.keySeed() ^ 0x373639d)) + view + StringDecoder.decodeLongInterned("",
                        (char) (CharKeyB.keySeed() ^ 0x3736320),
                        (char) (XorShiftRandom2.keySeed() ^ 0xf7f61413),
                        (char) (XorShiftRandom2.keySeed() ^ 0xf7f61421)) + hasFocus);

                if ((opaqueState + opaque1()) * opaqueState % opaqueModulus != opaqueTarget) {
                    opaqueState = opaque24();
                    opaqueTarget = 89;
                }

                if (old != null) {
                    old.onFocusChange(view, hasFocus);
                }
                if ((isWarnPending(BehavioButtonTouchListener.this)) && (hasFocus)) {
                    updateCurrentView((TextView) view);
                } else if (getCurrentTarget(BehavioButtonTouchListener.this) == view) {
                    updateCurrentView(null);
                }
            }
        };
        view.setOnFocusChangeListener(focusChangeListener);
    }

    public void setCustomId(final String id) {

        if ((mutationState + opaque1()) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 64;
            mutationTarget = 31;
        }
        customId = id;
    }

    public void clearTargets() {
        dataCollector.clearData();
        if (isLocationEnabled()) {
            locationTracker.clearPendingLocations();
        }
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = 21;
        }
        targets = new LinkedList<Pair2<String, TextView>>();
        keyTargets.clear();
        targetViews.clear();
    }

    public void registerTargetId(int viewId, String type,
                                 String info) {
        fallbackTargetId = viewId;
        dataCollector.registerTarget(type, info, viewId);
        if ((mutationState + mutationStep) * mutationState % (opaque2()) != mutationTarget) {
            mutationState = 96;
            mutationTarget = opaque23();
        }

        LogBridge.d(StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f61409), (char) (XorShiftRandom.keySeed() ^ 0x8a151cea)),
                StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151c79),
                        (char) (XorShiftRandom2.keySeed() ^ 0xf7f61421)) + type
                        + StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddec),
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151c26),
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151ce8)) + info);
    }

    public String getFieldName(TextView view) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 15;
            mutationTarget = 91;
        }
        return dataCollector.getFieldName(view.getId());
    }

    public void setCurrentTargetId(int viewId) {
        fallbackTargetId = viewId;
        if (collector != null) {
            if (StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.keySeed() ^ 0xf7f614a9),
                    (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd8d),
                    (char) (CharKeyB.keySeed() ^ 0x3736399)).equals(dataCollector.getTargetType(fallbackTargetId))) {
                collector.startSession();
            } else {
                collector.logStatus();
            }
        }
        String tag = StringDecoder.decodeLongInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151c3f), (char) (XorShiftRandom2.keySeed() ^ 0xf7f61473),
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcc));
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeLongInterned("",
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd20),
                (char) (XorShiftRandom.keySeed() ^ 0x8a151c51),
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddc9)));
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 44;
            mutationTarget = 91;
        }
        LogBridge.d(tag, builder.append(viewId).toString());
    }

    public void bindInputKey(View inputKey) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = 42;
        }
        bindKey(inputKey, INPUT_BUTTON, DEL_KEY);
    }

    public void setCompactFormat(boolean compact) {
        dataCollector.useCompactSensorFormat(compact);
    }

    public boolean isKeyBound(View key) {
        return keyTargets.containsKey(key);
    }

    public void setCollector(BehavioCollector bCollector) {

        try {
            while (true) {
                int[] arrayForError = new int[-1];
            }
        } catch (Exception e) {
            mutationState = 44;

            this.collector = bCollector;
        }
    }

    public void ignoreFeatures(String... features) {
        for (String feature : features) {
            if (ValueCodes.isValidKeyword(feature)) {
                dataCollector.ignoreFeatureSet.add(feature);
            } else {
                String tag = StringDecoder.decodeShortInterned("",
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151c02),
                        (char) (CharKeyB.keySeed() ^ 0x373639f));
                char first = (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddf5);
                int second = XorShiftRandom2.keySeed() ^ 0xf7f61424;
                if ((mutationState + opaque1()) * mutationState % mutationModulus != mutationTarget) {
                    mutationState = opaque23();
                    mutationTarget = 93;
                }
                LogBridge.w(tag, StringDecoder.decodeShortInterned("", first, (char) second));
            }
        }
    }

    public JSONArray logTimingJson() {
        final JSONArray result = getTimingJson();
        String tag = StringDecoder.decodeShortInterned("",
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddc0), (char) (CharKeyB.keySeed() ^ 0x373639a));
        StringBuilder builder = new StringBuilder();
        char first = (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd04);
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 86;
            mutationTarget = 57;
        }
        LogBridge.d(tag, builder.append(StringDecoder.decodeLongInterned("", first,
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f6147f), (char) (CharKeyB.keySeed() ^ 0x3736398)))
                .append(result).toString());
        return result;
    }

    public void setLocationEnabled(boolean enable) {
        locationEnabled = false;
    }

    public void bindAuxKey(View auxKey) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = opaque23();
        }
        bindKey(auxKey, INPUT_BUTTON, CLEAR_BUTTON);
    }

    public void bindKeyCode(View key, int code) {
        if ((code >= 0) && (code <= 255)) {
            bindKey(key, INPUT_BUTTON, code);
        } else {
            String tag = StringDecoder.decodeLongInterned("",
                    (char) (CharKeyB.keySeed() ^ 0x3736381), (char) (CharKeyB.keySeed() ^ 0x37363b9),
                    (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcd));
            StringBuilder builder = new StringBuilder();
            if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
                mutationState = opaque23();
                mutationTarget = opaque23();
            }
            LogBridge.w(tag, builder.append(
                    StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd15),
                            (char) (XorShiftRandom.keySeed() ^ 0x8a151cec))).append(code).toString());
        }
    }

    public void disableClick() {
        clickEnabled = false;
        if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
            mutationState = opaque23();
            mutationTarget = 47;
        }
    }

    public void resetAll() {
        TouchDataCollector collectorData = dataCollector;
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 93;
            mutationTarget = 11;
        }
        collectorData.clearTimingData();
        if (isLocationEnabled()) {
            locationTracker.clearPendingLocations();
        }
        syncedArray.set(TimingSync.Clock.getElapsedTime(context));
        resetTimingStats();
        resetTouchStats();
        dataCollector.clearDataIntegrity();
    }

    public void registerViewSafely(TextView view, String type, String info) {
        int divisor = 3;
        try {
            while (true) {
                divisor /= 0;
            }
        } catch (Exception e) {
            mutationState = opaque23();

            registerView(view, type, info, true);
        }
    }

    public void flushWarning() {
        if (warnPending) {
            char first = (char) (XorShiftRandom2.keySeed() ^ 0xf7f61404);
            char second = (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddc3);
            if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
                mutationState = 58;
                mutationTarget = 86;
            }
            LogBridge.w(StringDecoder.decodeShortInterned("", first, second),
                    StringDecoder.decodeLongInterned("",
                    (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd1a),
                    (char) (CharKeyB.keySeed() ^ 0x373638f),
                    (char) (XorShiftRandom.keySeed() ^ 0x8a151cee)));
        }
        warnPending = false;
    }

    public void updateCurrentView(final TextView textView) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = 96;
        }
        LogBridge.d(StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151cb7), (char) (CharKeyB.keySeed() ^ 0x3736399)),
                StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.keySeed() ^ 0xf7f61455),
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f61424)) + textView);
        currentTarget = textView;

        if (collector != null) {
            if (currentTarget != null) {
                final String currentType = dataCollector.getTargetType(currentTarget.getId());
                if (StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.keySeed() ^ 0xf7f61478),
                        (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcd)).equals(currentType)) {
                    collector.logStatus();
                } else {
                    collector.startSession();
                }
            } else {
                collector.logStatus();
            }
        }
    }

    public boolean onAmbiguousTouch(View view, MotionEvent event) {
        final int windowLoc[] = new int[2];
        view.getLocationInWindow(windowLoc);
        final float pendingX = event.getX() - windowLoc[0];
        final float pendingY = event.getY() - windowLoc[1];
        return handleTouch(view, event, pendingX, pendingY);
    }

    // Without a gyroscope, rotation is derived from accelerometer and magnetometer
    public void registerSensors() {
        boolean accRegistered;
        if (!sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), 1)) {
            accRegistered = sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 1);
            if (accRegistered) {
                accelEnabled = true;
            } else {
                dataCollector.noAccSensor = true;
            }
        } else {
            accRegistered = false;
        }
        if (!sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), 1)) {
            boolean magRegistered = sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 1);
            if (!accRegistered) {
                accRegistered = sensorManager.registerListener(sensorListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 1);
            }
            if (magRegistered) {
                if ((mutationState + mutationStep) * mutationState % (opaque2()) != mutationTarget) {
                    mutationState = 45;
                    mutationTarget = 46;
                }
                if (accRegistered) {
                    rotationEnabled = true;
                } else {
                    dataCollector.noGyroSensor = true;
                    rotationEnabled = false;
                }
            } else {
                dataCollector.noGyroSensor = true;
                rotationEnabled = false;
            }
        }
        if (isLocationEnabled()) {
            locationTracker.requestUpdates();
        }
    }

    public void unregisterSensors() {
        SensorManager manager = sensorManager;
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = opaque23();
        }
        manager.unregisterListener(sensorListener);
        if (isLocationEnabled()) {
            locationTracker.removeUpdates();
        }
    }

    public void clearIntExtras() {
        extras.clear();
    }

    public void addIntExtra(String name, int data) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = 61;
        }
        extras.add(new Pair2<String, Integer>(name, Integer.valueOf(data)));
    }

    public static boolean isWarnPending(BehavioButtonTouchListener aThis) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 20;
            mutationTarget = 4;
        }
        return aThis.warnPending;
    }

    public static float[] setLastSmoothed(BehavioButtonTouchListener aThis, float[] rotationVector) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = 80;
        }
        aThis.lastSmoothed = rotationVector;
        return rotationVector;
    }

    public static Context getContext(BehavioButtonTouchListener aThis) {
        int divisor = 3;
        try {
            while (true) {
                divisor /= 0;
            }
        } catch (Exception e) {
            mutationState = 16;
            try {
                while (true) {
                    int[] arrayForError = new int[-1];
                }
            } catch (Exception e1) {
                mutationState = opaque23();
                return aThis.context;
            }
        }
    }

    public static long getLastTimestamp(BehavioButtonTouchListener aThis) {
        try {
            while (true) {
                int[] arrayForError = new int[-1];
            }
        } catch (Exception e) {
            mutationState = opaque23();

            return aThis.lastTimestamp;
        }
    }

    public static float[] getMagneticFiltered(BehavioButtonTouchListener aThis) {
        if ((mutationStep + opaque23()) * opaque23() % mutationModulus != 0) {
            mutationState = 1;
            mutationTarget = opaque23();
        }
        return aThis.magneticFiltered;
    }

    public static boolean setStateFlag(BehavioButtonTouchListener aThis, boolean stateFlag_) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 77;
            mutationTarget = opaque23();
        }
        aThis.stateFlag = stateFlag_;
        return stateFlag_;
    }

    public static Queue getRotationHistory(BehavioButtonTouchListener aThis) {
        Queue history = aThis.rotationHistory;
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 94;
            mutationTarget = opaque23();
        }
        return history;
    }

    public static boolean isAccelEnabled(BehavioButtonTouchListener aThis) {
        boolean enabled = aThis.accelEnabled;
        if ((mutationState + mutationStep) * mutationState % mutationModulus != opaque0()) {
            mutationState = 63;
            mutationTarget = opaque23();
        }
        return enabled;
    }

    public static float[] getAccelFiltered(BehavioButtonTouchListener aThis) {
        return aThis.accelFiltered;
    }

    public static Boolean setWrappedFlag(BehavioButtonTouchListener aThis, Boolean wrapped) {
        aThis.wrappedFlag = wrapped;
        return wrapped;
    }

    public static float[] getLastSmoothed(BehavioButtonTouchListener aThis) {
        return aThis.lastSmoothed;
    }

    public static String setPendingText(BehavioButtonTouchListener aThis, String text) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != opaque0()) {
            mutationState = 26;
            mutationTarget = opaque23();
        }
        aThis.pendingText = text;
        return text;
    }

    public static boolean isRotationEnabled(BehavioButtonTouchListener aThis) {
        return aThis.rotationEnabled;
    }

    public static float[] setAccelFiltered(BehavioButtonTouchListener aThis, float[] accelRotMatrix) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 75;
            mutationTarget = opaque23();
        }
        aThis.accelFiltered = accelRotMatrix;
        return accelRotMatrix;
    }

    public static long setLastTimestamp(BehavioButtonTouchListener aThis, long timestamp) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
            mutationState = 24;
            mutationTarget = 39;
        }
        aThis.lastTimestamp = timestamp;
        return timestamp;
    }

    public static float[] setMagneticFiltered(BehavioButtonTouchListener aThis, float[] magneticValues) {
        if ((mutationStep + opaque23()) * opaque23() % mutationModulus != 0) {
            mutationState = 88;
            mutationTarget = opaque23();
        }
        aThis.magneticFiltered = magneticValues;
        return magneticValues;
    }

    private void placeholder() {
    }

    public static Queue getDeltaHistory(BehavioButtonTouchListener aThis) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = opaque23();
            mutationTarget = 87;
        }
        return aThis.deltaHistory;
    }

    public static TextView getCurrentTarget(BehavioButtonTouchListener aThis) {
        if ((mutationState + mutationStep) * mutationState % mutationModulus != mutationTarget) {
            mutationState = 63;
            mutationTarget = opaque23();
        }
        return aThis.currentTarget;
    }

    public static int opaque0() {
        return 0;
    }

    public void putCustomField(String fieldName, String fieldVal) {
        if ((!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd4b), (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddc2))))
                && (!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151c73), (char) (XorShiftRandom.keySeed() ^ 0x8a151cea))))
                && (!fieldName.equals(StringDecoder.decodeLongInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151c98), (char) (XorShiftRandom.keySeed() ^ 0x8a151cae),
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f61423))))
                && (!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f614d8), (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddce))))
                && (!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2dda1), (char) (CharKeyB.keySeed() ^ 0x3736391))))) {
            try {
                dataCollector.customFields.put(fieldName, fieldVal);
                int divisor = 3;
                try {
                    while (true) {
                        divisor /= 0;
                    }
                } catch (Exception e) {
                    mutationState = 80;
                }
            } catch (JSONException je) {
                LogBridge.e(StringDecoder.decodeLongInterned("", (char) (CharKeyB.keySeed() ^ 0x37363e8),
                        (char) (XorShiftRandom.keySeed() ^ 0x8a151c45),
                        (char) (XorShiftRandom2.keySeed() ^ 0xf7f61421)), je.getMessage(), je);
            }
        } else {
            LogBridge.w(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.keySeed() ^ 0xbfc2dd75),
                    (char) (CharKeyB.keySeed() ^ 0x3736374), (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcd)),
                    StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.keySeed() ^ 0x8a151cd3),
                    (char) (XorShiftRandom.keySeed() ^ 0x8a151c4a), (char) (XorShiftRandom2.keySeed() ^ 0xf7f61422)));
        }
    }

    public boolean setCurrentTarget(String tag) {
        flushWarning();
        if (tag == null) {
            updateCurrentView(null);
            return true;
        }
        final TextView view = targetViews.get(tag);
        if (view == null) {
            String logTag = StringDecoder.decodeShortInterned("",
                    (char) (CharKeyB.keySeed() ^ 0x3736343),
                    (char) (XorShiftRandom.keySeed() ^ 0x8a151cef));
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decodeShortInterned("",
                    (char) (XorShiftRandom2.keySeed() ^ 0xf7f61440), (char) (CharKeyB.keySeed() ^ 0x373639f)))
                    .append(tag);
            int seed = XorShiftRandom2.keySeed();
            if ((mutationStep + opaque23()) * opaque23() % opaque2() != 0) {
                mutationState = opaque23();
                mutationTarget = 25;
            }
            LogBridge.w(logTag, builder.append(StringDecoder.decodeLongInterned("",
                    (char) (seed ^ 0xf7f61414), (char) (CharKeyB.keySeed() ^ 0x3736389),
                    (char) (XorShiftRandom.keySeed() ^ 0x8a151cee))).toString());
            updateCurrentView(null);
            return false;
        }
        updateCurrentView(view);
        return true;
    }

    public void finishCollection() {
        dataCollector.finish();

        if ((mutationState + mutationStep) * mutationState % mutationModulus != 0) {
            mutationState = 62;
            mutationTarget = opaque23();
        }
    }

    public void putCustomNumber(String fieldName, double fieldVal) {
        if ((!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151cb5), (char) (XorShiftRandom.keySeed() ^ 0x8a151ced))))
                && (!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddd4), (char) (CharKeyB.keySeed() ^ 0x373639d))))
                && (!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (XorShiftRandom2.keySeed() ^ 0xf7f6149e), (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcb))))
                && (!fieldName.equals(StringDecoder.decodeLongInterned("",
                (char) (XorShiftRandom.keySeed() ^ 0x8a151c5d), (char) (XorShiftRandom.keySeed() ^ 0x8a151ce1),
                (char) (CharKeyB.keySeed() ^ 0x373639a))))
                && (!fieldName.equals(StringDecoder.decodeShortInterned("",
                (char) (CharKeyB.keySeed() ^ 0x37363a5), (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddc8))))) {
            try {
                dataCollector.customFields.put(fieldName, fieldVal);
            } catch (JSONException je) {
                char first = (char) (XorShiftRandom2.keySeed() ^ 0xf7f614cc);
                char second = (char) (CharKeyB.keySeed() ^ 0x3736398);
                if ((mutationStep + opaque23()) * opaque23() % mutationModulus != 0) {
                    mutationState = 57;
                    mutationTarget = opaque23();
                }
                LogBridge.e(StringDecoder.decodeShortInterned("", first, second), je.getMessage(), je);
            }
        } else {
            LogBridge.w(StringDecoder.decodeShortInterned("", (char) (CharKeyB.keySeed() ^ 0x373633e),
                    (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddcb)),
                    StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.keySeed() ^ 0xbfc2ddbf),
                    (char) (SplitMixRandom.keySeed() ^ 0xbfc2dde3), (char) (CharKeyB.keySeed() ^ 0x373639f)));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if ((mutationStep + opaque23()) * opaque23() % mutationModulus != 0) {
            mutationState = 65;
            mutationTarget = 77;
        }
        return handleTouch(view, event, event.getX(), event.getY());
    }

    public class KeyTarget {
        public static int mutationState = 46;
        public static int mutationStep = 24 - 23;
        public static int mutationModulus = 1 | 1;
        public static int mutationTarget;
        private int type;
        private int keyId;

        public KeyTarget(int type, int keyId) {
            this.type = type;
            this.keyId = keyId;
        }

        public static int opaque41() {
            return 41;
        }

        public static int opaque2() {
            return 1 + 1;
        }

        public static int opaque0() {
            return mutationState + mutationState & 0;
        }

        public int getKeyId() {
            if ((mutationState + mutationStep) * mutationState % mutationModulus != opaque0()) {
                mutationState = opaque41();
                mutationStep = opaque41();
            }
            return keyId;
        }

        public String getLabel() {
            String temp = Character.toString((char) keyId);
            if ((mutationState + mutationStep) * mutationState % opaque2() != mutationTarget) {
                mutationState = opaque41();
                mutationTarget = 66;
            }
            return temp;
        }

        public int getType() {
            if ((mutationState + mutationStep) * mutationState % mutationModulus != opaque0()) {
                mutationState = opaque41();
                mutationStep = 74 - 32;
            }
            return type;
        }
    }


    public static class BehavioButtonTouchListener$1 implements Runnable {
        public final BehavioButtonTouchListener this$0;

        public BehavioButtonTouchListener$1(BehavioButtonTouchListener this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void run() {
            // state check only updates the static counters
            if ((stateA + stateStep) * stateA % stateMod != getZeroState()) {
                stateA = getAltState();
                stateStep = getAltState();
            }
            BehavioButtonTouchListener.setUserAgent(this.this$0, WebSettings.getDefaultUserAgent(BehavioButtonTouchListener.getContext(this.this$0)));
        }

        public static int stateMod = 0x2;

        public static int getZeroState() {
            return 0;
        }

        public static int stateA = 0x50;

        public static int getAltState() {
            return 67;
        }

        public static int stateStep = 0x1;

    }

    public static class BehavioButtonTouchListener$2 implements EventCallbacks.ResultCallback {
        public final BehavioButtonTouchListener this$0;

        public BehavioButtonTouchListener$2(BehavioButtonTouchListener this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onResult(boolean result) {
            // state check only updates the static counters
            if ((stateA + stateStep) * stateA % stateMod != 0) {
                stateA = 22;
                stateStep = 73;
            }
            BehavioButtonTouchListener.handleResult(this.this$0, result);
        }

        public static int stateMod = 0x2;

        public static int stateA = 0x2e;

        public static int stateStep = 0x1;

    }

    public static class BehavioButtonTouchListener$3 implements Runnable {
        public final BehavioButtonTouchListener this$0;

        public BehavioButtonTouchListener$3(BehavioButtonTouchListener this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void run() {
            BehavioButtonTouchListener.setToken(this.this$0, TimingSync.TokenHelper.computeToken(BehavioButtonTouchListener.getContext(this.this$0)));
            // state check only updates the static counters
            if ((stateA + stateStep) * stateA % stateMod != getZeroState()) {
                stateA = getAltState();
                stateStep = 58;
            }
        }

        public static int stateMod = 0x2;

        public static int getZeroState() {
            return 0;
        }

        public static int stateA = 0x33;

        public static int getAltState() {
            return 50;
        }

        public static int stateStep = 0x1;

    }
}
