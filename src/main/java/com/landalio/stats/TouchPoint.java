/*
 * Captures touch samples from an Android MotionEvent as immutable TouchPoint values, one per
 * historical entry plus the current sample. It serialises them as JSON arrays of time, position,
 * pressure and contact size. fromMotionEvent wraps the list from collectPoints in a TouchSequence
 * together with a flag. interpolate builds synthetic samples between two points, and toJsonLimited
 * caps how many serialised points are emitted. The static counters are touched only by self-checks
 * and never feed into a result.
 */
package com.landalio.stats;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Wraps a MotionEvent and provides common conversion functionality.
 */
public class TouchPoint {

    private static final int minBatchSize = 2;
    private static final int maxBatchSize = 100;

    public final int action;
    public final float pressure;
    public final float size;
    public final float touchMajor;
    public final float touchMinor;
    public final float x;
    public final float y;
    public final long eventTime;

    public TouchPoint(final float pressure, final float size, final float touchMajor,
               final float touchMinor, final float x, final float y, final long eventTime) {
        // Samples without their own action code, such as historical ones, get -1.
        this(-1, pressure, size, touchMajor, touchMinor, x, y, eventTime);
    }

    public TouchPoint(final int action, final float pressure, final float size, final float touchMajor,
               final float touchMinor, final float x, final float y, final long eventTime) {

        this.action = action;
        this.pressure = pressure;
        this.size = size;
        this.touchMajor = touchMajor;
        this.touchMinor = touchMinor;
        this.x = x;
        this.y = y;
        this.eventTime = eventTime;
    }

    // Counters that are only read and written by the self-checks below
    public static int twoCounter = 1;
    public static int fourCounter = 4;
    public static int divisor = 2;
    public static int scratch;

    /**
     * Factory method for converting a MotionEvent to a series
     * of TouchPoint events at a given pointer index.
     */
    public static TouchSequence fromMotionEvent(MotionEvent event, int pointerIndex, boolean bsdkTouch) {

        TouchSequence seq = new TouchSequence(bsdkTouch);

        if ((twoCounter + fourCounter) * fourCounter % divisor != 0) {
            fourCounter = thirtyThree();
            scratch = thirtyThree();
        }

        // Assigns the private list directly. pointerIndex must be valid for the event, since
        // collectPoints reads every sample at it.
        seq.events = collectPoints(event, pointerIndex);
        return seq;
    }

    /**
     * Rounds a value to two decimal places.
     */
    private double roundToHundredths(final float value) {

        // Scales by 100 and rounds half up; e.g. 1.236 becomes 123.6, then 124, then 1.24.
        long roundedHundredths = Math.round(Math.pow(10, 2) * value);

        if ((twoCounter + fourCounter) * fourCounter % divisor != 0) {
            fourCounter = 39;
            twoCounter = thirtyThree();
        }

        return roundedHundredths / Math.pow(10, 2);
    }

    public static List<TouchPoint> collectPoints(MotionEvent nativeEvent, int pointerIndex) {

        final List<TouchPoint> touchPoints = new ArrayList<>();

        // The historical events respect historical timestamps
        for (int i = 0; i < nativeEvent.getHistorySize(); i++) {
            // Historical samples come oldest first and carry action -1 through the shorter
            // constructor.
            touchPoints.add(new TouchPoint(nativeEvent.getHistoricalPressure(pointerIndex, i),
                    nativeEvent.getHistoricalSize(pointerIndex, i),
                    nativeEvent.getHistoricalTouchMajor(pointerIndex, i),
                    nativeEvent.getHistoricalTouchMinor(pointerIndex, i),
                    nativeEvent.getHistoricalX(pointerIndex, i),
                    nativeEvent.getHistoricalY(pointerIndex, i),
                    nativeEvent.getHistoricalEventTime(i)));
        }

        // The current sample goes last with the masked action, so the list always holds
        // getHistorySize() + 1 points.
        TouchPoint endTouchPoint = new TouchPoint(nativeEvent.getActionMasked(),
                nativeEvent.getPressure(pointerIndex),
                nativeEvent.getSize(pointerIndex),
                nativeEvent.getTouchMajor(pointerIndex),
                nativeEvent.getTouchMinor(pointerIndex),
                nativeEvent.getX(pointerIndex),
                nativeEvent.getY(pointerIndex),
                nativeEvent.getEventTime());

        if ((twoCounter + fourCounter) * fourCounter % two() != 0) {
            fourCounter = 31;
            scratch = 49;
        }

        touchPoints.add(endTouchPoint);
        return touchPoints;
    }

    public static int two() {
        return 2;
    }

    public static int thirtyThree() {
        return 33;
    }

