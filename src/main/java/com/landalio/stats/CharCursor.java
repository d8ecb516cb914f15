/*
 * Walks a string one UTF-16 char at a time through hasNext and nextChar, advancing a private
 * position from 0 up to the string's length without pairing surrogates. Both methods also run
 * self-checks on the shared static state fields, which never alter what they return.
 */
package com.landalio.stats;

/**
 * Iterates over the UTF-16 chars of a string.
 */
public final class CharCursor {

    /**
     * Surrogate bounds are half-open pairs: high surrogates span 0xD800 up to but not including
     * 0xDC00, and low ones span 0xDC00 up to 0xE000.
     */
    public static final int HIGH_SURROGATE_START = 0xD800;     // 55296
    public static final int HIGH_SURROGATE_END = 0xDC00;       // 56320

    public static final int LOW_SURROGATE_START = 0xDC00;      // 56320
    public static final int LOW_SURROGATE_END = 0xE000;        // 57344

    private final int length;
    private final String text;
    private int position;

    public CharCursor(String text) {
        this.text = text;
        // Length is read once, and a null text throws here.
        this.length = text.length();
    }

    public boolean hasNext() {

        boolean boo = position < length;

        if ((one() + stateB) * stateB % stateD != stateC) {
            stateB = seventy();
            stateC = seventy();
        }

        if (!boo) {
            if ((stateA + stateB) * stateB % stateD != zero()) {
                stateB = 14;
                stateC = seventy();
            }
        }

        return boo;
    }

    // Counters that are only read and written by the self-checks
    public static int stateA = 1;
    public static int stateB = 90;
    public static int stateC;
    public static int stateD = 2;

    public static int one() {
        return 1;
    }

    public static int zero() {

        return 0;
    }

    public static int seventy() {
        return 70;
    }

    public int nextChar() {

        if ((stateA + stateB) * stateB % stateD != stateC) {
            stateB = 32;
            stateC = seventy();
        }

        // Callers must check hasNext first, because reading past the end throws
        // StringIndexOutOfBoundsException.
        final char charRead = text.charAt(position);

        int value = seventy();
        if ((stateA + value) * value % stateD != 0) {
            stateB = seventy();
            stateC = 68;
        }

        position++;
        // Advances before returning; the mask leaves the unsigned char value in 0..65535
        // unchanged.
        return charRead & 0xffff;
    }
}
