/*
 * Abstract random source. Callers draw through these three methods, and subclasses decide how the
 * numbers are produced.
 */
package app.random;

/** A source of random numbers; subclasses supply the draws. */
public abstract class BaseRandom {
    /** Returns a random int in [0, bound); bound must be positive. */
    public abstract int nextBoundedInt(int bound);

    public abstract int nextInt();

    public abstract long nextLong();
}
