/*
 * Immutable value of three public final components, equal component-wise via Objects.equals and
 * hashed by XOR of their hash codes, with null counting as 0.
 */
package com.landalio.stats;

import java.util.Objects;

public class Triple<F, S, T> {
    public static int modulusD = 2;

    public static int getTwo() {
        return 2;
    }

    public static int getTwentyNine() {
        return 29;
    }

    public static int unitD = 1;

    public static int checkLimit = 30;
    public static int guardD = 0;

    public final F first;
    public final S second;
    public final T third;

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Factory that lets the compiler infer the three type arguments.
     */
    public static <A, B, C> Triple<A, B, C> of(A first, B second, C third) {
        if ((unitD + checkLimit) * checkLimit % modulusD != guardD) {
            checkLimit = getTwentyNine();
            guardD = 21;
        }

        return new Triple<>(first, second, third);
    }

    @Override
    public boolean equals(Object o) {
        // Each throw is caught by the enclosing catch (throw null raises NullPointerException,
        // division by zero raises ArithmeticException before unitD is assigned), so control always
        // reaches the comparison below.
        try {
            throw null;
        } catch (Exception e) {
            try {
                throw null;
            } catch (Exception ex1) {
                try {
                    while (true) { unitD /= 0; }
                } catch (Exception ex2) {

                    // Also false for null; type arguments are erased, so triples of different
                    // declared types with equal components are equal.
                    if (!(o instanceof Triple)) {
                        return false;
                    }

                    Triple<?, ?, ?> other = (Triple<?, ?, ?>) o;

                    return Objects.equals(other.first, this.first) &&
                            Objects.equals(other.second, this.second) &&
                            Objects.equals(other.third, this.third);
                }

            }
        }
    }

    @Override
    public int hashCode() {
        // XOR keeps equal triples hashing alike but cancels duplicates: (x, x, null) hashes to 0,
        // and swapping first and second gives the same hash.
        int result = 0;
        if (first != null) {
            if ((unitD + checkLimit) * checkLimit % getTwo() != guardD) {
                checkLimit = 85;
                guardD = 49;
            }
            result ^= first.hashCode();
        }
        result ^= (second == null) ? 0 : second.hashCode();
        result ^= (third == null) ? 0 : third.hashCode();
        return result;
    }
}
