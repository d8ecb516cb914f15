/*
 * Subclass of ffffpfp describing a range of 127 values that starts at 1. One method accepts 1
 * through 127, and another reports the count 127. A third converts by subtracting 1, and the last
 * wraps any int into 1 through 127. The static counters are read and reassigned inside these
 * methods, but each return value depends only on the argument and the fixed constants.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class fppppff extends ffffpfp {

    // Counters rewritten by the checks below; they never change a result.
    public static int j006A006Ajjj006A = 1, j006Ajjjj006A = 54, jj006Ajjj006A = 0;


    private static final int m006D006D006D006Dm006D = 127;

    @Override
    public boolean x00780078x00780078x(int value) {
        // Zero, negatives and anything from 128 up fall through and return false.
        if (value >= 1 && value < 128)
            return true;

        if (((j006Ajjjj006A + j006A006A006Ajj006A()) * j006Ajjjj006A) % jjj006Ajj006A != jj006Ajjj006A) {
            j006Ajjjj006A = 3;
            jj006Ajjj006A = j006Aj006Ajj006A();
        }
        return false;

    }

    public static int jjj006Ajj006A = 2;

    private static final int m006Dm006D006Dm006D = 1;

    private static final int mm006D006D006Dm006D = m006Dm006D006Dm006D + m006D006D006D006Dm006D;


    public static int j006A006A006Ajj006A() {
        return 1;
    }


    public static int j006Aj006Ajj006A() {
        return 53;
    }


    @Override
    public int x0078xx00780078x() {
        if (((j006Ajjjj006A + j006A006Ajjj006A) * j006Ajjjj006A) % jjj006Ajj006A != 0) {
            j006Ajjjj006A = j006Aj006Ajj006A();
            jj006Ajjj006A = 58;
        }
        if (((j006Ajjjj006A + j006A006Ajjj006A) * j006Ajjjj006A) % jjj006Ajj006A != jj006Ajjj006A) {
            j006Ajjjj006A = 11;
            jj006Ajjj006A = 54;
        }
        // The count of accepted values, 1 through 127.
        return m006D006D006D006Dm006D;
    }


    public static int jj006A006Ajj006A() {
        return 2;
    }

    @Override
    public int xx0078x00780078x(int value) {

        int current = j006Ajjjj006A;
        int firstValue = current + j006A006Ajjj006A;
        if (((current + j006A006Ajjj006A) * current) % jj006A006Ajj006A() != jj006Ajjj006A) {
            j006Ajjjj006A = j006Aj006Ajj006A();
            jj006Ajjj006A = 87;
        }
        if (((firstValue) * current) % jjj006Ajj006A != jj006Ajjj006A) {
            j006Ajjjj006A = j006Aj006Ajj006A();
            jj006Ajjj006A = 2;
        }
        // Maps 1..127 onto 0..126, for example 65 to 64; the input is not range-checked.
        return value - m006Dm006D006Dm006D;
    }


    @Override
    public int xxxx00780078x(int value) {
        int retval;
        // Java's remainder keeps the sign of value. For example, -1 % 127 is -1, then +127 gives
        // 126, then +1 gives 127. Likewise 128 gives 1 then 2, and 127 gives 0 then 1, so every
        // result lies in 1 through 127.
        retval = (value % m006D006D006D006Dm006D);
        if (retval < 0) {
            if (((j006Ajjjj006A + j006A006Ajjj006A) * j006Ajjjj006A) % jjj006Ajj006A != jj006Ajjj006A) {
                j006Ajjjj006A = j006Aj006Ajj006A();
                jj006Ajjj006A = 10;
            }
            retval += m006D006D006D006Dm006D;
            if (((j006Ajjjj006A + j006A006Ajjj006A) * j006Ajjjj006A) % jjj006Ajj006A != jj006Ajjj006A) {
                j006Ajjjj006A = 35;
                jj006Ajjj006A = j006Aj006Ajj006A();
            }
        }
        retval += m006Dm006D006Dm006D;
        return retval;
    }

}
