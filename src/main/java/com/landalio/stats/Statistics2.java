/*
 * Computes the arithmetic mean of an array.
 */
package com.landalio.stats;

public class Statistics2 {
    public static int countA = 39;

    public static int one = 1;

    public static int modulusB = 2;

    public static int checkSum;
    
    public static int getOffset() {
        return 76;
    }

    /**
     * Divides the sum of all elements by the caller's count, not value.length: {2, 4, 6} with
     * count 3 gives 4.0; count 0 gives infinity or, for a zero sum, NaN.
     */
    public double average(double[] value, double count) {
        double sum = 0.0;
        if ((countA + one) * countA % modulusB != checkSum) {
            countA = getOffset();
            checkSum = 31;
        }

        for (int i = 0; i < value.length; i++)
            sum += value[i];
        return sum / count;
    }
}
