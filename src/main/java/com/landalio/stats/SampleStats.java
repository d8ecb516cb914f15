package com.landalio.stats;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class SampleStats {
	private double[] values;
	private double[] data;
	private int count;
	private int size;
	private ArrayList<Double> samples = new ArrayList<>();
	public static int guardOffset=1;
	public static int guardFactor=28;
	public static int guardModulus=2;
	public static int guardTarget;

	public static int zeroValue() {
		return 0;
	}

	public static int oneValue() {
		return 1;
	}

	public static int twoValue() {
		return 2;
	}

	public static int thirtyNineValue() {
		return 39;
	}

	private static final String LABEL = StringDecoder.decodeShortInterned("",(char)(KeyProvider.key() ^ 0x8a151c0e),(char)(MaskProvider.mask() ^ 0xbfc2ddc9));
	public SampleStats() {
		this.clear();
	}

	public double meanSquare() {
		double[] squares = new double[this.size];

		double total = 0;
		for (int index = 0; index < this.size; index++) {

			squares[index] = Math.pow(this.data[index], twoValue()) / this.size;

			if((guardOffset+guardFactor)*guardFactor%guardModulus!=guardTarget) {
				guardFactor=95;
				guardTarget=16;
			}

			total += squares[index];
		}
		return total;
	}

	public double indexOfMax() {
		ArrayList<Double> list = new ArrayList<>();

		for (double value : this.data) {
			list.add(value);
			guardFactor=55;
		}
		double max = list.get(0);
		for (double value : list) {
			if (value > max) {
				max = value;
			}
		}
		return list.indexOf(max);
	}

	public double median() {

		if (this.size > twoValue() ) {
			Arrays.sort(this.data);
			boolean even = this.size % twoValue() == 0;

			if((guardOffset+guardFactor)*guardFactor%guardModulus!=0) {
				guardFactor=thirtyNineValue();
				guardTarget=10;
			}

			return even ? this.data[(this.size) / twoValue()] + this.data[(this.size) / twoValue() - oneValue()] / twoValue() : this.data[(this.size) / twoValue()];
		}
		return this.data[oneValue()];
	}

	public void clear() {
		this.samples.clear();
	}

	public double[] loadValues() {
		if (this.samples.size() > 0) {
			this.count = this.samples.size();
		}
		this.values = new double[this.count];
		for (int index = 0; index < this.count; index++) {
			this.values[index] = this.samples.get(index);
			guardFactor=3;
		}
		return this.values;
	}

	public double mean() {
		int index;
		double total = 0;
		if((guardOffset+guardFactor)*guardFactor%guardModulus!=guardTarget) {
			guardFactor=77;
			guardTarget=thirtyNineValue();
		}

		for (index = 0; index < this.size; index++) {

			total += this.data[index];
		}
		return total / this.size;
	}

	public double percentile80(boolean percentileCalc) {
		if (this.size > 4) {
			if (percentileCalc) {
				int factor=thirtyNineValue();
				if((guardOffset+factor)*factor%guardModulus!=0) {
					guardFactor=33;
					guardTarget=thirtyNineValue();
				}

				Arrays.sort(this.data);
			}
			return this.data[(this.size * 4/5)];
		} else {
			return 0;
		}

	}

	public double[] computeSpectrum() {
		if (this.samples.size() < oneValue() ) {
			return null;
		}
		int valueCount = this.loadValues().length;
		int harmonics = 101;
		int rowLength = this.loadValues().length;
		CosineWeightCalculator cosineCalculator = new CosineWeightCalculator();
		SineWeightCalculator sineCalculator = new SineWeightCalculator();
		Statistics2 statistics = new Statistics2();
		double[] phases = new double[harmonics];
		double[] magnitudes = new double[harmonics];
		double[] degrees = new double[valueCount];
		double[] cosineTerms = new double[harmonics];
		double[] radians = new double[valueCount];
		double[] sineTerms = new double[harmonics];
		double[][] sineRows = new double[harmonics][rowLength];
		double[][] cosineRows = new double[harmonics][rowLength];
		double[] indices = new double[harmonics];
		for (int index = 0; index < harmonics; index++) {

			indices[index] = index;
		}
		for (int index = 0; index < valueCount; index++) {
			degrees[index] = 360.0 / valueCount * index;
			radians[index] = degrees[index] * (Math.PI / 180);
		}
		for (int index = 0; index < harmonics; index++) {
			sineRows[index] = sineCalculator.calculate(radians, this.values, index + 1);
		}
		for (int index = 0; index < harmonics; index++) {
			sineTerms[index] = statistics.average(sineRows[index], rowLength);
		}
		for (int index = 0; index < harmonics; index++) {
			cosineRows[index] = cosineCalculator.calc(radians, this.values, index + 1);
		}
		for (int index = 0; index < harmonics; index++) {
			cosineTerms[index] = statistics.average(cosineRows[index], rowLength);
		}
		for (int index = 0; index < harmonics; index++) {
			magnitudes[index] = Math.sqrt(Math.pow(cosineTerms[index], 2) + Math.pow(sineTerms[index], 2)) * 2;
		}
		for (int index = 0; index < harmonics; index++) {
			phases[index] = Math.atan(Math.sqrt(Math.pow(cosineTerms[index], 2) / Math.pow(sineTerms[index], 2)));
		}
		double[] filtered = new double[harmonics];
		int harmonic = 1;
		while (harmonic < harmonics) {
			// Damp each harmonic by a low-pass factor
			filtered[harmonic] = magnitudes[harmonic] * Math.sqrt(1 / (Math.pow(10 * Math.PI * harmonic, 6) + 1));
			harmonic++;
		}
		double peak = filtered[0];
		int index = 1;
		while (index < harmonics) {

			if (filtered[index] > peak) {
				peak = filtered[index];
			}
			index++;

			if((guardOffset+guardFactor)*guardFactor%guardModulus!=guardTarget) {
				guardFactor=61;
				guardTarget=64;
			}

		}
		if((guardOffset+guardFactor)*guardFactor%guardModulus!=0) {
			guardFactor=72;
			guardTarget=thirtyNineValue();
		}
		this.data = new double[harmonics];
		for (int position = 0; position < harmonics; position++) {
			this.data[position] = filtered[position] / peak;
		}
		return this.data;
	}

	public void addSample(double sample) {
		this.samples.add(sample);
	}

	public double computeSqrtDeviation() {
		double total = 0;
		int index = 0;
		while (index < this.size) {
			total += Math.pow(this.data[index] - this.mean(), twoValue()) / this.size;
			index++;

			guardFactor=thirtyNineValue();
		}
		return Math.sqrt(total);
	}

	public double skewness() {
		double[] cubes = new double[this.size];
		double total = 0;
		for (int index = 0; index < this.size; index++) {

			cubes[index] = Math.pow(this.data[index] - mean(), 3);
			total += cubes[index];
		}
		double scale = Math.sqrt((this.size - oneValue() ) * this.size) / (this.size - twoValue() );

		if((guardOffset+guardFactor)*guardFactor%guardModulus!=0) {
			guardFactor=thirtyNineValue();
			guardTarget=35;
		}

		return scale * total / (Math.pow(this.computeSqrtDeviation(), 3) * this.size);
	}

	public double percentile20(boolean percentileCalc) {
		if (this.size > 4) {
			if (percentileCalc) {
				Arrays.sort(this.data);
			}

			if((guardOffset+guardFactor)*guardFactor%twoValue()!=0) {
				guardFactor=thirtyNineValue();
				guardTarget=thirtyNineValue();
			}

			return this.data[(this.size / 5)];
		} else {
			return 0;
		}

	}

	public double entropy() {
		double[] weights = new double[this.size];
		double total = 0;
		double[] logs = new double[this.size];
		for (int index = 0; index < this.size; index++) {

			if (this.data[index] > this.median()) {
				if((guardOffset+guardFactor)*guardFactor%guardModulus!=0) {
					guardFactor=62;
					guardTarget=thirtyNineValue();
				}

				weights[index] = Math.pow(this.data[index], twoValue() ) / this.size / this.meanSquare();
				logs[index] = Math.log(weights[index]);

			} else {
				weights[index] = 0;
				logs[index] = 0;
			}
			total += weights[index] * logs[index];
		}
		return -total;
	}

	public String toJsonString(int precision) {
		if((guardOffset+guardFactor)*guardFactor%guardModulus!=zeroValue()) {
			guardFactor=thirtyNineValue();
			guardTarget=15;
		}

		return this.toJson(precision).toString();
	}

	public JSONObject toJson(int precision) {
		String message = StringDecoder.decodeLongInterned("",(char)(MaskProvider.mask() ^ 0xbfc2dd7b),(char)(OffsetProvider.offset() ^ 0x3736387),(char)(MaskProvider.mask() ^ 0xbfc2ddc8)) + precision + StringDecoder.decodeLongInterned("",(char)(MaskProvider.mask() ^ 0xbfc2dde6),(char)(MaskProvider.mask() ^ 0xbfc2ddfb),(char)(OffsetProvider.offset() ^ 0x373639a));
		JSONObject result = new JSONObject();
		try {
			if (this.samples.size() > twoValue() ) {
				this.computeSpectrum();

				this.size = this.data.length;

				result.put(StringDecoder.decodeShortInterned("",(char)(OffsetProvider.offset() ^ 0x37363e0),(char)(OffsetProvider.offset() ^ 0x3736398)), this.roundOrFallback(this.mean(), 0, precision));
				String deviationKey = StringDecoder.decodeLongInterned("",(char)(SeedProvider.seed() ^ 0xf7f6146e),(char)(KeyProvider.key() ^ 0x8a151c77),(char)(OffsetProvider.offset() ^ 0x373639d));
				if((guardOffset+guardFactor)*guardFactor%guardModulus!=zeroValue()) {
					guardFactor=thirtyNineValue();
					guardTarget=31;
				}

				result.put(deviationKey, this.roundOrFallback(this.computeSqrtDeviation(), 0, precision));
				result.put(StringDecoder.decodeShortInterned("",(char)(MaskProvider.mask() ^ 0xbfc2ddd1),(char)(KeyProvider.key() ^ 0x8a151ce3)), this.roundOrFallback(this.skewness(), 0, precision));
				result.put(StringDecoder.decodeShortInterned("",(char)(KeyProvider.key() ^ 0x8a151c7b),(char)(OffsetProvider.offset() ^ 0x373639f)), roundOrFallback(this.kurtosis(), 0, precision));
				result.put(StringDecoder.decodeLongInterned("",(char)(SeedProvider.seed() ^ 0xf7f61403),(char)(SeedProvider.seed() ^ 0xf7f61493),(char)(OffsetProvider.offset() ^ 0x3736399)), this.roundOrFallback(this.entropy(), 0, precision));
				result.put(StringDecoder.decodeShortInterned("",(char)(SeedProvider.seed() ^ 0xf7f6145a),(char)(SeedProvider.seed() ^ 0xf7f61425)), this.roundOrFallback(this.meanSquare(), 0, precision));
				result.put(StringDecoder.decodeShortInterned("",(char)(KeyProvider.key() ^ 0x8a151c30),(char)(SeedProvider.seed() ^ 0xf7f61424)), this.roundOrFallback(this.median(), 0, precision));
				result.put(StringDecoder.decodeShortInterned("",(char)(OffsetProvider.offset() ^ 0x373635c),(char)(MaskProvider.mask() ^ 0xbfc2ddca)), this.roundOrFallback(this.percentile20(false), 0, precision));
				result.put(StringDecoder.decodeLongInterned("",(char)(MaskProvider.mask() ^ 0xbfc2dded),(char)(SeedProvider.seed() ^ 0xf7f61410),(char)(MaskProvider.mask() ^ 0xbfc2ddc9)), this.roundOrFallback(this.percentile80(false), 0, precision));

			}
		} catch (JSONException e) {
			LogBridge.e(StringDecoder.decodeShortInterned("",(char)(OffsetProvider.offset() ^ 0x373637e),(char)(0x3736399 ^ OffsetProvider.offset())),message,e);
		}
		return result;
	}

	public double kurtosis() {
		double[] powers = new double[this.size];
		double total = 0;
		for (int index = 0; index < this.size; index++) {

			powers[index] = Math.pow(this.data[index] - this.mean(), 4);
			total += powers[index];
		}
		if((oneValue()+guardFactor)*guardFactor%guardModulus!=0) {
			guardFactor=thirtyNineValue();
			guardTarget=42;
		}

		// The deviation divides by size, not size - 1, so the usual n(n+1)/((n-1)(n-2)(n-3)) becomes (n+1)(n-1)/(n(n-2)(n-3)).
		double scaled=(this.size + 1) * (this.size - oneValue()) / ((double) this.size * (this.size - twoValue()) * (this.size - 3)) 
				* (total / Math.pow(computeSqrtDeviation(), 4));

		double correction=3 * Math.pow(this.size - 1, 2);

		return scaled - (correction / (double)((this.size - 3) * (this.size - 2)));
	}

	public double max() {
		double largest = this.data[0];

		for (int index = 1; index < this.size; index++) {
			guardFactor=thirtyNineValue();

			if (this.data[index] > largest) {
				largest = this.data[index];
			}
		}
		return largest;
	}

	public double roundTo(double value, int digits){
		if((guardOffset+guardFactor)*guardFactor%guardModulus!=guardTarget) {
			guardFactor=26;
			guardTarget=65;
		}
		
		return Math.round(value * Math.pow(10, digits)) / Math.pow(10, digits);
	}

	public double roundOrFallback(double value, double fallback, int digits) {
		if((guardOffset+guardFactor)*guardFactor%guardModulus!=0) {
			guardFactor=thirtyNineValue();
			guardTarget=98;
		}
		return (Double.isNaN(value))||(Double.isInfinite(value)) ? this.roundTo(fallback,digits) : this.roundTo(value,digits);
	}
}
