/*
 * Turns encoded strings back into text by passing them, with one or two char keys, through one of
 * ten one-key or eight two-key per-character shift decoders. A char argument picks the decoder by
 * index into lists that init() fills once and shuffles with shuffleSeed. Callers use decodeOneKey
 * or decodeTwoKey: each runs init() on first use, turns an exception from lookup or decoding into
 * an empty string, and interns the result. Every decoder walks the input with StringCharReader,
 * maps each value through a CodePointCodec, adds or subtracts a term built from the keys and the
 * position, and builds a String from the results. The guard fields and their checks sit beside
 * this path and never enter a decoded value.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import events.ToStringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Decodes obfuscated strings with one of several decoders picked by index from seeded, shuffled lists.
 */
public class StringDecoder {
    /**
     * Holds the eight two-key decoders once init() has run, in shuffled order; decodeWithTwoKeys
     * indexes it with its last char, so valid indices are 0 to 7, and it stays null until init()
     * runs.
     */
    private static List<TwoKeyDecoder> twoKeyDecoders;
    /**
     * Sixteen chars set by init(); decoders that use it read entry i % 16 for position i, so
     * position 17 reads entry 1 again. It is null until init() runs.
     */
    private static char[] keyTable;
    /**
     * Public, and read only inside synchronized init(). It starts true so that the first decode
     * builds the lists. Setting it back to true makes the next decode rebuild and reshuffle both
     * lists with whatever shuffleSeed then holds.
     */
    public static boolean initPending = true;
    /**
     * Holds the ten one-key decoders in shuffled order; decodeWithOneKey indexes it with its last
     * char, so valid indices are 0 to 9 after init().
     */
    private static List<OneKeyDecoder> oneKeyDecoders;
    // Guard state: the checks on these fields only ever update the fields themselves.
    public static int guardModulus;
    public static int guardIncrement;
    public static int guardValue;
    public static int guardRemainder;
    /**
     * Seeds both shuffles. The static block sets 93 and setSeed can replace it, but a new value
     * changes decoder order only if it is set before init() shuffles, or if initPending is reset
     * afterwards.
     */
    private static int shuffleSeed;

    /**
     * Looks up the two-key decoder at the numeric value of c3, so a char with value 5 selects
     * index 5, and decodes str with keys c and c2. An index of 8 or above, a null str
     * (str.length() throws) or any exception inside the decoder lands in the catch. The catch
     * updates guard fields and returns an empty string.
     */
    private static String decodeWithTwoKeys(String str, char c, char c2, char c3) {
        // Must run before the lookup so that the list exists and is already shuffled; without it
        // the first call would reach a null list and fall into the catch.
        init();
        try {
            // The char c3 widens to int here, so it acts purely as a list position and not as a
            // key.
            return twoKeyDecoders.get(c3).decode(str, c, c2);
        } catch (Exception e) {
            int value = guardValue;
            int increment = guardIncrement;
            int product = (value + increment) * value;
            int modulus = guardModulus;
            if (ToStringHelper.combine(value, increment, value, modulus) != 0) {
                guardValue = resetValue();
                guardRemainder = 52;
            }
            if (product % modulus != guardRemainder) {
                guardValue = resetValue();
                guardRemainder = 31;
            }
            // Failure result; the public wrapper interns it, so every failed two-key decode hands
            // back the same empty String instance.
            return "";
        }
    }

