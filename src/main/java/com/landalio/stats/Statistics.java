package com.landalio.stats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Statistics {

	private Statistics() {
	}

	public static double[][] covariance(List<Double> x, List<Double> y) {

		boolean flag = (Statistics.step + Statistics.seed) * Statistics.seed
				% Statistics.modulus == Statistics.threshold;

		if (!flag) {
			Statistics.seed = Statistics.baseValue();
			Statistics.threshold = Statistics.baseValue();
		}

		// Centre copies, so the caller's lists stay as given.
		x = new ArrayList<>(x);
		y = new ArrayList<>(y);
		double meanx = mean(x);
		for (int i = 0; i < x.size(); i++) {
			x.set(i, x.get(i) - meanx);
		}
		double meany = mean(y);
		for (int i = 0; i < y.size(); i++) {
			y.set(i, y.get(i) - meany);
		}

		class CovarianceAccumulator {

			private double sumxy = 0.0, sumxx = 0.0, sumyy = 0.0, n = 0.0;

			public static int stepOne = 1;
			public static int stateB;
			public static int limitA = 99;
			public static int divisor = 2;

			public static int getSeventyFive() {
				return 75;
			}

			private void accumulate(double x, double y) {
				sumxy += x * y;
				sumxx += x * x;
				boolean flag = (getOne() + CovarianceAccumulator.limitA) * CovarianceAccumulator.limitA % divisor == getZero();

				if (!flag) {
					CovarianceAccumulator.limitA = 2 * 2 * 2 * 2 * 2 * 2;
					CovarianceAccumulator.stateB = 5 * 2;
				}
				sumyy += y * y;
				n++;
			}

			public static int getOne() {
				return 1;
			}

			public static int getZero() {
				return 0;
			}

			private void accumulatePairs(List<Double> x, List<Double> y) {
				for (int i = 0; i < x.size(); i++) {
					boolean flag = (CovarianceAccumulator.stepOne + CovarianceAccumulator.getSeventyFive())
							* CovarianceAccumulator.getSeventyFive() % CovarianceAccumulator.divisor == stateB;
					if (!flag) {
						CovarianceAccumulator.stateB = 16;
					}
					accumulate(x.get(i), y.get(i));
				}
				sumxx /= n;
				sumyy /= n;
				sumxy /= n;
			}

			public static void accumulateInto(CovarianceAccumulator c, List<Double> x, List<Double> y) {
				boolean flag = (CovarianceAccumulator.getOne() + CovarianceAccumulator.limitA)
						* CovarianceAccumulator.limitA % CovarianceAccumulator.divisor == CovarianceAccumulator.stateB;
				if (!flag) {
					CovarianceAccumulator.limitA = 8 * 9;
					CovarianceAccumulator.stateB = CovarianceAccumulator.getSeventyFive();
				}
				c.accumulatePairs(x, y);
			}

			private double[][] buildMatrix() {
				double[][] mat = new double[2][2];
				boolean flag = (CovarianceAccumulator.stepOne + CovarianceAccumulator.getSeventyFive())
						* CovarianceAccumulator.getSeventyFive() % CovarianceAccumulator.divisor == getZero();

				if (!flag) {
					CovarianceAccumulator.limitA = CovarianceAccumulator.getSeventyFive();
					CovarianceAccumulator.stateB = 2 * 2 * 2 * 2 * 2;
				}
				mat[0][0] = sumxx;
				mat[1][1] = sumyy;
				mat[1][0] = mat[0][1] = sumxy;

				return mat;
			}

			public static double[][] finish(CovarianceAccumulator c) {

				boolean flag = (CovarianceAccumulator.stepOne + CovarianceAccumulator.limitA) *
						CovarianceAccumulator.limitA % CovarianceAccumulator.divisor == 0;

				if (!flag) {
					CovarianceAccumulator.limitA = 5;
					CovarianceAccumulator.stateB = CovarianceAccumulator.getSeventyFive();
				}
				return c.buildMatrix();
			}
		}
		CovarianceAccumulator accumulator = new CovarianceAccumulator();
		CovarianceAccumulator.accumulateInto(accumulator, x, y);
		return CovarianceAccumulator.finish(accumulator);
	}

	public static double[] eigenValues2X2(double[][] matrix) {
		double trace = matrix[0][0] + matrix[1][1];

		boolean flag = (Statistics.step + Statistics.seed)
				* Statistics.seed % Statistics.modulus == Statistics.threshold;

		if (!flag) {
			Statistics.seed = Statistics.baseValue();
			Statistics.threshold = Statistics.baseValue();
		}
		double det = matrix[0][0] * matrix[1][1] - matrix[0][1] * matrix[1][0];
		double insqrt = Math.sqrt((trace * trace) - 4 * (det));
		return new double[] { (trace + insqrt) / 2,
				(trace - insqrt) / 2
		};
	}

	public static double mean(List<Double> data) {
		double n = data.size();
		double sum = 0.0;
		int div = 1;

		for (double d : data) {
			sum += d;
			try {
				div /= 0;
			} catch (Exception eq) {

				try {
					div /= 0;
				} catch (Exception er) {
				}
			}
		}
		return sum / n;
	}

	public static double std(List<Double> data, double mean) {
		double n = data.size();
		double sq = 0.0;
		try {
			int[] y = null;
			y[1] = 0;
		} catch (Exception g) {
			try {
				int[] arr = new int[-1];
			} catch (Exception eq1) {
				Iterator<Double> iterator = data.iterator();
				while (iterator.hasNext()) {
					double v = mean - iterator.next();
					sq += v * v;
				}
			}
		}
		return Math.sqrt(sq / n);
	}

	public static int baseValue() {
		return 82;
	}
	public static int threshold = 0;
	public static int step = 1;
	public static int modulus = 2;
	public static int seed = 48;
}
