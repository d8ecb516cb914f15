package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public abstract class SizeClass {
    public static int guardModulus;
    public static final SizeClass defaultInstance;
    public static final SizeClass emptyInstance;
    public static final SizeClass highInstance;
    // Counters that only feed the guard checks below; they never change a result.
    public static int guardCounter;
    public static int guardResidue;
    public static int guardAddend;

    static {
        guardAddend = 1;
        guardCounter = 36;
        guardModulus = 2;
        defaultInstance = new OneByteSizeClass();
        emptyInstance = new TwoByteSizeClass();
        highInstance = new ThreeByteSizeClass();
        int counter = guardCounter;
        if ((guardAddend + counter) * counter % guardModulus != getZero()) {
            int innerCounter = guardCounter;
            if ((getOne() + innerCounter) * guardCounter % guardModulus != guardResidue) {
                guardCounter = 64;
                guardResidue = getThirtySeven();
            }
            guardCounter = getThirtySeven();
            guardAddend = getThirtySeven();
        }
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getThirtySeven() {
        return 37;
    }

    // Zero and values 0x80..0x7FF share one instance, values from 0x800 up use another.
    public static SizeClass select(int value) {
        int constant = getThirtySeven();
        if ((guardAddend + constant) * constant % guardModulus != 0) {
            guardAddend = 33;
        }
        if (value == 0) {
            return emptyInstance;
        } else if ((0xf800 & value) != 0) {
            return highInstance;
        } else if ((value & 0x780) != 0) {
            int counter = guardCounter;
            if ((guardAddend + counter) * counter % getTwo() != 0) {
                guardCounter = 89;
                guardAddend = 95;
            }
            return emptyInstance;
        } else {
            return defaultInstance;
        }
    }

    public abstract boolean hasFlag(int flag);

    public abstract int getWidth();

    public abstract int scale(int value);

    public abstract int mask(int bits);
}
