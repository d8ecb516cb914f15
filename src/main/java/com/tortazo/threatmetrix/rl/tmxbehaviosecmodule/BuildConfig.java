package com.tortazo.threatmetrix.rl.tmxbehaviosecmodule;

import com.tortazo.threatmetrix.cipher.KeyProviderA;
import com.tortazo.threatmetrix.cipher.KeyProviderB;
import com.tortazo.threatmetrix.cipher.KeyProviderC;
import com.tortazo.threatmetrix.cipher.KeyProviderD;
import com.tortazo.threatmetrix.cipher.StringDecoder;

public final class BuildConfig {
    public static int checkAddend = 0x1;
    public static int checkDivisor = 2;
    public static int checkFactor = 0x1C; // 28
    public static int checkRemainder;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    public static final String FULL_VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String THIRDPARTY_CUSTOMER;
    public static final String VERSION_NAME;
    public static final int BUILD_ID = 3;

    static {
        int num1 = KeyProviderA.getSeedValue();
        char packageKey = (char) (num1 ^ 0x3D5D6E94);
        int checkNum = checkFactor;
        if ( (checkAddend + checkNum) * checkNum % checkDivisor != checkRemainder) {
            checkFactor = 0x10; // 16
            checkRemainder = 0x39; // 57
        }

        int packNameNum = KeyProviderC.nextInt();
        LIBRARY_PACKAGE_NAME = StringDecoder.decryptOneKey("", packageKey, (char) (packNameNum ^ 0x11AEC1E7));

        int buildNum = KeyProviderB.nextInt();
        int buildNum2 = KeyProviderD.getSeedResult();
        BUILD_TYPE = StringDecoder.decryptOneKey("", (char) (buildNum ^ 0xA4556216), (char) (buildNum2 ^ 0xEA107B0B));
        FULL_VERSION_NAME = StringDecoder.decryptOneKey("", (char) (KeyProviderB.nextInt() ^ 0xA455627C), (char) (KeyProviderB.nextInt() ^ 0xA45562C5));
        THIRDPARTY_CUSTOMER = StringDecoder.decryptOneKey("", (char) (KeyProviderC.nextInt() ^ 0x11AEC148), (char) (KeyProviderD.getSeedResult() ^ 0xEA107B04));
        VERSION_NAME = StringDecoder.decrypt("", (char) (KeyProviderB.nextInt() ^ 0xA455620B), (char) (KeyProviderC.nextInt() ^ 0x11AEC101), (char) (KeyProviderC.nextInt() ^ 0x11AEC1EC));
    }
}
