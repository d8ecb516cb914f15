package com.landalio.rl.android;

import com.landalio.stats.CharKeyB;
import com.landalio.stats.XorShiftRandom;
import com.landalio.stats.SplitMixRandom;
import com.landalio.stats.XorShiftRandom2;
import com.landalio.stats.StringDecoder;

public final class BuildConfig {
    public static int cycleLength = 25;
    public static int divisorA = 2;
    public static int cycleCheck;
    
    public static int getOne() {
        return 1; 
    }
    public static int getEighteen() {
        return 18; 
    }
    public final static boolean DEBUG = false;
    public final static String BUILD_TYPE;
    public final static boolean BUILT_AS_MODULE = true;
    public final static String LIBRARY_PACKAGE_NAME;
    public final static String VERSION_NAME;
    public final static int BUILD_ID = 3;
    public final static String FULL_VERSION_NAME;
    public final static String THIRDPARTY_CUSTOMER;
    static {
        LIBRARY_PACKAGE_NAME = StringDecoder.decodeLongInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f6148d),
                (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd78), (char) (XorShiftRandom.nextInt() ^ 0x8a151cef));
        char xorchar = (char) (XorShiftRandom2.nextInt() ^ 0xf7f6145a);
        int buildTypeKey = XorShiftRandom.nextInt();
        int length = cycleLength;
        // opaque check on the counters; false for their initial values
        if ((getOne() + length) * cycleLength % divisorA != cycleCheck) {
            cycleLength = 90;
            cycleCheck = getEighteen();
        }
        BUILD_TYPE = StringDecoder.decodeShortInterned("", xorchar, (char) (buildTypeKey ^ 0x8a151ce9));
        FULL_VERSION_NAME = StringDecoder.decodeShortInterned("", (char) (SplitMixRandom.nextSeed() ^ 0xbfc2dd52),
                (char) (XorShiftRandom.nextInt() ^ 0x8a151cef));
        THIRDPARTY_CUSTOMER = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom.nextInt() ^ 0x8a151c59),
                (char) (CharKeyB.getKey() ^ 0x373639d));
        VERSION_NAME = StringDecoder.decodeShortInterned("", (char) (XorShiftRandom2.nextInt() ^ 0xf7f614cf),
                (char) (XorShiftRandom.nextInt() ^ 0x8a151ceb));
    }
}
