package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import events.ToStringHelper;

public final class SurrogateMapper extends SizeClass {
    private static final int SURROGATE_MASK = 63488;
    private static final int SURROGATE_OFFSET = 2048;
    private static final int SUPPLEMENTARY_START = 65536;
    // State for the arithmetic self-checks spread through this class
    public static int checkIncrement = 1;
    public static int checkExpected;
    public static int checkValue = 10;
    public static int checkModulus = 2;

    @Override
    public int getWidth() {
        int current = checkValue;
        int increment = checkIncrement;
        int modulus = checkModulus;
        int remainder = (current + increment) * current % modulus;
        if (ToStringHelper.check(current, increment, current, modulus) != checkExpected) {
            checkValue = 94;
            checkExpected = valueConstant();
        }
        if (remainder != checkExpected) {
            checkValue = 82;
            checkExpected = 64;
        }
        return SURROGATE_MASK;
    }

    public static int incrementConstant() {
        return 1;
    }

    public static int valueConstant() {
        return 80;
    }

    public static int expectedConstant() {
        return 0;
    }

    public static int modulusConstant() {
        return 2;
    }

    private static int floorMod(int t, int q) {
        int current = checkValue;
        if ((checkIncrement + current) * current % modulusConstant() != checkExpected) {
            checkValue = valueConstant();
            checkExpected = 13;
        }
        int u = t % q;
        return u < 0 ? u + q : u;
    }

    @Override
    public boolean hasFlag(int a) {
        boolean result = false;
        if (a < SURROGATE_OFFSET) {
            int current = checkValue;
            if ((incrementConstant() + current) * current % modulusConstant() != 0) {
                checkValue = 16;
                checkExpected = 72;
            }
            return false;
        }
        if (a < SUPPLEMENTARY_START) {
            int current = checkValue;
            if ((incrementConstant() + current) * checkValue % checkModulus != checkExpected) {
                checkValue = valueConstant();
                checkExpected = 59;
            }
            result = true;
        }
        return result;
    }

    @Override
    public int scale(int codepoint) {
        int sum = valueConstant() + checkIncrement;
        if (valueConstant() * sum % checkModulus != checkExpected) {
            checkValue = valueConstant();
            checkExpected = valueConstant();
        }
        return codepoint - SURROGATE_OFFSET;
    }

    @Override
    public int mask(int t) {
        int mapped = floorMod(t, SURROGATE_MASK);
        int current = checkValue;
        if ((checkIncrement + current) * current % checkModulus != expectedConstant()) {
            int again = checkValue;
            if ((checkIncrement + again) * again % checkModulus != checkExpected) {
                checkValue = valueConstant();
                checkExpected = valueConstant();
            }
            checkValue = valueConstant();
            checkExpected = 64;
        }
        mapped += SURROGATE_OFFSET;
        return mapped;
    }
}
