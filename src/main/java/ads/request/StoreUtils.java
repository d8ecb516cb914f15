/*
 * Turns small integer codes into fixed strings: store slugs, store codes and platform names. It
 * also classifies store codes as special or not, joins strings and reads a stored flag from
 * SharedPreferences. The lookups are independent switch tables, and each throws for a code outside
 * its table instead of returning a default.
 */
package ads.request;

import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Internal.Helper.u_2;

final public class StoreUtils {
    /**
     * Codes 1 to 16 each map to a slug, and 17 returns null instead of a slug. Any other code
     * reaches throw null, which raises a NullPointerException, so callers can't use null alone to
     * tell 17 from a bad code.
     */
    public static String getStoreSlug(int store) {
        switch (store) {
            case 1:
                return "loblaws-ca";

            case 2:
                return "zehrs-ca";

            case 3:
                return "realcanadiansuperstore-ca";

            case 4:
                return "atlanticsuperstore-ca";

            case 5:
                return "provigo-ca";

            case 6:
                return "nofrills-ca";

            case 7:
                return "yourindependentgrocer-ca";

            case 8:
                return "valumart-ca";

            case 9:
                return "maxi-ca";

            case 10:
                return "newfoundlandgrocerystores-ca";

            case 11:
                return "fortinos-ca";

            case 12:
                return "extrafoods-ca";

            case 13:
                return "independentcitymarket-ca";

            case 14:
                return "shoppersdrugmart-ca";

            case 15:
                return "pharmaprix-ca";

            case 16:
                return "pcoptimum-ca";

            case 17:
                return null;

            default:
        }
        throw null;
    }

    /**
     * Every code from 1 to 48 is covered: 18 to 25 and 44 to 48 are special, while 1 to 17 and 26
     * to 43 are not. For example, 30 returns false and 45 returns true. Anything below 1 or above
     * 48 throws a NullPointerException.
     */
    public static boolean isSpecialStore(int store) {
        switch (store) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
                return true;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
                return false;
            default:
                throw null;
        }
    }

    /**
     * Codes 16 and 17 share the result "NONE", so this method can't tell them apart. Case order
     * doesn't matter, since 15 is matched by value even though it is listed after them. Codes
     * outside 1 to 17 throw.
     */
    public static String getStoreCode(int store) {
        switch (store) {
            case 1:
                return "LSL";

            case 2:
                return "ZHR";

            case 3:
                return "RCSS";

            case 4:
                return "RASS";

            case 5:
                return "PVG";

            case 6:
                return "NFR";

            case 7:
                return "YIG";

            case 8:
                return "VMT";

            case 9:
                return "MAX";

            case 10:
                return "DOM";

            case 11:
                return "FTN";

            case 12:
                return "EFS";

            case 13:
                return "IND";

            case 14:
                return "SDM";

            case 16:
            case 17:
                return "NONE";

            case 15:
                return "PHX";

            default:
        }
        throw null;
    }

    /**
     * Accepts only 1 to 8, for example 3 gives "pc" and 7 gives "cnsl"; any other value throws a
     * NullPointerException.
     */
    public static String getPlatformName(int platform) {
        switch (platform) {
            case 1:
                return "web";

            case 2:
                return "mob";

            case 3:
                return "pc";

            case 4:
                return "srv";

            case 5:
                return "app";

            case 6:
                return "tv";

            case 7:
                return "cnsl";

            case 8:
                return "iot";

            default:
        }
        throw null;
    }

    /**
     * Concatenates the five arguments in order, so "a","b","c","d","e" gives "abcde". A null first
     * argument throws from the StringBuilder constructor, while a null later argument is appended
     * as "null".
     */
    public static String joinStrings(String str1, String str2, String str3, String str4, String str5) {
        return (new StringBuilder(str1)).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Returns the builder rather than a String so the caller can append more. For example, prefix
     * "k", number 42 and suffix "_x" give "k42_x".
     */
    public static StringBuilder buildKey(String prefix, long number, String suffix) {
        StringBuilder key = new StringBuilder(prefix);
        key.append(number);
        key.append(suffix);
        return key;
    }

    /**
     * The default is the text of defaultVal, "true" or "false", so an absent key yields that text
     * before it is passed to u_2.u. A null defaultVal throws on toString.
     */
    public static boolean readStoredFlag(Boolean defaultVal, SharedPreferences pref, String key){
        return u_2.u(pref.getString(key, defaultVal.toString()));
    }
}
