/*
 * Polynomial over a GaloisField whose coefficients are stored highest degree first. It is
 * normalized so the first coefficient is non-zero, except for the constant zero polynomial, which
 * is the single-element array {0}. addOrSubtract relies on addition and subtraction both being XOR
 * in characteristic 2. toString shows coefficients as powers of a, using the field's log table.
 */
package codec.reedsolomon;

public final class GaloisPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is rejected with IllegalArgumentException.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;

        // Example: {0,0,5,1} moves end to 2 and stores {5,1}, which has degree 1. {0,0} collapses
        // to {0}.
        int end = 1;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            while (end < coefficientsLength && coefficients[end] == 0) {
                end++;
            }
            if (end == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - end];
                System.arraycopy(coefficients, end, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is stored as is, not copied, so later changes to it show through
            // in this polynomial.
            this.coefficients = coefficients;
        }
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        // Both GaloisPolynomial must be from the same GenericGF field to do any operation on them
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }

        int[] first = coefficients;
        int length;
        // A zero operand returns the other polynomial unchanged. Checking only index 0 is enough,
        // because normalization makes {0} the only form with a leading 0.
        if (first[0] == 0) {
            return other;
        }
        int[] second = other.coefficients;
        if (second[0] == 0) {
            return this;
        }
        // After the swap, first is the longer array, and the two arrays are aligned at their
        // low-order ends.
        if (first.length <= second.length) {
            int[] temp = first;
            first = second;
            second = temp;
        }

        int[] sumDiff = new int[first.length];
        length = first.length - second.length;

        // The extra high-order terms of the longer polynomial are copied over unchanged.
        System.arraycopy(first, 0, sumDiff, 0, length);

        // Example: {1,0,3} plus {1,2} gives length 1 and sumDiff = {1, 0^1, 3^2} = {1,1,1}.
        for (int i = length; i < first.length; i++) {
            sumDiff[i] = second[i - length] ^ first[i];
        }
        // The constructor strips leading zeros, as happens when equal leading terms cancel by XOR.
        return new GaloisPolynomial(field, sumDiff);
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    @Override
    public final String toString() {
        // The capacity is only a sizing hint, and it is 0 for a constant polynomial.
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            // degree counts down, so terms are printed from the highest power. The index length -
            // 1 - degree maps a degree to its array slot.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // The coefficient is printed unless it is 1 on a non-constant term, where plain x
                // or x^n is enough.
                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;

                    if (coefficient == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    // The coefficient prints as a power of a: log 0 prints 1 and log 1 prints a.
                    // In FIELD_2_4, {1,3} prints "x + a^4", because logTable[3] is 4.
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
