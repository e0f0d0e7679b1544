/*
 * Holds static integer helpers only; the private constructor stops instantiation.
 */
package app.random;

public final class IntMath {
    private IntMath() {
    }

    /**
     * Maps any int onto [0, bound) by scaling its unsigned value; bound must be positive.
     */
    public static int fitToBound(int value, int bound) {
        // With bound 10, -1 reads as 4294967295 and maps to 9, and 0 maps to 0.
        return (int) (((value & 0xFFFFFFFFL) * bound) >>> 32);
    }
}
