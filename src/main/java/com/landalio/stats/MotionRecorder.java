package com.landalio.stats;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MotionRecorder implements SensorEventListener {
    // Control-flow guard state.
    public static int guardStep;
    public static int guardModulus;
    public static int guardSeed;
    public static int guardResidue;
    public JSONArray accelData = new JSONArray();
    public JSONArray gyroData = new JSONArray();
    private long lastTimestamp;
    public RunningStats2 accelXStats = new RunningStats2(20, -2.0D, 2.0D);
    public RunningStats2 accelYStats = new RunningStats2(20, -2.0D, 2.0D);
    public RunningStats2 accelZStats = new RunningStats2(20, -2.0D, 2.0D);
    public RunningStats2 gyroXStats = new RunningStats2(20, -10.0D, 10.0D);
    public RunningStats2 gyroYStats = new RunningStats2(20, -10.0D, 10.0D);
    public RunningStats2 gyroZStats = new RunningStats2(20, -10.0D, 10.0D);
    public SampleStats accelXAccum = new SampleStats();
    public SampleStats accelYAccum = new SampleStats();
    public SampleStats accelZAccum = new SampleStats();
    public SampleStats gyroXAccum = new SampleStats();
    public SampleStats gyroYAccum = new SampleStats();
    public SampleStats gyroZAccum = new SampleStats();
    public float lightValue = -1.0F;
    public Queue<Pair<Triple<Double, Double, Double>, Long>> linearAccelSamples = new BoundedQueue<>(50);
    public Queue<Pair<Triple<Double, Double, Double>, Long>> gyroSamples = new BoundedQueue<>(50);
    private float[] magnetometerValues = new float[3];
    private float[] gravityValues = new float[3];
    private static final String key;
    private static final float NANOS_TO_SECONDS = 1.0E-9F;
    private static final long NANOS_PER_MILLI = 1000000L;
    private static final float BLEND_FACTOR = 0.5F;
    private float[] lastSmoothedAccel = new float[] { 0.0F, 0.0F, 0.0F };
    private Queue<float[]> worldAccelWindow = new LinkedList<>();
    private Queue<float[]> worldMotionWindow = new LinkedList<>();
    public static boolean recording = false;
    private Context context;
    private float[] filteredAccel = new float[] { 0.0F, 0.0F, 0.0F };
    public static AtomicBoolean motionActive = new AtomicBoolean(false);
    public static AtomicBoolean accelActive = new AtomicBoolean(false);
    public ViewGroup rootView;
    public ViewGroup fallbackView;

    static {
        guardSeed = 32;
        guardStep = 1;
        guardModulus = 2;
        char c = (char) (KeySeed.seed() ^ 0xf7f614c0);
        int mask = KeyMask.mask();
        if ((guardStep + guardSeed) * guardSeed % guardModulus != 0) {
            guardSeed = 5;
            guardResidue = guardReset();
        }
        key = StringDecoder.decodeShortInterned("", c, (char) (mask ^ 0x373639d));
    }

    public MotionRecorder(Context paramContext, ViewGroup paramViewGroup1, ViewGroup paramViewGroup2) {
        this.context = paramContext;
        this.rootView = paramViewGroup1;
        this.fallbackView = paramViewGroup2;
    }

    public static int guardReset() {
        return 95;
    }

    public static int guardStepValue() {
        return 1;
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardModulusValue() {
        return 2;
    }

    private void addNonNaNSample(double paramDouble, SampleStats paramSampleStats) {
        if (!Double.isNaN(paramDouble)) {
            if ((guardStepValue() + guardSeed) * guardSeed % guardModulus != guardResidue) {
                guardSeed = 19;
                guardResidue = guardReset();
            }
            if (!Double.isInfinite(paramDouble)) {
                paramSampleStats.addSample(paramDouble);
            }
        }
    }

    private void addFiniteSample(double paramDouble, RunningStats2 paramRunningStats2) {
        if (Double.isNaN(paramDouble) || Double.isInfinite(paramDouble))
            return;
        try {
            int i = 3 / 0;
        } catch (Exception exception) {
            guardSeed = 8;
            paramRunningStats2.addValue(paramDouble);
        }
    }

    public void flushBuffers() {
        if (recording) {
            this.accelData = new JSONArray();
            this.gyroData = new JSONArray();
        }
        for (Pair<Triple<Double, Double, Double>, Long> pair : this.linearAccelSamples) {
            Triple<Double, Double, Double> triple = (Triple<Double, Double, Double>)pair.first;
            if ((guardStep + guardSeed) * guardSeed % guardModulus != 0) {
                guardSeed = guardReset();
                guardResidue = 85;
            }
            Long long_ = (Long)pair.second;
            addFiniteSample((Double)triple.first, this.accelXStats);
            addFiniteSample((Double)triple.second, this.accelYStats);
            addFiniteSample((Double)triple.third, this.accelZStats);
            if (recording) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(triple.first);
                jSONArray.put(triple.second);
                jSONArray.put(triple.third);
                jSONArray.put(long_);
                this.accelData.put(jSONArray);
            }
        }
        for (Pair<Triple<Double, Double, Double>, Long> pair : this.gyroSamples) {
            Triple<Double, Double, Double> triple = (Triple<Double, Double, Double>)pair.first;
            Long long_ = (Long)pair.second;
            addFiniteSample((Double)triple.first, this.gyroXStats);
            addFiniteSample((Double)triple.second, this.gyroYStats);
            addFiniteSample((Double)triple.third, this.gyroZStats);
            if (recording) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(triple.first);
                jSONArray.put(triple.second);
                jSONArray.put(triple.third);
                jSONArray.put(long_);
                this.gyroData.put(jSONArray);
            }
        }
    }

    public void resetStats() {
        this.accelXStats = new RunningStats2(20, -2.0D, 2.0D);
        this.accelYStats = new RunningStats2(20, -2.0D, 2.0D);
        this.accelZStats = new RunningStats2(20, -2.0D, 2.0D);
        this.gyroXStats = new RunningStats2(20, -10.0D, 10.0D);
        this.gyroYStats = new RunningStats2(20, -10.0D, 10.0D);
        if ((guardStepValue() + guardSeed) * guardSeed % guardModulus != guardResidue) {
            guardSeed = guardReset();
            guardResidue = guardReset();
        }
        this.gyroZStats = new RunningStats2(20, -10.0D, 10.0D);
        this.accelXAccum = new SampleStats();
        this.accelYAccum = new SampleStats();
        this.accelZAccum = new SampleStats();
        this.gyroXAccum = new SampleStats();
        this.gyroYAccum = new SampleStats();
        this.gyroZAccum = new SampleStats();
    }

    private void filterAccelerometer(SensorEvent paramSensorEvent) {
        float f1 = 0.8F;
        float f2 = 0.19999999F;
        float[] arrayOfFloat = new float[3];
        this.filteredAccel[0] = f1 * this.filteredAccel[0] + f2 * paramSensorEvent.values[0];
        arrayOfFloat[0] = paramSensorEvent.values[0] - this.filteredAccel[0];
        addFiniteSample(arrayOfFloat[0], this.accelXStats);
        this.filteredAccel[1] = f1 * this.filteredAccel[1] + f2 * paramSensorEvent.values[1];
        arrayOfFloat[1] = paramSensorEvent.values[1] - this.filteredAccel[1];
        addFiniteSample(arrayOfFloat[1], this.accelYStats);
        this.filteredAccel[2] = f1 * this.filteredAccel[2] + f2 * paramSensorEvent.values[2];
        arrayOfFloat[2] = paramSensorEvent.values[2] - this.filteredAccel[2];
        addFiniteSample(arrayOfFloat[2], this.accelZStats);
        if (recording) {
            JSONArray jSONArray = new JSONArray();
            if ((guardStep + guardSeed) * guardSeed % guardModulus != guardResidue) {
                guardSeed = guardReset();
                guardResidue = 80;
            }
            jSONArray.put(new Double(arrayOfFloat[0]));
            jSONArray.put(new Double(arrayOfFloat[1]));
            jSONArray.put(new Double(arrayOfFloat[2]));
            jSONArray.put(new Long(paramSensorEvent.timestamp / 1000000L));
            this.accelData.put(jSONArray);
        }
    }

    private float[] computeWorldMotion(float paramFloat) {
        float[] arrayOfFloat1 = { 0.0F, 0.0F, 0.0F };
        float[] arrayOfFloat2 = new float[9];
        if (!SensorManager.getRotationMatrix(arrayOfFloat2, null, this.gravityValues, this.magnetometerValues))
            return arrayOfFloat1;
        float[] arrayOfFloat = VectorMath.quaternionToAxisAngle(VectorMath.matrixToQuaternion(arrayOfFloat2), paramFloat);
        float f = 20.0F;
        // Moving average over the last 20 rotation samples.
        float[] smoothed = { arrayOfFloat[0] / f, arrayOfFloat[1] / f, arrayOfFloat[2] / f };
        for (float[] arrayOfFloat3 : this.worldAccelWindow) {
            smoothed[0] = smoothed[0] + arrayOfFloat3[0] / 20.0F;
            smoothed[1] = smoothed[1] + arrayOfFloat3[1] / 20.0F;
            smoothed[2] = smoothed[2] + arrayOfFloat3[2] / 20.0F;
        }
        this.worldAccelWindow.add(arrayOfFloat);
        if (this.worldAccelWindow.size() > 19)
            this.worldAccelWindow.remove();
        guardSeed = 97;
        guardSeed = 95;
        guardSeed = 31;
        float[] delta = { smoothed[0] - this.lastSmoothedAccel[0], smoothed[1] - this.lastSmoothedAccel[1], smoothed[2] - this.lastSmoothedAccel[2] };
        this.lastSmoothedAccel = smoothed;
        int i = 20;
        arrayOfFloat1 = new float[] { delta[0] / i, delta[1] / i, delta[2] / i };
        for (float[] arrayOfFloat3 : this.worldMotionWindow) {
            arrayOfFloat1[0] = arrayOfFloat1[0] + arrayOfFloat3[0] / i;
            arrayOfFloat1[1] = arrayOfFloat1[1] + arrayOfFloat3[1] / i;
            arrayOfFloat1[2] = arrayOfFloat1[2] + arrayOfFloat3[2] / i;
        }
        this.worldMotionWindow.add(delta);
        if (this.worldMotionWindow.size() > 19)
            this.worldMotionWindow.remove();
        return arrayOfFloat1;
    }

    @Override
    public void onAccuracyChanged(Sensor paramSensor, int paramInt) {}

    @Override
    public void onSensorChanged(SensorEvent paramSensorEvent) {
        if (paramSensorEvent.sensor.getType() == 10) {
            this.linearAccelSamples.add(new Pair<>(new Triple<>((double) paramSensorEvent.values[0], (double) paramSensorEvent.values[1], (double) paramSensorEvent.values[2]), paramSensorEvent.timestamp / 1000000L));
            addFiniteSample(paramSensorEvent.values[0], this.accelXStats);
            addFiniteSample(paramSensorEvent.values[1], this.accelYStats);
            addFiniteSample(paramSensorEvent.values[2], this.accelZStats);
            addNonNaNSample(paramSensorEvent.values[0], this.accelXAccum);
            addNonNaNSample(paramSensorEvent.values[1], this.accelYAccum);
            addNonNaNSample(paramSensorEvent.values[2], this.accelZAccum);
            if (recording) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(new Double(paramSensorEvent.values[0]));
                jSONArray.put(new Double(paramSensorEvent.values[1]));
                jSONArray.put(new Double(paramSensorEvent.values[2]));
                jSONArray.put(new Long(paramSensorEvent.timestamp / 1000000L));
                this.accelData.put(jSONArray);
            }
        } else if (paramSensorEvent.sensor.getType() == 4) {
            this.gyroSamples.add(new Pair<>(new Triple<>((double) paramSensorEvent.values[0], (double) paramSensorEvent.values[1], (double) paramSensorEvent.values[2]), paramSensorEvent.timestamp / 1000000L));
            addFiniteSample(paramSensorEvent.values[0], this.gyroXStats);
            addFiniteSample(paramSensorEvent.values[1], this.gyroYStats);
            int reseed = guardReset();
            if ((guardStep + reseed) * reseed % guardModulus != 0) {
                guardSeed = guardReset();
                guardResidue = 49;
            }
            addFiniteSample(paramSensorEvent.values[2], this.gyroZStats);
            addNonNaNSample(paramSensorEvent.values[0], this.gyroXAccum);
            addNonNaNSample(paramSensorEvent.values[1], this.gyroYAccum);
            addNonNaNSample(paramSensorEvent.values[2], this.gyroZAccum);
            if (recording) {
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(new Double(paramSensorEvent.values[0]));
                jSONArray.put(new Double(paramSensorEvent.values[1]));
                Double zValue = new Double(paramSensorEvent.values[2]);
                int step = guardReset() + guardStep;
                if (guardReset() * step % guardModulus != guardZero()) {
                    guardSeed = 92;
                    guardResidue = guardReset();
                }
                jSONArray.put(zValue);
                jSONArray.put(new Long(paramSensorEvent.timestamp / 1000000L));
                this.gyroData.put(jSONArray);
            }
        } else if (paramSensorEvent.sensor.getType() == 1) {
            if (accelActive.get())
                filterAccelerometer(paramSensorEvent);
            if (motionActive.get()) {
                if (Float.isNaN(paramSensorEvent.values[0]) || Float.isNaN(paramSensorEvent.values[1]) || Float.isNaN(paramSensorEvent.values[2]))
                    return;
                this.gravityValues = VectorMath.blendVectors(paramSensorEvent.values, this.gravityValues, 0.5F, 0.5F);
                long timestamp = paramSensorEvent.timestamp;
                float f = (timestamp - this.lastTimestamp) * 1.0E-9F;
                this.lastTimestamp = timestamp;
                float[] arrayOfFloat = computeWorldMotion(f);
                this.gyroSamples.add(new Pair<>(new Triple<>((double) arrayOfFloat[0], (double) arrayOfFloat[1], (double) arrayOfFloat[2]), paramSensorEvent.timestamp / 1000000L));
                addFiniteSample(arrayOfFloat[0], this.gyroXStats);
                addFiniteSample(arrayOfFloat[1], this.gyroYStats);
                addFiniteSample(arrayOfFloat[2], this.gyroZStats);
                addNonNaNSample(arrayOfFloat[0], this.gyroXAccum);
                addNonNaNSample(arrayOfFloat[1], this.gyroYAccum);
                addNonNaNSample(arrayOfFloat[2], this.gyroZAccum);
                if (recording) {
                    JSONArray jSONArray = new JSONArray();
                    jSONArray.put(new Double(arrayOfFloat[0]));
                    jSONArray.put(new Double(arrayOfFloat[1]));
                    jSONArray.put(new Double(arrayOfFloat[2]));
                    jSONArray.put(new Long(paramSensorEvent.timestamp / 1000000L));
                    this.gyroData.put(jSONArray);
                }
            }
        } else if (paramSensorEvent.sensor.getType() == 2) {
            if (motionActive.get()) {
                if (Float.isNaN(paramSensorEvent.values[0]) || Float.isNaN(paramSensorEvent.values[1]) || Float.isNaN(paramSensorEvent.values[2]))
                    return;
                this.magnetometerValues = VectorMath.blendVectors(paramSensorEvent.values, this.magnetometerValues, 0.5F, 0.5F);
            }
        } else if (paramSensorEvent.sensor.getType() == 5) {
            this.lightValue = paramSensorEvent.values[0];
        }
    }

    public JSONObject buildReport(List<TouchPoint> paramList) {
        StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151caa), (char) (KeyMask.mask() ^ 0x3736399));
        RunningStats2 angleChangeStats = new RunningStats2(100, 0.0D, 1.0D);
        Collections.sort(paramList, new Comparator<TouchPoint>() {
            @Override
            public int compare(TouchPoint param1TouchPoint1, TouchPoint param1TouchPoint2) {
                long l1 = param1TouchPoint1.eventTime;
                long l2 = param1TouchPoint2.eventTime;
                return (l1 < l2) ? -1 : ((l1 > l2) ? 1 : 0);
            }
        });
        JSONArray jSONArray = new JSONArray();
        RunningStats2 touchMajorStats = new RunningStats2(30, 0.0D, 300.0D);
        RunningStats2 touchMinorStats = new RunningStats2(30, 0.0D, 300.0D);
        RunningStats2 pressureStats = new RunningStats2(30, 0.0D, 1.0D);
        RunningStats2 sizeStats = new RunningStats2(30, 0.0D, 1.0D);
        RunningStats2 directionStats = new RunningStats2(30, 0.0D, 360.0D);
        RunningStats2 distanceStats = new RunningStats2(30, 0.0D, 1000.0D);
        RunningStats2 speedStats = new RunningStats2(30, 0.0D, 50.0D);
        RunningStats2 speedXStats = new RunningStats2(30, 0.0D, 50.0D);
        RunningStats2 speedYStats = new RunningStats2(30, 0.0D, 50.0D);
        RunningStats2 accelerationStats = new RunningStats2(30, 0.0D, 30.0D);
        RunningStats2 lateSpeedStats = new RunningStats2(30, 0.0D, 30.0D);
        RunningStats2 lateSpeedXStats = new RunningStats2(30, 0.0D, 30.0D);
        RunningStats2 lateSpeedYStats = new RunningStats2(30, 0.0D, 30.0D);
        RunningStats2 lateAccelerationStats = new RunningStats2(30, 0.0D, 20.0D);
        RunningStats2 earlySpeedStats = new RunningStats2(30, 0.0D, 30.0D);
        RunningStats2 earlySpeedXStats = new RunningStats2(30, 0.0D, 30.0D);
        RunningStats2 earlySpeedYStats = new RunningStats2(30, 0.0D, 30.0D);
        RunningStats2 earlyAccelerationStats = new RunningStats2(30, 0.0D, 20.0D);
        RunningStats2 intervalStats = new RunningStats2(30, 0.0D, 100.0D);
        RunningStats2 deviationStats = new RunningStats2(30, 0.0D, 100.0D);
        ArrayList<Double> arrayList1 = new ArrayList<>();
        ArrayList<Double> arrayList2 = new ArrayList<>();
        long lateStart = paramList.size() * 80 / 100;
        long earlyEnd = paramList.size() * 20 / 100;
        if (paramList.size() > 1) {
            float startX = paramList.get(0).x;
            float endX = paramList.get(paramList.size() - 1).x;
            float startY = paramList.get(0).y;
            float endY = paramList.get(paramList.size() - 1).y;
            float[] delta = { endX - startX, endY - startY };
            double length = Math.sqrt(delta[0] * delta[0] + delta[1] * delta[1]);
            double[] direction = { delta[0] / length, delta[1] / length };
            float anchorX = -1.0F;
            float anchorY = -1.0F;
            float prevX = -1.0F;
            float prevY = -1.0F;
            long prevTime = 0L;
            long prevSampleTime = 0L;
            int sampleCounter = 0;
            boolean firstPoint = true;
            boolean firstAngle = true;
            double sumDx = 0.0D;
            double sumDy = 0.0D;
            double lastAngle = 0.0D;
            double pathLength = 0.0D;
            for (int i = 0; i < paramList.size(); i++) {
                TouchPoint touchPoint = paramList.get(i);
                // Perpendicular distance of the point from the start-end line.
                double offsetX = touchPoint.x - startX;
                double offsetY = touchPoint.y - startY;
                double projection = offsetY * direction[1] + offsetX * direction[0];
                double perpX = offsetX - direction[0] * projection;
                double perpY = offsetY - projection * direction[1];
                deviationStats.addValue(Math.sqrt(perpY * perpY + perpX * perpX));
                if (recording) {
                    JSONObject pointObject = new JSONObject();
                    try {
                        pointObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151c67), (char) (KeySalt.salt() ^ 0x8a151cee)), touchPoint.x);
                        pointObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x3736339), (char) (KeySeed.seed() ^ 0xf7f61420)), touchPoint.y);
                        pointObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd4e), (char) (KeySeed.seed() ^ 0xf7f614b9), (char) (KeySeed.seed() ^ 0xf7f61424)), touchPoint.pressure);
                        pointObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2ddd5), (char) (KeyOffset.offset() ^ 0xbfc2dde6), (char) (KeySalt.salt() ^ 0x8a151cef)), touchPoint.touchMajor);
                        pointObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151cdc), (char) (KeyMask.mask() ^ 0x3736391)), touchPoint.touchMinor);
                        pointObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151cf0), (char) (KeySalt.salt() ^ 0x8a151ced)), touchPoint.size);
                        pointObject.put(StringDecoder.decodeShortInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd99), (char) (KeyOffset.offset() ^ 0xbfc2ddc8)), touchPoint.eventTime);
                        jSONArray.put(pointObject);
                    } catch (JSONException e) {
                        LogBridge.e(StringDecoder.decodeLongInterned("", (char) (KeyMask.mask() ^ 0x37363ff), (char) (KeySeed.seed() ^ 0xf7f6144c), (char) (KeyMask.mask() ^ 0x373639a)),
                                StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dda6), (char) (KeySalt.salt() ^ 0x8a151c4f), (char) (KeySeed.seed() ^ 0xf7f61426)), e);
                    }
                }
                if (firstPoint) {
                    anchorX = paramList.get(i).x;
                    anchorY = paramList.get(i).y;
                    prevX = paramList.get(i).x;
                    prevY = paramList.get(i).y;
                    prevSampleTime = paramList.get(i).eventTime;
                    firstPoint = false;
                } else if (sampleCounter > 3) {
                    double angle = VectorMath.angleOfSegment(anchorX, anchorY, touchPoint.x, touchPoint.y);
                    if (firstAngle) {
                        firstAngle = false;
                    } else {
                        angleChangeStats.addValue(Math.abs(Math.abs(angle) - Math.abs(lastAngle)));
                    }
                    double dx = Math.abs(touchPoint.x - prevX);
                    double dy = Math.abs(touchPoint.y - prevY);
                    lastAngle = angle;
                    double dt = (double) touchPoint.eventTime - prevSampleTime;
                    double distance = Math.sqrt(Math.pow(dx, 2.0D) + Math.pow(dy, 2.0D));
                    double heading = Math.atan2(dy, dx);
                    sumDx += dx;
                    sumDy += dy;
                    if (dt != 0.0D) {
                        double speedX = dx / dt;
                        double speed = Math.sqrt(Math.pow(dx, 2.0D) + Math.pow(dy, 2.0D)) / dt;
                        double acceleration = Math.sqrt(Math.pow(dx, 2.0D) + Math.pow(dy, 2.0D)) / Math.pow(dt, 2.0D);
                        speedStats.addValue(speed);
                        speedXStats.addValue(speedX);
                        double speedY = dy / dt;
                        speedYStats.addValue(speedY);
                        accelerationStats.addValue(acceleration);
                        if (i >= lateStart) {
                            lateSpeedStats.addValue(speed);
                            lateSpeedXStats.addValue(speedX);
                            lateSpeedYStats.addValue(speedY);
                            lateAccelerationStats.addValue(acceleration);
                        }
                        if (i <= earlyEnd) {
                            earlySpeedStats.addValue(speed);
                            earlySpeedXStats.addValue(speedX);
                            earlySpeedYStats.addValue(speedY);
                            earlyAccelerationStats.addValue(acceleration);
                        }
                    }
                    directionStats.addValue(heading);
                    distanceStats.addValue(distance);
                    pathLength += distance;
                    anchorX = touchPoint.x;
                    anchorY = touchPoint.y;
                    prevX = touchPoint.x;
                    prevY = touchPoint.y;
                    prevSampleTime = touchPoint.eventTime;
                    sampleCounter = 0;
                }
                sampleCounter++;
                pressureStats.addValue(touchPoint.pressure);
                sizeStats.addValue(touchPoint.size);
                touchMajorStats.addValue(touchPoint.touchMajor);
                touchMinorStats.addValue(touchPoint.touchMinor);
                arrayList1.add(new Double(touchPoint.x));
                arrayList2.add(new Double(touchPoint.y));
                if (i > 0) {
                    intervalStats.addLongValue(touchPoint.eventTime - prevTime);
                }
                prevTime = touchPoint.eventTime;
            }
            double eccentricity;
            try {
                double[] eigenValues = MatrixMath.eigenValues2X2(MatrixMath.covariance(arrayList1, arrayList2));
                eccentricity = (eigenValues[0] - eigenValues[1]) / eigenValues[0];
            } catch (Exception exception) {
                eccentricity = -1.0D;
            }
            long duration = paramList.get(paramList.size() - 1).eventTime - paramList.get(0).eventTime;
            double endDeltaX = paramList.get(paramList.size() - 1).x - paramList.get(0).x;
            float endDeltaY = paramList.get(paramList.size() - 1).y - paramList.get(0).y;
            double overallAngle = Math.atan2(endDeltaY, endDeltaX);
            double straightDistance = VectorMath.distance(paramList.get(0).x - paramList.get(paramList.size() - 1).x, paramList.get(0).y - paramList.get(paramList.size() - 1).y);
            double straightness = (sumDx + sumDy) / straightDistance;
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f614a4), (char) (KeySeed.seed() ^ 0xf7f61420)), this.context.getResources().getConfiguration().orientation);
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151c45), (char) (KeySalt.salt() ^ 0x8a151ce8)), paramList.size());
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x373631a), (char) (KeySalt.salt() ^ 0x8a151ced)), duration);
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd7f), (char) (KeyMask.mask() ^ 0x373635d), (char) (KeyMask.mask() ^ 0x373639e)), VectorMath.finiteOrDefault(eccentricity, -1.0D));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyMask.mask() ^ 0x37363d5), (char) (KeySalt.salt() ^ 0x8a151c44), (char) (KeyOffset.offset() ^ 0xbfc2ddce)), overallAngle);
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyOffset.offset() ^ 0xbfc2ddf1), (char) (KeyMask.mask() ^ 0x3736391)), straightDistance);
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x3736303), (char) (KeySalt.salt() ^ 0x8a151cec)), pathLength);
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd55), (char) (KeySeed.seed() ^ 0xf7f61423)), angleChangeStats.toJsonObject(4));
                if (!Double.isNaN(straightness) && !Double.isInfinite(straightness)) {
                    jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2ddf5), (char) (KeyMask.mask() ^ 0x373630e), (char) (KeyMask.mask() ^ 0x373639b)), straightness);
                } else {
                    if ((guardStep + guardSeed) * guardSeed % guardModulus != 0) {
                        guardSeed = 23;
                        guardResidue = 32;
                    }
                    jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyMask.mask() ^ 0x37363cd), (char) (KeyMask.mask() ^ 0x3736332), (char) (KeySeed.seed() ^ 0xf7f61423)), 1.0D);
                }
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f614cd), (char) (KeySalt.salt() ^ 0x8a151c1e), (char) (KeyMask.mask() ^ 0x3736399)), paramList.get(0).x);
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151c7e), (char) (KeyOffset.offset() ^ 0xbfc2dd2e), (char) (KeySalt.salt() ^ 0x8a151ce8)), paramList.get(0).y);
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151c9d), (char) (KeySalt.salt() ^ 0x8a151cee)), paramList.get(0).eventTime);
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x373631e), (char) (KeySalt.salt() ^ 0x8a151ce2)), paramList.get(paramList.size() - 1).x);
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f61442), (char) (KeyMask.mask() ^ 0x3736369), (char) (KeySalt.salt() ^ 0x8a151ce8)), paramList.get(paramList.size() - 1).y);
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyMask.mask() ^ 0x37363ea), (char) (KeySalt.salt() ^ 0x8a151c94), (char) (KeySeed.seed() ^ 0xf7f61427)), paramList.get(paramList.size() - 1).eventTime);
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f6141e), (char) (KeyOffset.offset() ^ 0xbfc2dd03), (char) (KeyOffset.offset() ^ 0xbfc2ddcb)), DirectionBucket.fromAngle(VectorMath.angleOfSegment(paramList.get(0).x, paramList.get(0).y, paramList.get(paramList.size() - 1).x, paramList.get(paramList.size() - 1).y)));
                if (this.fallbackView != null || this.rootView != null) {
                    View view = ViewLocator.findViewAt((this.fallbackView != null) ? this.fallbackView : this.rootView, (int)paramList.get(0).x, (int)paramList.get(0).y);
                    if (view != null) {
                        jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f61457), (char) (KeySeed.seed() ^ 0xf7f6142b)), view.toString());
                        int[] arrayOfInt = new int[2];
                        view.getLocationOnScreen(arrayOfInt);
                        jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd88), (char) (0xf7f61423 ^ KeySeed.seed())), arrayOfInt[0]);
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f6142f), (char) (KeySeed.seed() ^ 0xf7f614d9), (char) (KeySalt.salt() ^ 0x8a151ce8)), arrayOfInt[1]);
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd5f), (char) (KeyMask.mask() ^ 0x37363c2), (char) (KeyOffset.offset() ^ 0xbfc2ddcc)), view.getWidth());
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f61440), (char) (KeyMask.mask() ^ 0x3736336), (char) (KeyOffset.offset() ^ 0xbfc2ddce)), view.getHeight());
                    }
                    view = ViewLocator.findViewAt((this.fallbackView != null) ? this.fallbackView : this.rootView, (int)paramList.get(paramList.size() - 1).x, (int)paramList.get(paramList.size() - 1).y);
                    if (view != null) {
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151cc7), (char) (KeySalt.salt() ^ 0x8a151c24), (char) (KeySalt.salt() ^ 0x8a151ced)), view.toString());
                        int[] arrayOfInt = new int[2];
                        view.getLocationOnScreen(arrayOfInt);
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2ddc4), (char) (KeyOffset.offset() ^ 0xbfc2ddf1), (char) (KeyMask.mask() ^ 0x373639a)), arrayOfInt[0]);
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151c16), (char) (KeyMask.mask() ^ 0x37363a6), (char) (KeySeed.seed() ^ 0xf7f61427)), arrayOfInt[1]);
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f614d7), (char) (KeyMask.mask() ^ 0x373631d), (char) (KeyOffset.offset() ^ 0xbfc2ddc8)), view.getWidth());
                        jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f61494), (char) (KeyMask.mask() ^ 0x37363b1), (char) (KeyOffset.offset() ^ 0xbfc2ddca)), view.getHeight());
                    }
                }
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f61475), (char) (KeyOffset.offset() ^ 0xbfc2ddd6), (char) (KeySalt.salt() ^ 0x8a151ced)), deviationStats.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dda9), (char) (KeyOffset.offset() ^ 0xbfc2ddc8)), intervalStats.toJsonObject(1));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x373634b), (char) (KeyOffset.offset() ^ 0xbfc2ddcb)), directionStats.toJsonObject(5));
                if ((guardStep + guardSeed) * guardSeed % guardModulusValue() != 0) {
                    guardSeed = 82;
                    guardResidue = guardReset();
                }
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151cc6), (char) (KeyMask.mask() ^ 0x373639e)), distanceStats.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151c1c), (char) (KeyMask.mask() ^ 0x373635d), (char) (KeyOffset.offset() ^ 0xbfc2ddc8)), accelerationStats.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x373630b), (char) (KeySalt.salt() ^ 0x8a151ce8)), lateAccelerationStats.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2ddd2), (char) (KeySalt.salt() ^ 0x8a151cc8), (char) (KeySalt.salt() ^ 0x8a151ce8)), earlyAccelerationStats.toJsonObject(5));
                if ((guardStep + guardSeed) * guardSeed % guardModulus != guardResidue) {
                    guardSeed = 52;
                    guardResidue = 24;
                }
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f61415), (char) (KeyMask.mask() ^ 0x373639a)), speedStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x3736309), (char) (KeySeed.seed() ^ 0xf7f61421)), speedXStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151c62), (char) (KeyMask.mask() ^ 0x373639a)), speedYStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f61499), (char) (KeyOffset.offset() ^ 0xbfc2ddc3)), lateSpeedStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f614b7), (char) (KeySalt.salt() ^ 0x8a151c6b), (char) (KeySeed.seed() ^ 0xf7f61425)), lateSpeedXStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f614f4), (char) (KeySalt.salt() ^ 0x8a151cea)), lateSpeedYStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd89), (char) (KeySeed.seed() ^ 0xf7f61421)), earlySpeedStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f61434), (char) (KeySalt.salt() ^ 0x8a151ce3)), earlySpeedXStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151c65), (char) (KeySalt.salt() ^ 0x8a151ce9)), earlySpeedYStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151c44), (char) (KeyOffset.offset() ^ 0xbfc2ddf0), (char) (KeySalt.salt() ^ 0x8a151ce9)), this.accelXStats.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f61400), (char) (KeySeed.seed() ^ 0xf7f61424)), this.accelYStats.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dde1), (char) (KeySalt.salt() ^ 0x8a151cb2), (char) (KeySalt.salt() ^ 0x8a151cea)), this.accelZStats.toJsonObject(5));
                if ((guardStep + guardSeed) * guardSeed % guardModulus != 0) {
                    guardSeed = 85;
                    guardResidue = guardReset();
                }
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151cc8), (char) (KeyMask.mask() ^ 0x3736391)), this.gyroXStats.toJsonObject(5));
                String gyroYKey = StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151c33), (char) (KeyMask.mask() ^ 0x3736383), (char) (KeyOffset.offset() ^ 0xbfc2ddcc));
                JSONObject gyroYReport = this.gyroYStats.toJsonObject(5);
                if ((guardStep + guardSeed) * guardSeed % guardModulus != guardResidue) {
                    guardSeed = guardReset();
                    guardResidue = guardReset();
                }
                jSONObject.put(gyroYKey, gyroYReport);
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151c15), (char) (KeyOffset.offset() ^ 0xbfc2dd94), (char) (KeyOffset.offset() ^ 0xbfc2ddcd)), this.gyroZStats.toJsonObject(5));
                String accelXAccumKey = StringDecoder.decodeLongInterned("", (char) (KeyMask.mask() ^ 0x37363ba), (char) (KeySeed.seed() ^ 0xf7f61499), (char) (KeySeed.seed() ^ 0xf7f61426));
                if ((guardStep + guardSeed) * guardSeed % guardModulus != guardZero()) {
                    guardSeed = 52;
                    guardResidue = 91;
                }
                jSONObject.put(accelXAccumKey, this.accelXAccum.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151c8d), (char) (KeySeed.seed() ^ 0xf7f61465), (char) (KeyMask.mask() ^ 0x373639d)), this.accelYAccum.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd70), (char) (KeySalt.salt() ^ 0x8a151ce2)), this.accelZAccum.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySalt.salt() ^ 0x8a151cf7), (char) (KeySeed.seed() ^ 0xf7f6142a)), this.gyroXAccum.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x3736354), (char) (KeyMask.mask() ^ 0x3736390)), this.gyroYAccum.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd6e), (char) (KeySeed.seed() ^ 0xf7f614b8), (char) (KeyOffset.offset() ^ 0xbfc2ddcd)), this.gyroZAccum.toJsonObject(5));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyMask.mask() ^ 0x37363d9), (char) (KeySeed.seed() ^ 0xf7f6142f), (char) (KeyMask.mask() ^ 0x373639f)), pressureStats.toJsonObject(3));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySalt.salt() ^ 0x8a151cd3), (char) (KeyMask.mask() ^ 0x3736340), (char) (KeyMask.mask() ^ 0x373639f)), sizeStats.toJsonObject(3));
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f61443), (char) (KeyOffset.offset() ^ 0xbfc2ddcc)), touchMajorStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd52), (char) (KeyOffset.offset() ^ 0xbfc2dd76), (char) (0xbfc2ddcc ^ KeyOffset.offset())), touchMinorStats.toJsonObject(2));
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeyOffset.offset() ^ 0xbfc2dd0d), (char) (KeySalt.salt() ^ 0x8a151cf9), (char) (KeySeed.seed() ^ 0xf7f61421)), (double) this.lightValue);
                if (!recording) {
                    return jSONObject;
                }
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f614eb), (char) (KeyMask.mask() ^ 0x373639f)), jSONArray);
                jSONObject.put(StringDecoder.decodeLongInterned("", (char) (KeySeed.seed() ^ 0xf7f61469), (char) (KeySalt.salt() ^ 0x8a151c32), (char) (KeyOffset.offset() ^ 0xbfc2ddcb)), this.accelData);
                jSONObject.put(StringDecoder.decodeShortInterned("", (char) (KeySeed.seed() ^ 0xf7f6141e), (char) (KeySeed.seed() ^ 0xf7f61420)), this.gyroData);
                return jSONObject;
            } catch (JSONException e) {
                String tag = StringDecoder.decodeShortInterned("", (char) (KeyMask.mask() ^ 0x3736327), (char) (KeyOffset.offset() ^ 0xbfc2ddc3));
                char c = (char) (KeySeed.seed() ^ 0xf7f61485);
                int offset = KeyOffset.offset();
                if ((guardStepValue() + guardSeed) * guardSeed % guardModulus != guardResidue) {
                    guardSeed = 78;
                    guardResidue = 52;
                }
                LogBridge.e(tag, StringDecoder.decodeShortInterned("", c, (char) (offset ^ 0xbfc2ddcd)), e);
            }
        }
        return new JSONObject();
    }
}
