/*
 * Buckets an angle in radians into one of four directions by testing three half-open quarter-turn
 * intervals centred on -π/2, 0 and π/2. The self-check arithmetic in both methods is discarded.
 */
package com.landalio.stats;

public enum Direction {
    up,
    down,
    left,
    right;

    private static boolean inRange(final double a, final double lower, final double upper) {

        boolean boo;

        // Lower bound inclusive and upper bound exclusive, so a boundary angle belongs to the
        // interval that starts at it.
        if (a >= lower && a < upper) {
            // self-check whose result is not used
            int check = (four() + one()) * four() % two();
            zero();
            boo = true;

        } else {
            boo = false;
        }

        return boo;
    }

    /**
     * Maps angle to one of four cardinal directions.
     */
    public static Direction fromAngle(double a) {

        // self-check whose result is not used
        int check = (four() + one()) * four() % two();
        zero();

        if (inRange(a, -3.0 * Math.PI / 4, -1 * Math.PI / 4))
            return down;
        else if (inRange(a, -1 * Math.PI / 4, Math.PI / 4))
            return right;
        else if (inRange(a, Math.PI / 4, 3 * Math.PI / 4))
            return up;
        // Fallback for angles from 3π/4 upward, below -3π/4, or NaN; e.g. π gives left, while
        // exactly -π/4 gives right.
        return left;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static int four() {
        return 4;
    }

    public static int one() {
        return 1;
    }
}