    /**
     * Builds the key table and both decoder lists once. Because the method is synchronized,
     * concurrent first callers wait. Any caller that enters after the first has finished sees
     * initPending false and skips the body.
     */
    private static synchronized void init() {
        if (initPending) {
            // Cleared before the work below. If anything in the body threw, init would still count
            // as done and later calls would use whatever the lists held at that point.
            initPending = false;
            keyTable = new char[]{'\0', 'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};
            // The capacities match the ten one-key and eight two-key decoders added below.
            oneKeyDecoders = new ArrayList<>(10);
            twoKeyDecoders = new ArrayList<>(8);
            int value = guardValue;
            if ((constantOne() + value) * value % constantTwo() != 0) {
                guardValue = resetValue();
                guardIncrement = 80;
            }
            // The checksum decoder is created before the guard step below and added after it; the
            // guard step changes only guard fields, so this ordering has no effect on the list
            // contents.
            ChecksumDecoder checksumDecoder = new ChecksumDecoder();
            int current = guardValue;
            if ((guardIncrement + current) * current % guardModulus != 0) {
                guardValue = 84;
                guardIncrement = resetValue();
            }
            // This add order is only the order before the shuffle. Callers' indices refer to
            // positions after the shuffle, so reordering, adding or removing entries here changes
            // which decoder every index selects for the same seed.
            oneKeyDecoders.add(checksumDecoder);
            oneKeyDecoders.add(new SkipDecoder());
            oneKeyDecoders.add(new TripleOffsetDecoder());
            oneKeyDecoders.add(new IndexedDecoder());
            oneKeyDecoders.add(new CountingDecoder());
            oneKeyDecoders.add(new XorTableDecoder());
            oneKeyDecoders.add(new OffsetXorDecoder());
            oneKeyDecoders.add(new StepXorDecoder());
            oneKeyDecoders.add(new TableModDecoder());
            oneKeyDecoders.add(new TableShiftDecoder());
            // Two-key decoders go into their own list, so their indices are independent of the
            // one-key list and range only up to 7.
            twoKeyDecoders.add(new ModOffsetDecoder());
            twoKeyDecoders.add(new LinearDecoder());
            twoKeyDecoders.add(new IndexOffsetDecoder());
            twoKeyDecoders.add(new SumOffsetDecoder());
            twoKeyDecoders.add(new XorOffsetDecoder());
            twoKeyDecoders.add(new IndexXorDecoder());
            twoKeyDecoders.add(new IndexSubDecoder());
            twoKeyDecoders.add(new ShiftXorDecoder());
            if ((guardValue + constantOne()) * guardValue % guardModulus != constantZero()) {
                guardValue = resetValue();
                guardIncrement = 41;
            }
            // The same seed orders both lists, so callers' indices select fixed decoders.
            Collections.shuffle(oneKeyDecoders, new Random(shuffleSeed));
            // Each list gets a fresh Random built from the same seed, so the resulting order
            // depends only on the seed and the list size. Because the lists hold ten and eight
            // entries, the same index does not have to pick related decoders in the two lists.
            Collections.shuffle(twoKeyDecoders, new Random(shuffleSeed));
        }
    }

    /**
     * Returns the shared keyTable array itself and not a copy, so a caller that writes into it
     * changes what every table-based decoder reads. Before init() runs it returns null. The branch
     * below touches only guard fields and does not change the returned array.
     */
    public static char[] getKeyTable() {
        char[] table = keyTable;
        int value = guardValue;
        int product = (constantOne() + value) * value;
        int modulus = guardModulus;
        if (product % modulus != 0) {
            guardValue = 19;
            if (ToStringHelper.combine(19, guardIncrement, 19, modulus) != guardRemainder) {
                guardValue = resetValue();
                guardRemainder = 15;
            }
            guardRemainder = 52;
        }
        return table;
    }

    /**
     * Follows the same flow as decodeWithTwoKeys, with the index in c2. An index of 10 or above, a
     * null input or a decoder exception gives an empty string, and this catch leaves the guard
     * fields untouched.
     */
    private static String decodeWithOneKey(String str, char c, char c2) {
        init();
        try {
            // c2 widens to int and serves only as the list index; c is the one key passed to the
            // decoder.
            return oneKeyDecoders.get(c2).decode(str, c);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Keeps values from 0 to 128 inclusive and replaces anything outside that range with 0, so
     * setSeed(200) and setSeed(-1) both shuffle exactly like setSeed(0). The seed matters only if
     * this is called before the first decode, because init() shuffles just once.
     */
    public static void setSeed(int i2) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != 0) {
            guardValue = 83;
            guardIncrement = resetValue();
        }
        // 128 itself passes the range test, because only values above 128 or below 0 are replaced
        // by 0.
        shuffleSeed = i2 > 128 || i2 < 0 ? 0 : i2;
    }

    /**
     * Public two-key entry point: c and c2 are the keys and c3 chooses the decoder. The guard
     * steps before the call change only guard fields and have no effect on the returned text.
     */
    public static String decodeTwoKey(String str, char c, char c2, char c3) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != 0) {
            guardValue = 19;
            guardRemainder = resetValue();
        }
        int sum = resetValue() + guardIncrement;
        if (resetValue() * sum % guardModulus != guardRemainder) {
            guardValue = 88;
            guardRemainder = resetValue();
        }
        // intern() returns the canonical instance, so decoding the same input twice yields the
        // same String object and == comparisons between decoded values hold.
        return decodeWithTwoKeys(str, c, c2, c3).intern();
    }

    /**
     * Public one-key entry point: c is the key and c2 chooses one of the ten decoders. The nested
     * guard branch only rewrites guard fields before the call.
     */
    public static String decodeOneKey(String str, char c, char c2) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != 0) {
            guardValue = resetValue();
            guardIncrement = resetValue();
            if ((constantOne() + guardValue) * guardValue % constantTwo() != guardRemainder) {
                guardValue = 48;
                guardRemainder = resetValue();
            }
        }
        // Interned like the two-key result, so a failed decode also returns the single canonical
        // empty String.
        return decodeWithOneKey(str, c, c2).intern();
    }

    /**
     * The fixed helpers in this block are read only by the guard expressions in this class.
     * Changing them alters which guard updates run, but it cannot change any decoded output.
     */
    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int resetValue() {
        return 37;
    }

    public static int constantTwo() {
        return 2;
    }

    /**
     * Subtracts (i * c2) ^ c from the value at position i; multiplication binds tighter than XOR.
     * With c = 5, c2 = 3 and i = 2 the term is 6 ^ 5 = 3, so 100 becomes 97 before
     * wrapSurrogateRange. XorOffsetDecoder adds the same term.
     */
    public static class IndexXorDecoder extends TwoKeyDecoder {
        public static int guardModulus = 2;
        public static int guardRemainder;
        public static int guardIncrement = 1;
        public static int guardValue = 83;

        /**
         * These per-class helpers hide the outer ones of the same name and feed only this class's
         * guard fields.
         */
        public static int resetValue() {
            return 80;
        }

        public static int constantTwo() {
            return 2;
        }

        @Override
        public String decode(String str, char c, char c2) {
            int length = str.length();
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                guardValue = 24;
                guardRemainder = 27;
            }
            // The buffer is sized by the UTF-16 length of str, and only the first i entries become
            // the String. If the reader yields fewer items than there are chars, the unused tail
            // is dropped.
            int[] iArr = new int[length];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                // The reader hands out an int per step. CodePointCodec.get picks a codec for that
                // value, and the same codec both lifts the value with toSupplementary and wraps
                // the shifted result.
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                // The shift is computed in int arithmetic, because char operands widen before the
                // multiply and the XOR, so large keys do not wrap at 16 bits.
                int decoded = codePointCodec.wrapSurrogateRange(codePointCodec.toSupplementary(nextChar) - ((i * c2) ^ c));
                int current = guardValue;
                if ((guardIncrement + current) * current % constantTwo() != 0) {
                    guardValue = resetValue();
                    guardRemainder = 58;
                }
                iArr[i] = decoded;
                i++;
            }
            // String(int[], int, int) reads the entries as code points and throws
            // IllegalArgumentException on an invalid one. Through the public wrappers, that
            // exception becomes an empty result.
            return new String(iArr, 0, i);
        }
    }

    /**
     * Subtracts c + i + c2 from each value. With c = 10, c2 = 4 and i = 3, a value of 120 becomes
     * 103. SumOffsetDecoder adds the same total.
     */
    public static class IndexOffsetDecoder extends TwoKeyDecoder {
        public static int guardIncrement = 1;
        public static int guardValue = 10;
        public static int guardModulus = 2;

        public static int resetValue() {
            return 21;
        }

        public static int constantZero() {
            return 0;
        }

        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int supplementary = codePointCodec.toSupplementary(nextChar);
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != 0) {
                    guardValue = resetValue();
                    guardIncrement = resetValue();
                }
                // Both keys and the position widen to int before subtracting, so the intermediate
                // value can go negative before wrapSurrogateRange receives it.
                iArr[i] = codePointCodec.wrapSurrogateRange(supplementary - (c + i) - c2);
                i++;
            }
            String str2 = new String(iArr, 0, i);
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != constantZero()) {
                guardValue = 16;
                guardIncrement = 19;
            }
            return str2;
        }
    }

    /**
     * Subtracts c + i and then adds c2, a net shift of c2 - c - i. With c = 7, c2 = 2 and i = 1
     * the shift is -6. LinearDecoder applies the opposite shift for the same keys.
     */
    public static class ModOffsetDecoder extends TwoKeyDecoder {
        public static int guardValue = 20;
        public static int guardModulus = 2;
        public static int guardIncrement = 1;
        public static int guardRemainder;

        public static int resetValue() {
            return 36;
        }

        public static int constantOne() {
            return 1;
        }

        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int value = guardValue;
            if ((constantOne() + value) * guardValue % guardModulus != guardRemainder) {
                guardValue = 25;
                guardRemainder = resetValue();
            }
            int i = 0;
            while (stringCharReader.hasNext()) {
                int current = guardValue;
                if ((guardIncrement + current) * current % guardModulus != guardRemainder) {
                    guardValue = resetValue();
                    guardRemainder = resetValue();
                }
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                // The parentheses fix the order: c + i is formed first and subtracted, then c2 is
                // added back.
                iArr[i] = codePointCodec.wrapSurrogateRange((codePointCodec.toSupplementary(nextChar) - (c + i)) + c2);
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Adds c + i and subtracts c2. With c = 7, c2 = 2 and i = 1 the shift is +6, which reverses
     * ModOffsetDecoder's -6 for the same keys.
     */
    public static class LinearDecoder extends TwoKeyDecoder {
        public static int guardValue = 17;
        public static int guardIncrement = 1;
        public static int guardModulus = 2;
        public static int guardRemainder;

        public static int resetValue() {
            return 66;
        }

        @Override
        public String decode(String str, char c, char c2) {
            // This guard runs once per call, before any input is read, and writes only this
            // class's fields.
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                int sum = resetValue() + guardIncrement;
                if (resetValue() * sum % guardModulus != guardRemainder) {
                    guardValue = 8;
                    guardRemainder = resetValue();
                }
                guardValue = resetValue();
                guardRemainder = 96;
            }
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                iArr[i] = codePointCodec.wrapSurrogateRange(c + i + codePointCodec.toSupplementary(nextChar) - c2);
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Adds c + i + c2 to each value. All three terms widen to int before the addition, so c =
     * 65535 and c2 = 65535 give a shift above 131070 with no wraparound at char size.
     */
    public static class SumOffsetDecoder extends TwoKeyDecoder {
        public static int guardIncrement = 1;
        public static int guardValue = 10;
        public static int guardModulus = 2;

        public static int resetValue() {
            return 71;
        }

        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                iArr[i] = codePointCodec.wrapSurrogateRange(c + i + codePointCodec.toSupplementary(nextChar) + c2);
                // The position advances right after the store, so the guard that follows runs
                // after every value without affecting it.
                i++;
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != 0) {
                    guardValue = resetValue();
                    int increment = guardIncrement = resetValue();
                    int current = guardValue;
                    if ((increment + current) * current % guardModulus != 0) {
                        guardValue = resetValue();
                        guardIncrement = resetValue();
                    }
                }
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Adds (i * c2) ^ c to each value. At i = 0 the term is 0 ^ c = c, so the first value moves by
     * the key alone, whatever c2 is.
     */
    public static class XorOffsetDecoder extends TwoKeyDecoder {
        public static int guardIncrement = 1;
        public static int guardValue = 55;
        public static int guardRemainder;
        public static int guardModulus = 2;

        @Override
        public String decode(String str, char c, char c2) {
            int length = str.length();
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                guardValue = 84;
                guardRemainder = 64;
            }
            int[] iArr = new int[length];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int supplementary = codePointCodec.toSupplementary(nextChar);
                int current = guardValue;
                if ((guardIncrement + current) * current % guardModulus != guardRemainder) {
                    guardValue = 67;
                    guardRemainder = 63;
                }
                // This term matches the one IndexXorDecoder subtracts, so for the same keys the
                // two shifts cancel before wrapping.
                iArr[i] = codePointCodec.wrapSurrogateRange(supplementary + ((i * c2) ^ c));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Adds keyTable[i % 16] ^ (i * c2 + 2c). It reads the key table, so it needs init() to have
     * run first. Called directly on a fresh class, it would index a null array.
     */
    public static class ShiftXorDecoder extends TwoKeyDecoder {
        public static int guardIncrement = 1;
        public static int guardValue = 59;
        public static int guardRemainder;
        public static int guardModulus = 2;

        public static int resetValue() {
            return 10;
        }

        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int supplementary = codePointCodec.toSupplementary(nextChar);
                int reset = resetValue();
                if ((guardIncrement + reset) * reset % guardModulus != 0) {
                    guardIncrement = 72;
                }
                // Calls getKeyTable twice per value: once for the array and once for its length to
                // wrap the index. Both calls return the same array, and each one also runs
                // getKeyTable's guard step.
                char[] a2 = StringDecoder.getKeyTable();
                int index = i % StringDecoder.getKeyTable().length;
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                    guardValue = 28;
                    guardRemainder = resetValue();
                }
                // With c = 1, c2 = 2 and i = 3 the XOR partner is 3 * 2 + 2 = 8, combined with
                // table entry 3 and added to the value.
                iArr[i] = codePointCodec.wrapSurrogateRange(supplementary + (a2[index] ^ ((i * c2) + (c + c))));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Adds 2c + i to each value; with c = 4 at i = 5 the shift is 13. SkipDecoder subtracts the
     * same amount.
     */
    public static class CountingDecoder extends OneKeyDecoder {
        public static int guardValue = 27;
        public static int guardModulus = 2;
        public static int guardIncrement = 1;

        public static int constantTwo() {
            return 2;
        }

        public static int resetValue() {
            return 53;
        }

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                int value = guardValue;
                if ((guardIncrement + value) * value % constantTwo() != 0) {
                    guardValue = resetValue();
                    guardIncrement = resetValue();
                }
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int supplementary = codePointCodec.toSupplementary(nextChar);
                int current = guardValue;
                if ((guardIncrement + current) * current % guardModulus != 0) {
                    guardValue = 44;
                    guardIncrement = resetValue();
                }
                // c + c is computed in int, so a key near the top of the char range doubles
                // without wrapping.
                iArr[i] = codePointCodec.wrapSurrogateRange(c + c + i + supplementary);
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Adds keyTable[i % 16] ^ (2c + i). The loop runs its guard step before each hasNext test, so
     * the guard runs one more time than there are values, including once for empty input.
     */
    public static class TableShiftDecoder extends OneKeyDecoder {
        public static int guardValue = 29;
        public static int guardIncrement = 1;
        public static int guardModulus = 2;
        public static int guardRemainder;

        public static int resetValue() {
            return 72;
        }

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (true) {
                int sum = resetValue() + guardIncrement;
                int product = resetValue() * sum;
                int modulus = guardModulus;
                if (product % modulus != guardRemainder) {
                    int value = guardValue;
                    if (ToStringHelper.combine(value, guardIncrement, value, modulus) != 0) {
                        guardValue = 85;
                        guardRemainder = 62;
                    }
                    guardRemainder = resetValue();
                }
                if (!stringCharReader.hasNext()) {
                    // The exit sits inside the infinite loop, so empty input still passes through
                    // one guard step and then returns an empty String.
                    return new String(iArr, 0, i);
                }
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                iArr[i] = codePointCodec.wrapSurrogateRange(codePointCodec.toSupplementary(nextChar)
                        + (StringDecoder.getKeyTable()[i % StringDecoder.getKeyTable().length] ^ ((c + c) + i)));
                i++;
            }
        }
    }

    /**
     * Subtracts keyTable[i % 16] ^ (c + i). IndexSubDecoder has the same shape, with i * c2 + c as
     * the XOR partner.
     */
    public static class TableModDecoder extends OneKeyDecoder {
        public static int guardModulus = 2;
        public static int guardRemainder;
        public static int guardIncrement = 1;
        public static int guardValue = 8;

        public static int resetValue() {
            return 22;
        }

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int supplementary = codePointCodec.toSupplementary(nextChar);
                // The index wraps every 16 positions, so positions 0 and 16 combine with the same
                // table entry.
                char key = StringDecoder.getKeyTable()[i % StringDecoder.getKeyTable().length];
                int offset = c + i;
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                    guardValue = resetValue();
                    guardRemainder = 34;
                }
                iArr[i] = codePointCodec.wrapSurrogateRange(supplementary - (key ^ offset));
                i++;
            }
            String str2 = new String(iArr, 0, i);
            int value = guardValue;
            // The guard step after the loop changes only guard fields; str2 is already built and
            // is returned unchanged.
            if ((guardIncrement + value) * value % guardModulus != 0) {
                guardValue = 17;
                guardRemainder = 1;
            }
            return str2;
        }
    }

    /**
     * Adds 3c + i to each value with no table lookup; this is the amount TripleOffsetDecoder
     * subtracts. With c = 2 at i = 4 the shift is 10.
     */
    public static class XorTableDecoder extends OneKeyDecoder {
        public static int guardRemainder;
        public static int guardModulus = 2;
        public static int guardValue = 84;
        public static int guardIncrement = 1;

        public static int resetValue() {
            return 65;
        }

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != 0) {
                    guardValue = 55;
                    guardRemainder = 95;
                }
                int supplementary = codePointCodec.toSupplementary(nextChar);
                int current = guardValue;
                if ((guardIncrement + current) * current % guardModulus != guardRemainder) {
                    guardValue = resetValue();
                    guardRemainder = resetValue();
                }
                iArr[i] = codePointCodec.wrapSurrogateRange(c + c + c + i + supplementary);
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Adds c ^ i to each value. With c = 6 and i = 3 the term is 5 and not 9, because XOR drops
     * the shared bit. StepXorDecoder subtracts the same term.
     */
    public static class OffsetXorDecoder extends OneKeyDecoder {
        public static int guardValue = 13;
        public static int guardIncrement = 1;
        public static int guardModulus = 2;
        public static int guardRemainder;

        public static int resetValue() {
            return 96;
        }

        @Override
        public String decode(String str, char c) {
            int length = str.length();
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                guardValue = resetValue();
                guardRemainder = 5;
            }
            int[] iArr = new int[length];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                // The shift depends only on c and the position, so equal input values at different
                // positions usually decode differently.
                iArr[i] = codePointCodec.wrapSurrogateRange(codePointCodec.toSupplementary(nextChar) + (c ^ i));
                int reset = resetValue();
                if (reset * (guardIncrement + reset) % guardModulus != 0) {
                    guardIncrement = 66;
                }
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Subtracts 2c + i from each value. Like TableShiftDecoder, it runs a guard step before each
     * hasNext test, so the guard runs once more after the last value.
     */
    public static class SkipDecoder extends OneKeyDecoder {
        public static int guardRemainder;
        public static int guardValue = 10;
        public static int guardModulus = 2;
        public static int guardIncrement = 1;

        public static int resetValue() {
            return 28;
        }

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (true) {
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != 0) {
                    guardValue = 63;
                    guardIncrement = resetValue();
                }
                if (!stringCharReader.hasNext()) {
                    break;
                }
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                // With c = 4 at i = 5 the subtracted amount is 13, which cancels CountingDecoder's
                // addition for the same key.
                iArr[i] = codePointCodec.wrapSurrogateRange(codePointCodec.toSupplementary(nextChar) - ((c + c) + i));
                int current = guardValue;
                if ((guardIncrement + current) * current % guardModulus != guardRemainder) {
                    guardValue = 34;
                    guardRemainder = 36;
                }
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    static {
        // Runs at class load, before any method of this class can run, and sets the outer guard
        // fields before any entry point reads them.
        guardValue = 99;
        guardModulus = 2;
        guardIncrement = 1;
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardRemainder) {
            guardValue = 39;
            guardRemainder = 34;
        }
        if (ToStringHelper.combine(guardValue, guardIncrement, guardValue, guardModulus) != 0) {
            guardValue = 29;
            guardRemainder = 6;
        }
        // This is the default seed when setSeed is never called, and it lies inside the 0 to 128
        // range that setSeed keeps.
        shuffleSeed = 93;
    }

    /**
     * Adds c + i, which cancels ChecksumDecoder's subtraction for the same key. With c = 2 and i =
     * 4, a value of 50 becomes 56.
     */
    public static class IndexedDecoder extends OneKeyDecoder {
        public static int guardIncrement = 1;
        public static int guardValue = 11;
        public static int guardModulus = 2;
        public static int guardRemainder;

        public static int constantOne() {
            return 1;
        }

        public static int constantTwo() {
            return 2;
        }

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                // The value is computed before the guard steps, so guard updates inside the loop
                // cannot affect it.
                int decoded = codePointCodec.wrapSurrogateRange((c + i) + codePointCodec.toSupplementary(nextChar));
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                    guardValue = constantOne();
                    guardRemainder = constantOne();
                }
                iArr[i] = decoded;
                i++;
                int current = guardValue;
                if ((guardIncrement + current) * current % constantTwo() != guardRemainder) {
                    guardValue = 87;
                    guardRemainder = constantOne();
                }
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Base type for the ten one-key decoders: decode takes the input and one char key and returns
     * the decoded text. The selector char is consumed before decode is called.
     */
    public abstract static class OneKeyDecoder {
        /**
         * Subclasses may throw on bad input; only the wrappers in StringDecoder turn that into an
         * empty result.
         */
        public abstract String decode(String str, char c);
    }

    /**
     * Subtracts keyTable[i % 16] ^ (i * c2 + c). c2 scales the position, so c2 = 0 turns the XOR
     * partner into the constant c at every position.
     */
    public static class IndexSubDecoder extends TwoKeyDecoder {
        public static int guardIncrement = 1;
        public static int guardValue = 69;
        public static int guardModulus = 2;

        public static int resetValue() {
            return 19;
        }

        @Override
        public String decode(String str, char c, char c2) {
            int length = str.length();
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != 0) {
                guardValue = 7;
                guardIncrement = resetValue();
            }
            int[] iArr = new int[length];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                // Reads the table twice per value, as ShiftXorDecoder does, and therefore depends
                // on init() having filled keyTable.
                iArr[i] = codePointCodec.wrapSurrogateRange(codePointCodec.toSupplementary(nextChar)
                        - (StringDecoder.getKeyTable()[i % StringDecoder.getKeyTable().length] ^ ((i * c2) + c)));
                i++;
                int current = guardValue;
                if ((guardIncrement + current) * current % guardModulus != 0) {
                    guardValue = resetValue();
                    guardIncrement = 70;
                }
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Subtracts c + i from each value, and nothing is carried from one position to the next. With
     * c = 3 and i = 2, a value of 104 becomes 99.
     */
    public static class ChecksumDecoder extends OneKeyDecoder {
        public static int guardRemainder;
        public static int guardModulus = 2;
        public static int guardValue = 44;
        public static int guardIncrement = 1;

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                // IndexedDecoder adds exactly this amount, so the two undo each other for the same
                // key.
                iArr[i] = codePointCodec.wrapSurrogateRange(codePointCodec.toSupplementary(nextChar) - (c + i));
                i++;
                int value = guardValue;
                int increment = guardIncrement;
                int modulus = guardModulus;
                if ((value + increment) * value % modulus != guardRemainder) {
                    if (ToStringHelper.combine(value, increment, value, modulus) != 0) {
                        guardValue = 9;
                        guardRemainder = resetValue();
                    }
                    guardValue = 47;
                    guardRemainder = resetValue();
                }
            }
            return new String(iArr, 0, i);
        }

        public static int resetValue() {
            return 88;
        }
    }

    /**
     * Subtracts 3c + i, built as doubled plus c. With c = 10 at i = 1 the shift is -31.
     * XorTableDecoder adds the same amount.
     */
    public static class TripleOffsetDecoder extends OneKeyDecoder {
        public static int guardIncrement = 1;
        public static int guardValue = 61;
        public static int guardRemainder;
        public static int guardModulus = 2;

        public static int resetValue() {
            return 28;
        }

        public static int constantOne() {
            return 1;
        }

        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int supplementary = codePointCodec.toSupplementary(nextChar);
                int doubled = c + c;
                int value = guardValue;
                if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                    guardValue = resetValue();
                    guardRemainder = resetValue();
                }
                // The guard step between the two sums only rewrites guard fields, so tripled
                // always equals 3c.
                int tripled = doubled + c;
                int current = guardValue;
                if ((constantOne() + current) * guardValue % guardModulus != guardRemainder) {
                    guardValue = resetValue();
                    guardRemainder = 88;
                }
                iArr[i] = codePointCodec.wrapSurrogateRange(supplementary - (tripled + i));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Subtracts c ^ i from each value. The check inside the loop tests the constant from
     * resetValue() and not the current guard value, and it writes only guard fields.
     */
    public static class StepXorDecoder extends OneKeyDecoder {
        public static int guardValue = 1;
        public static int guardIncrement = 1;
        public static int guardModulus = 2;
        public static int guardRemainder;

        public static int resetValue() {
            return 38;
        }

        public static int constantOne() {
            return 1;
        }

        @Override
        public String decode(String str, char c) {
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
                guardValue = 66;
                guardRemainder = 33;
            }
            int[] iArr = new int[str.length()];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodePointCodec codePointCodec = CodePointCodec.get(nextChar);
                int supplementary = codePointCodec.toSupplementary(nextChar);
                int reset = resetValue();
                if ((constantOne() + reset) * reset % guardModulus != 0) {
                    guardValue = 96;
                    guardRemainder = 21;
                }
                // This term is the one OffsetXorDecoder adds, so for equal keys the two shifts
                // cancel before wrapping.
                iArr[i] = codePointCodec.wrapSurrogateRange(supplementary - (c ^ i));
                i++;
            }
            return new String(iArr, 0, i);
        }
    }

    /**
     * Base type for the eight two-key decoders. decode takes the input and two char keys, and each
     * subclass combines the two keys with the position in its own way.
     */
    public abstract static class TwoKeyDecoder {
        public abstract String decode(String str, char c, char c2);
    }
}