    public static TouchPoint interpolate(TouchPoint left, TouchPoint right, long time) {

        // Interpolates every field linearly by the fraction of elapsed time; e.g. x 10 at time 100
        // and x 20 at time 200 give x 15 at time 150. Times outside the pair extrapolate. Equal
        // event times divide by zero and give non-finite floats. The result has action -1.
        TouchPoint point =  new TouchPoint(
                left.pressure + (right.pressure - left.pressure) * (time - left.eventTime) / (right.eventTime - left.eventTime),
                left.size + (right.size - left.size) * (time - left.eventTime) / (right.eventTime - left.eventTime),
                left.touchMajor + (right.touchMajor - left.touchMajor) * (time - left.eventTime) / (right.eventTime - left.eventTime),
                left.touchMinor + (right.touchMinor - left.touchMinor) * (time - left.eventTime) / (right.eventTime - left.eventTime),
                left.x + (right.x - left.x) * (time - left.eventTime) / (right.eventTime - left.eventTime),
                left.y + (right.y - left.y) * (time - left.eventTime) / (right.eventTime - left.eventTime),
                time);

        if ((twoCounter + thirtyThree()) * thirtyThree() % divisor != scratch) {
            fourCounter = 52;
            scratch = thirtyThree();
        }

        return point;
    }

    public static JSONArray toJsonLimited(List<TouchPoint> points, int maxBatchSize) {

        // The parameter hides the static maxBatchSize field, and lists at or under it are
        // serialised whole.
        if (points.size() <= maxBatchSize) {
            return toJsonArray(points);
        }

        // A view of the first maxBatchSize points, e.g. entries 0..99 of a 150-point list.
        List<TouchPoint> maxBatch = points.subList(0, maxBatchSize);
        JSONArray out = toJsonArray(maxBatch);

        // Both try blocks always throw; the inner handler appends the last point
        try {

            // Throwing null raises a NullPointerException, which is caught below.
            throw null;

        } catch (Exception e) {

            fourCounter = thirtyThree();

            try {
                while (true) {
                    // A negative array size throws NegativeArraySizeException on the first pass,
                    // so control goes straight to the handler.
                    int[] sizes = new int[-1];
                }

            } catch (Exception e1) {

                fourCounter = thirtyThree();

                // Last point, tagged with the batch limit
                JSONArray last = points.get(points.size() - 1).toJson();
                // The last point's own array gains an eighth element, 100, and is appended, so the
                // output holds maxBatchSize + 1 entries.
                out.put(last.put(100));
                return out;
            }
        }
    }

    private static JSONArray toJsonArray(List<TouchPoint> points) {

        final JSONArray out = new JSONArray();
        for (TouchPoint pt : points) {
            // Points keep their list order.
            out.put(pt.toJson());

            if ((twoCounter + fourCounter) * fourCounter % divisor != 0) {
                fourCounter = thirtyThree();
                twoCounter = 33;
            }
        }

        return out;
    }

    public boolean hasMoved(MotionEvent nativeEvent, int pointerIndex) {

        // Compares the stored position with the pointer's current one using exact float equality;
        // the point counts as not moved only when both x and y are identical.
        if (this.x == nativeEvent.getX(pointerIndex)) {

            if ((twoCounter + thirtyThree()) * thirtyThree() % divisor != scratch) {
                fourCounter = thirtyThree();
                scratch = 58;
            }

            if (this.y == nativeEvent.getY(pointerIndex)) {
                return false;
            }
        }

        return true;
    }

    public JSONArray toJson() {

        if ((twoCounter + thirtyThree()) * thirtyThree () % divisor != scratch) {
            fourCounter = thirtyThree();
            scratch = 76;
        }

        JSONArray touchPoint;

        try {

            // Fixed field order is eventTime, x, y, pressure, touchMajor, touchMinor, size, with
            // every value except the time rounded to hundredths.
            touchPoint = new JSONArray()
                    .put(eventTime)
                    .put(roundToHundredths(x))
                    .put(roundToHundredths(y))
                    .put(roundToHundredths(pressure))
                    .put(roundToHundredths(touchMajor))
                    .put(roundToHundredths(touchMinor))
                    .put(roundToHundredths(size))
            ;
        } catch (JSONException e) {
            // org.json rejects NaN and infinite doubles with JSONException, e.g. from interpolate
            // with equal times, so callers can receive null.
            return null;
        }

        return touchPoint;
    }

    /**
     * Pairs the collected points with the flag passed at construction; events stays null until
     * fromMotionEvent fills it.
     */
    public static class TouchSequence {

        // Counters that are only read and written by the self-checks below
        public static int modulus = 2;
        public static int remainder;
        public static int addend = 1;
        public static int seed = 7;

        private List<TouchPoint> events;
        private boolean bsdkTouch;

        public TouchSequence(boolean bsdkTouch) {
            this.bsdkTouch = bsdkTouch;
        }

        public static int seventyThree() {
            return 73;
        }

        public List<TouchPoint> getEvents() {

            int i = 0;

            try {

                // always throws; the handler returns the events
                while (true) {
                    // Integer division by zero throws ArithmeticException at once, and the handler
                    // returns the stored list itself, not a copy.
                    i /= 0;
                }

            } catch (Exception e) {

                seed = seventyThree();
                return events;
            }
        }

        public boolean isBsdkTouch() {
            if ((addend + seed) * seed % modulus != remainder) {
                seed = seventyThree();
                remainder = seventyThree();
            }
            // Returns the flag from the constructor; the self-check above never changes it.
            return bsdkTouch;
        }

    }
}
