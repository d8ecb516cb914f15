/*
 * Finite field GF(size) with precomputed exponent and logarithm tables, so multiplication becomes
 * table lookups. The constructor builds expTable by repeated doubling, reducing by the primitive
 * polynomial whenever the value overflows, then inverts that table into logTable. The static
 * fields cover the listed polynomials.
 */
package codec.reedsolomon;

import androidx.activity.n_2;

public final class GaloisField {
    public static final GaloisField FIELD_2_12 = new GaloisField(0x1069, 0x1000, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_2_10 = new GaloisField(0x409, 0x400, 1);   // x^10 + x^3 + 1
    public static final GaloisField FIELD_2_6 = new GaloisField(0x43, 0x40, 1);      // x^6 + x + 1
    public static final GaloisField FIELD_2_4 = new GaloisField(0x13, 0x10, 1);      // x^4 + x + 1
    public static final GaloisField FIELD_2_8_QR = new GaloisField(0x11D, 0x100, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_2_8_ALT = new GaloisField(0x12D, 0x100, 1);// x^8 + x^5 + x^3 + x^2 + 1

    public final GaloisPolynomial zero;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(final int primitive, final int size, final int gen) {
        this.primitive = primitive;
        this.size = size;
        generatorBase = gen;

        this.expTable = new int[size];
        this.logTable = new int[size];
        // Example for FIELD_2_4 (size 16, primitive 0x13): inc runs 1, 2, 4, 8; then 16 is at
        // least size, so 16 ^ 0x13 = 3 and 3 & 15 = 3, which makes expTable[4] = 3.
        int inc = 1;

        for (int i = 0; i < size; i++) {
            expTable[i] = inc;
            inc *= 2;
            if (inc >= size) {
                inc ^= primitive;
                // Masking with size - 1 keeps every table entry below size, so it is a valid index
                // into logTable.
                inc &= size - 1;
            }
        }

        // logTable[0] is never assigned and stays 0, because zero has no logarithm. multiply
        // checks for zero before using the table.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        this.zero = new GaloisPolynomial(this, new int[]{0});
    }

    public final int multiply(int left, int right) {
        // Zero has no logarithm, so either zero operand gives 0 before any table lookup.
        if (left == 0 || right == 0) {
            return 0;
        }
        // Exponents add modulo size - 1, the order of the multiplicative group. For example, in
        // FIELD_2_4, 2 times 8 has logs 1 and 3, which gives expTable[4] = 3.
        return expTable[(logTable[left] + logTable[right]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return n_2.g(new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(','), size, ')');
    }
}
