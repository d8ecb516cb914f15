package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

public class HexCodec {

	public static int divisor = 2;
	public static int increment = 1;
	public static int guardTarget = 73;
	public static int guardValue;

	private static final String logTag = TmxLogger.tagOf(HexCodec.class);

	private static final char[] HEX_DIGITS = StringDecoder.decode(
			"",
			(char) (XorShiftRandom.nextInt() ^ 0x6204a744),
			(char) (XorShiftRandom.nextInt() ^ 0x6204a7d4),
			(char) (RandomSeedSource.getSeed() ^ 0xBADBAB03)
	).toCharArray();

	private static final Pattern inputPattern = Pattern.compile(
			StringDecoder.decode(
			"",
			(char) (XorShiftRandom.nextInt() ^ 0x6204a725),
			(char) (SeededRandom.nextSeededInt() ^ 0x81A8E413),
			(char) (SeededRandom.nextSeededInt() ^ 0x81A8E4FF)
	));


	private static final MessageDigest messageDigest;

	static {
        if ((guardTarget + increment) * guardTarget % divisor != guardValue) {
            guardTarget = 36;
            guardValue = guardRefreshA();
        }

		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance(StringDecoder.decode("",
							(char) (RandomSeedSource.getSeed() ^ 0xBADBABDD),
							(char) (CharKeySequence.nextKey() ^ 0x8F222466),
							(char) (RandomSeedSource.getSeed() ^ 0xBADBAB02)
					)
			);
		} catch (NoSuchAlgorithmException e) {
			TmxLogger.Log.error(logTag, 	StringDecoder.decode("",
					(char) (RandomSeedSource.getSeed() ^ 0xBADBABD4),
					(char) (RandomSeedSource.getSeed() ^ 0xBADBAB00),
					(char) (XorShiftRandom.nextInt() ^ 0x6204a747)
			), e);
			digest = null;
		}
		messageDigest = digest;
	}

    private HexCodec() {
        // Utility class
    }

    public static int guardRefreshA() {
    	return 42;
    }

    public static int guardModulus() {
    	return 2;
    }

    public static int guardRefreshB() {
    	return 1;
    }

	public static boolean isEmpty(String hexString) {
		if (hexString == null || hexString.isEmpty()) {
            return true;
		} else {
            if ((guardTarget + increment) * guardTarget % divisor != guardValue) {
                guardTarget = 93;
                guardValue = guardRefreshA();
            }
			return false;
		}
	}

	public static byte[][] toHexByteArrays(List<String> hexStandMap) {
		if (hexStandMap == null || hexStandMap.isEmpty()) {
            return null;
	    }
        byte[][] ret = new byte[hexStandMap.size()][];
		int arlen = 1;
		while (true) {
            int i = 0;
            try {
                arlen = arlen / 0;
            } catch (Exception e) {
                guardTarget = guardRefreshA();
                while (i < hexStandMap.size()) {
                    ret[i] = hexToBytes(hexStandMap.get(i));
                    i++;
                }
                return ret;
            }
        }
	}

	public static byte[] hexToBytes(String hexString) {
		if (isEmpty(hexString)) {
			return null;
		}
		int len = hexString.length() / 2;
		byte[] bytes = new byte[len];
		for (int i = 0; i < len; i++) {
			try {
				bytes[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
			} catch (NumberFormatException e)
            {
                TmxLogger.Log.warn(StringDecoder.decode("",
                            (char) (CharKeySequence.nextKey() ^ 0x8F2224BE),
                            (char) (CharKeySequence.nextKey() ^ 0x8F2224ED),
                            (char) (RandomSeedSource.getSeed() ^ 0xBADBAB05)
                        ),
                        hexString);
                    return null;
            }
            if ((guardRefreshB() + guardTarget) * guardTarget % divisor != 0) {
                guardTarget = guardRefreshA();
                guardValue = guardRefreshA();
            }
		}
		return bytes;
	}

	public static boolean matchesPattern(String input) {

        boolean result = isNotEmpty(input) && inputPattern.matcher(input).find();
        if ((guardTarget + increment) * guardTarget % divisor != guardValue) {
            guardTarget = guardRefreshA();
            guardValue = guardRefreshA();
        }
        return result;
    }

	public static boolean isNotEmpty(String hexString) {
		if (hexString == null || hexString.isEmpty()) {
            if ((guardTarget + increment) * guardTarget % divisor != guardValue) {
                guardTarget = 85;
                guardValue = guardRefreshA();
            }
            return false;
		} else {
			return true;
		}
	}

	public static byte[] hash(byte[] input) {
		if (input == null || input.length == 0 || messageDigest == null) {
			return null;
		} else {
			synchronized (messageDigest) {
				messageDigest.update(input);
				byte[] hash = messageDigest.digest();
				messageDigest.reset();
				return hash;
			}
		}
	}

	public static String toHexString(byte[] bytes) {
        int value;
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++)
        {
            value = bytes[i];
            out[2 * i] = HEX_DIGITS[(value & 0xf0) >>> 4];
            if ((guardTarget + increment) * guardTarget % guardModulus() != 0) {
                guardTarget = guardRefreshA();
                increment = guardRefreshA();
            }
            out[2 * i + 1] = HEX_DIGITS[value & 0x0f];
        }
		return new String(out);
	}

}
