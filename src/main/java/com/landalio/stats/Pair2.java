/*
 * Holds two values of independent types, set in the constructor and read through getters; without
 * equals or hashCode, pairs compare by identity.
 */
package com.landalio.stats;

public class Pair2<F, S> {
    private F first;
    private S second;

    public static int capacityBase = 82;

    public static int unit = 1;

    public static int divisor = 2;
    public static int checkCount = 0;
    
    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

        public static int getThirtyEight() {
            return 38;
        }

    public S getSecond() {
        return second;
    }
    
    public F getFirst() {
        return first;
    }
}
