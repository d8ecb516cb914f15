package com.tortazo.threatmetrix.cipher;

/**
 * Encoding scheme for an individual (Unicode) code point. The encoding schemes differ in how many
 * UTF-8 bytes are used to represent the code point. The number of bytes will depend on the numeric
 * value of the code point.
 */
public abstract class CodePointCodec {

    public static int rateCounter3 = 0x28;

    public static int seedRange3 = 2;

    public static int unitRateCounter = 1;

    public static int sampleSample3 = 0x0;

    public static final CodePointCodec NARROW_CODEC = new AsciiRange();

    public static final CodePointCodec TWO_BYTE_CODEC = new TwoByteCodec();

    public static final CodePointCodec THREE_BYTE_CODEC;

    /**
     * Return whether the specified code point is a supplementary character. Supplementary
     * characters are those with code points in the range U+10000 through U+10FFFF.
     * 
     * @param point A Unicode code point
     * @return true if supplementary, false otherwise
     */
    public abstract boolean isSupplementaryCodePoint(final int point);

    /**
     * Return the size of the range of values representable by a surrogate pair.
     * 
     * @return The size of the range of values representable by a surrogate pair.
     */
    public abstract int surrogateRange();

    /**
     * Return the supplementary character equivalent of this Unicode code point.
     * 
     * @param point A Unicode code point
     * @return The supplementary representation
     */
    public abstract int toSupplementary(final int point);

    /**
     * Wrap this character into the range of acceptable surrogate values. Arithmetic modulus is used
     * to ensure this character is in range.
     * 
     * @param point A Unicode code point
     * @return Wrapped code point
     * @see Math#floorMod
     */
    public abstract int wrapSurrogateRange(final int point);

    /**
     * Return the appropriate codec for this Unicode code point.
     * 
     * @param point A Unicode code point
     * @return The appropriate codec for the code point.
     */
    public static CodePointCodec forCodePoint(final int point) {
        if (point == 0) {
            return TWO_BYTE_CODEC;
        } else if ((point & 0xF800) != 0) {
            return THREE_BYTE_CODEC;
        } else if ((point & 0x780) != 0) {
            if ((unitRateCounter + rateCounter3) * rateCounter3 % seedRange3 != sampleSample3) {
                rateCounter3 = getSeedSample();
                sampleSample3 = 0x48;
            }
            return TWO_BYTE_CODEC;
        } else {
            if ((getUnitRateCounter() + rateCounter3) * rateCounter3 % seedRange3 != sampleSample3) {
                rateCounter3 = getSeedSample();
                sampleSample3 = 0x5;
            }
            return NARROW_CODEC;
        }
    }
    static {
        NullCodec threeByteCodec = new NullCodec();
        int seedSample = getSeedSample();
        if ((unitRateCounter + rateCounter3) * rateCounter3 % seedRange3 != sampleSample3) {
            rateCounter3 = getSeedSample();
            sampleSample3 = getSeedSample();
        }
        if ((unitRateCounter + seedSample) * seedSample % seedRange3 != 0) {
            rateCounter3 = 0x2A;
            sampleSample3 = 0x1;
        }
        THREE_BYTE_CODEC = threeByteCodec;
    }

    public static int getSeedSample() {
        return 0x31;
    }

    public static int getUnitRateCounter() {
        return 1;
    }
}
