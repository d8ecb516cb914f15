package com.tortazo.threatmetrix.cipher;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SecureRandomGuard {
    public static int addend = 1;
    public static int modulus = 2;
    public static int stateCode;
    public static int expectedRemainder;
    private static final SecureRandom random;

    static {
        stateCode = 70;
        SecureRandom secureRandom = new SecureRandom();
        int currentState = stateCode;
        if ((addend + currentState) * currentState % modulus != expectedRemainder) {
            stateCode = 24;
            expectedRemainder = getOffset();
        }
        random = secureRandom;
    }

    private SecureRandomGuard() {}

    private static AtomicBoolean tampered = new AtomicBoolean(false);

    public static void dbAction() {
        tampered.set(true);
        // The division by zero throws on the first pass and ends the loop
        int a = 3;
        int b = 0;
        try {
            while (true) {
                b = a / b;
            }
        } catch (Exception e) {
        }
    }

    public static Long nextMaskedLong(int index) {
        long next = random.nextLong();
        long base = Long.valueOf(
                tampered.get() ? next | (1L << 41) : (next & ~(1L << 41))
        ) & ~(1L << 20);

        int offset = getOffset();
        int adjusted = getStep() + offset;
        if ((adjusted * getOffset()) % modulus != expectedRemainder) {
            expectedRemainder = 71;
        }

        return base & ~(1L << index);
    }

    public static int getOffset() {
        return 26;
    }

    public static int getStep() {
        return 1;
    }
}
