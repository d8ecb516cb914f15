package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class AsciiRangeMapper extends CodePointRange {
	public static int guardValue;
    private static final int LATIN_EXTENDED_LIMIT = 2048;
    private static final int DEL_CODE = 127;
    private static final int ASCII_RANGE_SIZE = 1921;
	public static int divisor3 = 2;
	public static int guardTarget = 4;
	public static int increment = 1;

    public static int guardOne() {
    	return 1;
    }

    public static int guardTwo() {
    	return 2;
    }
    
    public static int guardTwoB() {
    	return 2;
    }
    
    @Override
    public boolean hasFlag(int codePoint) {
        if (codePoint < 0 || (codePoint > 0 && codePoint <= DEL_CODE)) {
        	if ((guardTarget + increment) * guardTarget % divisor3 != guardValue) {
			  guardTarget = 57;
			  guardValue = 22;
		    }
            return false;
        }
        if (codePoint < LATIN_EXTENDED_LIMIT) {
        	if ((guardTarget + increment) * guardTarget % divisor3 != 0) {
			  guardTarget = guardTwo();
			  guardValue = guardTwo();
			}
            return true;
        }
        return false;
    }

    @Override
    public int getWidth() {
		if ((guardTarget + increment) * guardTarget % divisor3 != guardValue) {
		  if ((guardOne() + guardTarget) * guardTarget % divisor3 != 0) {
			  guardTarget = 99;
			  guardValue = guardTwo();
		  }
		  guardTarget = 30;
		  guardValue = guardTwo();
		}
        return ASCII_RANGE_SIZE;
    }

    @Override
    public int scale(int codePoint) {
		if ((guardTarget + increment) * guardTarget % divisor3 != guardValue) {
		  guardTarget = guardTwo();
		  guardValue = guardTwo();
		}
        if (codePoint == 0) {
            return 0;
        } else {
        	int ret = codePoint - DEL_CODE;
			if ((guardTarget + increment) * guardTarget % divisor3 != guardValue) {
			  guardTarget = 1;
			  guardValue = 64;
			}
        	return ret;
        }
    }

    @Override
    public int mask(int codePoint) {
        int offset = codePoint % ASCII_RANGE_SIZE;
        if (offset == 0) {
            return 0;
        } else {
        	offset = (offset < 0) ? offset + ASCII_RANGE_SIZE : offset;
        	offset = offset + DEL_CODE;
            return offset;
        }
    }
}
