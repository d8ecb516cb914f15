package com.landalio.stats;

public class SineWeightCalculator {
   public SineWeightCalculator() {
   }

   public double[] calc(double[] sineValues, double[] filterValues, int len) {
      int size = filterValues.length;
      double[] newFilterValues = new double[size];
      // Element 0 uses the sine of the negated first value.
      newFilterValues[0] = filterValues[0] * Math.sin(-sineValues[0]);

      for(int i = 1; i < size; ++i) {
         int mul = i * len;
         // With len=3 and 4 sine values, i=2 gives mul=6 and remainder 2, so this reads
         // sineValues[sineValues.length-2].
         newFilterValues[i] = filterValues[i] * (mul % sineValues.length == 0 ? Math.sin(sineValues[0]) : Math.sin(sineValues[sineValues.length - mul % sineValues.length]));
      }

      return newFilterValues;
   }
}
