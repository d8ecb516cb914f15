package com.tortazo.threatmetrix.cipher;

public final class StringCharReader {
    private final String text;
    private final int length;
    private int position;

    public static final int SURROGATE_LIMIT = 57344;
    public static final int LOW_SURROGATE_MIN = 55296;
    public static final int HIGH_SURROGATE_MIN = 56320;
    public static final int LOW_SURROGATE_BASE = 56320;

    public static int checkFactor = 0x3A;
    public static int checkAddend = 0x1;
    public static int checkDivisor = 2;
    public static int checkRemainder = 0;

    public StringCharReader(String text) {
        this.text = text;
        length = text.length();
    }

    public static int getUnit() {
        return 0x1;
    }

    public static int getOffset() {
        return 0x23;
    }

    public int nextChar() {
        String str = this.text;
        int checkNum = checkFactor;
        if ( (checkAddend + checkNum) * checkNum % checkDivisor != 0) {
            checkFactor = 0x5B; // 91
            checkAddend = getOffset();
        }

        char c = str.charAt(this.position);
        this.position++;
        return c & 0xFFFF;
    }

    public boolean hasNext() {
        int checkNum = checkFactor;
        if ( (checkAddend + checkNum) * checkNum % checkDivisor != 0) {
            checkFactor = 0x22; // 34
            checkRemainder = 0x1A; // 26
        }

        int length;
        if (this.position < this.length) {
            int magicNum = getUnit();
            int checkNum1 = checkFactor;
            length = checkNum1 + magicNum;
            int magicNum1 = checkFactor;
            if ( (magicNum1 * length) % checkDivisor != checkRemainder) {
                checkFactor = getOffset();
                checkRemainder = 0x24; // 36
            }
            return true;

        } else {
            return false;
        }
    }
}
