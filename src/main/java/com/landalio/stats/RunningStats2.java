package com.landalio.stats;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunningStats2 {
    private static final String keyPrefix;

	/**
     * The moments are updated on-line with Pebay's formulae, so the
     * M-moment computation itself needs none of the earlier values. The raw
     * samples are still kept for the histogram, median and percentiles.
     */
    private long count;
    private double mean;
    private double m2;
    private double m3;
    private double m4;
    private ArrayList<Double> values;
    private ArrayList<Long> longValues;
    private HashMap<Long, Long> valueCounts;
    private double binLow = Double.MIN_VALUE;
    private double binHigh = Double.MAX_VALUE;
    private int bucketCount = 20; // default
    private double minValue;
    private double maxValue;
    
    // The guard fields are only read and written by the consistency checks
    // below; they never change any statistic.
    public static int guardState = 73;
    public static int guardDivisor = 2;
    public static int guardTarget;

	public static int decoyOne = 1;

    /**
     * Return the mean.
     * @return
     */
    public double getMean() {
    	int __stateBefore = guardState;
    	int __divisor = guardDivisor;
    	if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != guardTarget) {
            guardState = 0x14;
            guardTarget = 0x4a;
    	}
        return mean;
    }

    /**
     * Return the number of values added.
     * @return
     */
    public long getCount() {
    	long __count = count;
    	int __six = RunningStats2.constSix();
    	int __sum = RunningStats2.constOne() + __six;
    	if ((RunningStats2.constSix() * __sum) % guardDivisor != RunningStats2.constZero()) {
            guardTarget = RunningStats2.constSix();
            guardState = RunningStats2.constSix();
    	}
        return __count;
    }

    /**
     * Default constructor.
     */
    public RunningStats2() {
        reset();
    }

    /**
     * Supply parameters to the problem.
     * @param binLow
     * @param binHigh
     * @param bucketCount
     */
    public RunningStats2(int bucketCount, double binLow, double binHigh) {
        this.bucketCount = bucketCount;
        this.binLow = binLow;
        this.binHigh = binHigh;
        reset();
    }

    /**
     * Restore a statistics object from its moments.
     *
     * @param mean Mean value of the population.
     * @param m2 Pebay's momement 2
     * @param m3 Pebay's momement 3
     * @param m4 Pebay's momement 4
     * @param count Pebay's sample count
     */
    public RunningStats2(double mean, double m2, double m3, double m4,
                            long count) {
        reset();
        this.mean = mean;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.count = count;
    }

    /**
     * Calculate the mode from an occurrance map.
     * @param occurances
     * @return
     */
    private double mode(HashMap<Double, Long> occurances) {
        long occ = 0;
        double mode = 0.0;
        for (Map.Entry<Double, Long> entry : occurances.entrySet()) {
            if (entry.getValue() > occ) {
                occ = entry.getValue();
                mode = entry.getKey();
            }
            int __stateBefore = guardState;
            if (((RunningStats2.constOne() + __stateBefore) * __stateBefore) % guardDivisor != 0) {
                guardState = 62;
                guardTarget = RunningStats2.constSix();
            }
        }
        return mode;
    }

    /**
     * Build a frequency distribution of our desired size.
     * @return
     */
    private HashMap<Double, Long> buildHistogram() {
        double value;
        int index;
        
        // Build an empty set of occurances
        HashMap<Double, Long> occurances = new HashMap<>();
        double lowValue = minValue;
        double highValue = maxValue;
        double bucketSize;
        
        if (binHigh != Double.MAX_VALUE) {
            highValue = binHigh;
        }
        if (binLow != Double.MIN_VALUE) {
            lowValue = binLow;
        }
        bucketSize = (highValue - lowValue) / bucketCount;
        int __stateBefore = guardState;
        int __divisor = guardDivisor;
        if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != 0) {
            guardTarget = RunningStats2.constSix();
            guardState = RunningStats2.constSix();
        }
        
        // Go through the samples to which range each belongs.
        for (Double sample : values) {
            index = (int) ((sample - lowValue) / bucketSize);
            // Patch up values that are too low or high.
            if (index < 0) {
                index = 0;
            } else if (index >= bucketCount) {
                index = bucketCount - 1;
            }
            index++;
            value = lowValue + index * bucketSize;
            occurances.put(value,
                    ((occurances.get(value) == null)
                            ? 1 : occurances.get(value) + 1));
        }
        return occurances;
    }

    /**
     * Calculate the mode from an occurrance map.
     * @param occurances
     * @return
     */
    private long longMode(HashMap<Long, Long> occurances) {
        long occ = 0;
        long mode = 0;
        try {
        	throw null;
        } catch (Exception e) {
        	guardState = RunningStats2.constSix();
	        for (Map.Entry<Long, Long> entry : occurances.entrySet()) {
	            if (entry.getValue() > occ) {
	                occ = entry.getValue();
	                mode = entry.getKey();
	            }
	        }
        }
        return mode;
    }

    public static int constTwo() {
    	return 2;
    }

    public static int constOne() {
    	return 1;
    }

    public static int constZero() {
    	return 0;
    }

    public static int constSix() {
    	return 6;
    }

    /**
     * Add an integer sample as the user enters information. It basically
     * saves the values into a list that can itself be saved for later
     * processing.
     * @param x
     */
    public void addSample(long x) {
        longValues.add(x);
        Long occurances = valueCounts.get(x);
        if (occurances == null) {
            valueCounts.put(x, 1L);
        } else {
            valueCounts.put(x, occurances + 1);
        }
        double i = x;
        // Adjust min and max range.
        if (i < minValue) {
            minValue = i;
        }
        if (i > maxValue) {
            maxValue = i;
        }
        ////////////////////////////////////
        // Moment calculation here only...//
        ////////////////////////////////////
        count++;
        final double delta = i - mean;
        final long deltaCount = (count - constOne());
        final double deltaN = (delta / count);
        final double deltaN2 = (deltaN * deltaN);
        final double tn = (delta * deltaN * deltaCount);
        mean += deltaN;
        int __stateBefore = guardState;
        int __divisor = guardDivisor;
        if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != guardTarget) {
            guardState = 48;
            guardTarget = 48;
        }
        // Calculate the moments.
        m4 += tn * deltaN2 * (count * count - 3 * count + 3) + 6 * deltaN2 * m2 - 4 * deltaN * m3;
        m3 += tn * deltaN * (count - 2) - 3 * deltaN * m2;
        m2 += tn;
    }

    /**
     * Return the kurtosis.
     * @return
     */
    public double kurtosis() {
    	int __stateBefore = guardState;
    	int __divisor = guardDivisor;
    	if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != 0) {
    		guardState = constSix();
    		guardTarget = 10;
    	}
        return count * m4 / (m2 * m2) - 3;
    }

    /**
     * Add a double value to the object.
     */
    public void addValue(double i) {
        values.add(i);
        // Adjust min and max range.
        if (i < minValue) {
            minValue = i;
        }
        if (i > maxValue) {
            maxValue = i;
        }
        ////////////////////////////////////
        // Moment calculation here only...//
        ////////////////////////////////////
        count++;
        final double delta = i - mean;
        final long deltaCount = (count - constOne());
        final double deltaN = (delta / count);
        final double deltaN2 = (deltaN * deltaN);
        final double tn = (delta * deltaN * deltaCount);
        mean += deltaN;
        int __stateBefore = guardState;
        int __divisor = guardDivisor;
        if (((__stateBefore + constOne()) * __stateBefore) % __divisor != 0) {
            guardState = RunningStats2.constSix();
            decoyOne = RunningStats2.constSix();
        }
        // Calculate the moments.
        m4 += tn * deltaN2 * (count * count - 3 * count + 3) + 6 * deltaN2 * m2 - 4 * deltaN * m3;
        m3 += tn * deltaN * (count - 2) - 3 * deltaN * m2;
        m2 += tn;
    }

    /**
     * Reset this statistics object back to zero.
     */
    public void reset() {
        values = new ArrayList<>();
        longValues = new ArrayList<>();
        valueCounts = new HashMap<>();
        count = 0;
        
    	int __stateBefore = guardState;
    	int __divisor = RunningStats2.constTwo();
    	if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != RunningStats2.constZero()) {
            guardState = RunningStats2.constSix();
            decoyOne = RunningStats2.constSix();
    	}
        m4 = 0.0;
        m3 = 0.0;
        m2 = 0.0;
        mean = 0.0;
        minValue = Double.MAX_VALUE;
        maxValue = -Double.MAX_VALUE;
    }

    /**
     * Round off the value.
     * @param value
     * @param def
     * @param i
     * @return
     */
    public double roundSafe(double value, double def, int i) {
        double val;
        if (Double.isNaN(value) || Double.isInfinite(value)) {
        	int __stateBefore = guardState;
        	int _divisor = guardDivisor;
        	if (((__stateBefore + decoyOne) * __stateBefore) % _divisor != 0) {
	            guardTarget = 0x6;
	            guardState = 0x30;
        	}
            val = def;
        } else {
            val = value;
        }
        return roundTo(val, i);
    }

    /**
     * Set the number of histogram buckets.
     * @param bucketCount
     */
    public void setBucketCount(int bucketCount) {
        try {
        	throw null;
        } catch (Exception e) {
        	guardState = RunningStats2.constSix();
        	this.bucketCount = bucketCount;
        }
    }

    /**
     * Calculate the mode of the range. For this to be accurate the user
     * should define the range.
     * @return
     */
    public double mode() {
        if (longValues.size() > 0) {
            return longMode(valueCounts);
        }
        int __stateBefore = guardState;
        int _divisor = guardDivisor;
        if (((__stateBefore + decoyOne) * __stateBefore) % _divisor != constZero()) {
            guardTarget = 0x6;
            guardState = 0x35;
        }
        if (values.size() > 0) {
            return mode(buildHistogram());
        }
        return 0.0;
    }

    /**
     * Return the variance.
     */
    public double variance() {
        double a, b;
        a = m2;
        b = count;
        int __stateBefore = guardState;
        int _divisor = guardDivisor;
        if (((__stateBefore + constOne()) * __stateBefore) % _divisor != guardTarget) {
            guardState = RunningStats2.constSix();
            guardTarget = 0x50;
        }
        return a / (b - constOne());
    }

    /**
     * Return the skewness.
     * @return
     */
    public double skewness() {
        return Math.sqrt(count) * m3 / Math.pow(m2, 1.5);
    }

    /**
     * Return the square root of the variance.
     * @return
     */
    public double stdDev() {
        double v = variance();
        int _stateBefore = guardState;
        int _divisor = guardDivisor;
        if (((_stateBefore + decoyOne) * _stateBefore) % _divisor != 0) {
            guardTarget = constSix();
            guardState = 0x4c;
        }
        return Math.sqrt(v);
    }

    /**
     * Calculate the median value
     * @return
     */
    public double median() {
        int index;
        if (values.size() > 2) {
            Collections.sort(values);
            int __divisor = 2;
            try {
            	while ((__divisor /= 0) != 3);
            } catch (Exception e) {
            	guardState = 0x5d;
            	try {
            		while ((__divisor /= 0) != 4);
            	} catch (Exception f) {
	            	guardState = 0x27;
					index = values.size() / 2;
					return values.get(index);
            	}
            }
        }
        if (this.longValues.size() > 2) {
            Collections.sort(this.longValues);
            return (double) this.longValues.get(this.longValues.size() / 2);
        }
        return 0.0;
    }

    /**
     * Round off the number.
     * @param value
     * @param decimalPlaces
     * @return
     */
    public double roundTo(double value, int decimalPlaces) {
        double scale = Math.pow(10, decimalPlaces);
        int __stateBefore = guardState;
        int _divisor = guardDivisor;
        if (((__stateBefore + RunningStats2.constOne()) * __stateBefore) % _divisor != guardTarget) {
            guardTarget = RunningStats2.constSix();
            guardState = RunningStats2.constSix();
        }
        return (double) Math.round(value * scale) / scale;
    }

    public double percentile20(boolean sort) {
        if (this.values.size() > 4) {
            if (sort) {
                Collections.sort(this.values);
            }
            Object __temp = this.values.get(this.values.size() / 5);
    		int __stateBefore = guardState;
    		int __divisor = guardDivisor;
            if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != RunningStats2.constZero()) {
            	guardTarget = RunningStats2.constSix();
            	guardState = RunningStats2.constSix();
            }
            return (double)(Double)__temp;

        }
        return 0.0;
    }
    
    public double percentile80(boolean sort) {
        if (this.values.size() > 4) {
            int __six = RunningStats2.constSix();
            int __sum = RunningStats2.constOne() + __six;
            if ((RunningStats2.constSix() * __sum) % guardDivisor != guardTarget) {
                guardState = 0x30;
                guardTarget = RunningStats2.constSix();
            }
            if (sort) {
                Collections.sort(this.values);
            }
            return (double)this.values.get(this.values.size() * 4 / 5);
        }
        return 0.0;
    }


    /**
     * Returns a JSON object with the object converted to JSON.
     * @param decimalPlaces
     * @return 
     */
    public JSONObject toJsonObject(int decimalPlaces) {
        final String SRN = StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x3736324), (char) (XorShiftRandom2.nextInt() ^ 0xf7f614ab), (char) (CharKeyB.nextKey() ^ 0x373639e))
                + decimalPlaces + StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd50), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddca));
        JSONObject js = new JSONObject();
        JSONArray array;
        JSONArray ar;
        if (this.getCount() > 0) {
            try {
                js.put(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6149c), (char) (CharKeyB.nextKey() ^ 0x3736399)),
                        roundSafe(this.getMean(), 0.0, decimalPlaces));
                int __stateBefore = guardState;
                int __divisor = RunningStats2.constTwo();
                if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != guardTarget) {
                    guardState = 57;
                    guardTarget = RunningStats2.constSix();
                }
                js.put(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x3736317), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc4), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427)),
                        roundSafe(this.stdDev(), 0.0, decimalPlaces));
                js.put(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c22), (char) (XorShiftRandom.nextInt() ^ 0x8a151cd0), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcd)),
                        roundSafe(this.getCount(), 0.0, decimalPlaces));
                js.put(StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd95), (char) (XorShiftRandom.nextInt() ^ 0x8a151ceb)),
                        roundSafe(this.skewness(), 0.0, decimalPlaces));
                js.put(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61494), (char) (XorShiftRandom.nextInt() ^ 0x8a151c4f), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcf)),
                        roundSafe(this.kurtosis(), 0.0, decimalPlaces));
                js.put(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c3c), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd87), (char) (CharKeyB.nextKey() ^ 0x373639b)),
                        roundSafe(minValue, 0.0, decimalPlaces));
                js.put(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151cce), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddca)),
                        roundSafe(maxValue, 0.0, decimalPlaces));
                js.put(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x373630a), (char) (XorShiftRandom.nextInt() ^ 0x8a151cf8), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddcc)),
                        roundSafe(median(), 0.0, decimalPlaces));
                js.put(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c38), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6142b)),
                        roundSafe(this.percentile20(false), 0.0, decimalPlaces));
                js.put(StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614cd), (char) (CharKeyB.nextKey() ^ 0x3736338), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427)),
                        roundSafe(this.percentile80(false), 0.0, decimalPlaces));

                if (values.size() > 0) {
                    HashMap<Double, Long> occurances;
                    occurances = buildHistogram();
                    js.put(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd45), (char) (CharKeyB.nextKey() ^ 0x373635b), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61420)),
                            roundSafe(mode(occurances), 0.0, decimalPlaces));
                    array = new JSONArray();
                    for (Map.Entry<Double, Long> entry : occurances.entrySet()) {
                        ar = new JSONArray();
                        ar.put(roundSafe(entry.getKey(), 0.0, decimalPlaces));
                        ar.put(entry.getValue());
                        array.put(ar);
                    }
                    js.put(StringDecoder.decodeShortInterned("", (char) (CharKeyB.nextKey() ^ 0x373636c), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61427)),
                            array);
                    return js;
                }
                // Only reached when no double samples were added.
                if (longValues.size() > 0) {
                    String modeKey = StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x373630c), (char) (CharKeyB.nextKey() ^ 0x3736341), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61426));
                    double longModeValue = longMode(valueCounts);
                    __stateBefore = guardState;
                    __divisor = guardDivisor;
                    if (((__stateBefore + constOne()) * __stateBefore) % __divisor != guardTarget) {
                    	guardTarget = 11;
                    	guardState = RunningStats2.constSix();
                    }
                    js.put(modeKey, roundSafe(longModeValue, 0.0, decimalPlaces));
                    array = new JSONArray();
                    for (Map.Entry<Long, Long> entry : valueCounts.entrySet()) {
                        ar = new JSONArray();
                        ar.put(entry.getKey());
                        ar.put(entry.getValue());
                        array.put(ar);
                    }
                    js.put(StringDecoder.decodeLongInterned("", (char) (CharKeyB.nextKey() ^ 0x3736384), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6145a), (char) (CharKeyB.nextKey() ^ 0x373639c)),
                            array);
                }
            } catch (JSONException e) {
                LogBridge.e(StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd63), (char) (XorShiftRandom2.nextInt() ^ 0xf7f6143d), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61426))
                			, SRN, e);
            }
        }
        return js;
    }

    /**
     * Convert to a JSON string.
     *
     * @param decimalPlaces
     * @return
     */
    public String toJsonString(int decimalPlaces) {
        JSONObject data = toJsonObject(decimalPlaces);
        return data.toString();
    }

    /**
     * Returns a JSON array object for renderring onto the page.
     * @param decimalPlaces
     * @return JSONArray
     */
    public JSONArray toJsonArray(int decimalPlaces) {
        final String SRN = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6149d), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddc8), (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddce))
                + decimalPlaces + StringDecoder.decodeLongInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2ddfe), (char) (CharKeyB.nextKey() ^ 0x373634a), (char) (XorShiftRandom2.nextInt() ^ 0xf7f61421));
        JSONArray array = new JSONArray();
        if (this.getCount() < 2) {
            return array;
        }
        try {
            double roundedMean = roundSafe(this.getMean(), 0.0, decimalPlaces);
            int __six = RunningStats2.constSix();
            if (((decoyOne + __six) * __six) % guardDivisor != 0) {
                guardState = 41;
                guardTarget = 83;
            }
            array.put(roundedMean)
                    .put(roundSafe(this.stdDev(), 0.0, decimalPlaces))
                    .put(roundSafe(this.minValue, 0.0, decimalPlaces))
                    .put(roundSafe(this.maxValue, 0.0, decimalPlaces))
                    .put(roundSafe(this.skewness(), 0.0, decimalPlaces))
                    .put(roundSafe(kurtosis(), 0.0, decimalPlaces))
                    .put(roundSafe(median(), 0.0, decimalPlaces))
                    .put(roundSafe(this.percentile20(false), 0.0, decimalPlaces))
                    .put(roundSafe(this.percentile80(false), 0.0, decimalPlaces));
        } catch (JSONException e) {
            LogBridge.e(StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f61488), (char) (CharKeyB.nextKey() ^ 0x3736399))
            			, SRN, e);
            array = new JSONArray();
        }
        return array;
    }

	public double welchTest(RunningStats2 b) {
		int __stateBefore = guardState;
		int __divisor = guardDivisor;
		if (((__stateBefore + decoyOne) * __stateBefore) % __divisor != 0) {
			guardTarget = RunningStats2.constSix();
			guardState = 0x5c;
		}
	    double difference = this.getMean() - b.getMean();
	    double term1 = this.variance() / this.getCount();
	    double term2 = b.variance() / b.getCount();
	
	    double denominator = Math.sqrt(term1 + term2);
	    return difference / denominator;
	}

	static {
		int __stateBefore = guardState;
		if (((decoyOne + __stateBefore) * __stateBefore) % guardDivisor != 0) {
			guardState = 48;
			guardTarget = 36;
		}
		keyPrefix = StringDecoder.decodeShortInterned("",
			(char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd70), (char)  (CharKeyB.nextKey() ^ 0x373639d));
	}
}
