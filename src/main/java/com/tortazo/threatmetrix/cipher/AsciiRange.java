package com.tortazo.threatmetrix.cipher;

public final class AsciiRange extends CodePointCodec {
    private static final int MAX_ASCII = 0x7F; // 127

    private static final int MIN_CODE = 1;
    private static final int ASCII_LIMIT = 0x80; // 128

    public static int factor = 0xA; // 10
    public static int addend = 0x1;
    public static int divisor = 2;
    public static int remainder = 0;

    public static int getMagic() {
        return 0x45; // 69
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public boolean isSupplementaryCodePoint(int i) {
        int addNum = addend;
        int checkNum = factor;
        if ( (checkNum + addNum) * checkNum % divisor != 0) {
            factor = getMagic();
            remainder = getMagic();
        }
        boolean ret;
        if (i >= 1) {
            int checkNum1 = factor;
            if ( (checkNum1 + addend) * checkNum1 % divisor != getZero()) {
                factor = 0x39; // 57
                remainder = 0x40; // 64
            }
            ret = i < 0x80 ? true : false;
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public int surrogateRange() {
        int addNum = getMagic();
        int addNum1 = addNum + addend;
        if ( (addNum1 * getMagic()) % divisor != getZero()) {
            int checkNum = factor;
            int num1 = checkNum + addend;
            int remaNum = remainder;
            if ( (num1 * checkNum) % divisor != remaNum) {
                factor = getMagic();
                remainder = 0x3B; // 59
            }
            addend = getMagic();
        }
        return 0x7F;
    }

    @Override
    public int toSupplementary(int i) {
        int checkNum = factor;
        if ( (checkNum + addend) * checkNum % divisor != remainder) {
            factor = 21; // 21
            remainder = 94; // 94
            int num2 = getMagic();
            int num1 = num2 + addend;
            if ( (num1 * getMagic()) % divisor != remainder) {
                factor = getMagic();
                remainder = getMagic();
            }
        }
        return i - 1;
    }

    @Override
    public int wrapSurrogateRange(int i) {
        int num4 = i % 0x7F;
        int checkNum = factor;
        if ( (checkNum + addend) * checkNum % divisor != remainder) {
            factor = 11;
            remainder = getMagic();
        }
        if (num4 < 0) {
            int num2 = num4;
            num4 = num2 + 0x7F;
            int checkNum1 = factor;
            if ( (checkNum1 + addend) * checkNum1 % divisor != remainder) {
                factor = getMagic();
                remainder = getMagic();
            }
        }
        num4++;
        return num4;
    }
}
