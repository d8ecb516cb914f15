package com.landalio.stats;

/**
 * The samples are kept in 2 places:
 *
 * 1. There's a Mean & Variance measured using Welford's algorithm that is updated on each value. Once the count reaches the given
 * limit it is held just below that limit.
 *
 * 2. There's two sets of streamed values: one for all values more than stdDevMultiplier stdevs above the sample mean, and one for
 * all values more than stdDevMultiplier stdevs below it.
 *
 *
 * Uses Welford's method for computing running variance.
 */
public class RunningStats {

    private double mean = 0;

    private double variance = 0;

    private long count = 0;

    private double highMean = 0;

    private double lowMean = 0;

    private long highCount = 0;

    private long lowCount = 0;

    private static double stdDevMultiplier = 1.5;

    private static final int intMaxValue = Integer.MAX_VALUE;

    public double getMean() {
        return mean;
    }

    public double getVariance() {
        return variance;
    }

    public long getCount() {
        return count;
    }

    public double getHighMean() {
        return highMean;
    }

    public double getLowMean() {
        return lowMean;
    }

    public long getHighCount() {
        return highCount;
    }

    public long getLowCount() {
        return lowCount;
    }

    public void updateStats(double val, long maxVal) {

        double prevMean = mean;
        double prNvalues = (double) count;

        if (prNvalues >= maxVal) {
            prNvalues = maxVal - 1L;
            count = maxVal - 1L;
        }

        double prevVariance = variance;
        double nextMean = (prevMean * prNvalues + val) / (prNvalues + 1);
        double nextVariance = 0;
        if (prNvalues != 0) {
            nextVariance = ((prNvalues - 1) * prevVariance + (val - prevMean) * (val - nextMean)) / (prNvalues);
        }

        if (prNvalues > 1) {
            if (val > (nextMean + stdDevMultiplier * Math.sqrt(nextVariance))) {
                highMean = (highMean * highCount + val) / (highCount + 1);
                highCount++;
            } else if (val < (nextMean - stdDevMultiplier * Math.sqrt(nextVariance))) {
                lowMean = (lowMean * lowCount + val) / (lowCount + 1);
                lowCount++;
            }
        }

        count++;

        mean = nextMean;
        variance = nextVariance;

    }

    public final void addSample(double val) {
        updateStats(val, intMaxValue);
    }

}
