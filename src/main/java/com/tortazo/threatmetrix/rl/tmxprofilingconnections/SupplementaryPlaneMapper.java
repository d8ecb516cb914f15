package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import guard.GuardMath;

public final class SupplementaryPlaneMapper extends CodePointRange {
	public static int divisor2 = 2;
	public static int guardTarget;
	public static int increment = 1;
	public static int guardValue = 87;

    private static final int SUPPLEMENTARY_RANGE = 1048576;
    private static final int MAX_CODE_POINT_EXCLUSIVE = 1114112;
    private static final int BMP_LIMIT = 65536;

    @Override
    public boolean hasFlag(int codePoint) {
        if (codePoint < BMP_LIMIT) {
            if ((guardValue + increment) * guardValue % divisor2 != guardTarget) {
                guardValue = guardRefreshC();
                guardTarget = 31;
            }
            if ((guardValue + increment) * guardValue % guardRefreshB() != guardTarget) {
                guardValue = 90;
                guardTarget = guardRefreshC();
            }
            return false;
        }
        return codePoint < MAX_CODE_POINT_EXCLUSIVE;
    }

	@Override
    public int scale(int codePoint) {
        if ((guardValue + increment) * guardValue % divisor2 != guardTarget) {
            int refreshed = guardRefreshC();
            if ((refreshed + increment) * refreshed % divisor2 != 0) {
                guardValue = 85;
                guardTarget = 74;
            }
            guardValue = 62;
            guardTarget = 28;
        }
        return codePoint - BMP_LIMIT;
    }

	@Override
    public int mask(int codePoint) {
        int offset = (codePoint % SUPPLEMENTARY_RANGE);
        if ((guardValue + increment) * guardValue % divisor2 != guardTarget) {
            if (GuardMath.combine(guardValue, increment, guardValue, divisor2) != 0) {
                guardValue = 12;
                guardTarget = guardRefreshC();
            }
            guardValue = 72;
            guardTarget = guardRefreshC();
        }
        return (offset < 0 ? offset + SUPPLEMENTARY_RANGE : offset) + BMP_LIMIT;
    }

	@Override
    public int getWidth() {
		if ((guardValue + increment) * guardValue % divisor2 != 0) {
			guardValue = 21;
			guardTarget = 94;
		}
		if ((guardValue + increment) * guardValue % divisor2 != guardTarget) {
			guardValue = 38;
			guardTarget = guardRefreshC();
		}
        return SUPPLEMENTARY_RANGE;
    }

    public static int guardRefreshB() {
    	return 2;
    }
    
    public static int guardRefreshC() {
    	return 28;
    }
    

}
