/*
 * Implements BaseRandom's int and long draws by delegating each call to the java.util.Random that
 * a subclass returns from getRandom.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    @Override
    public int nextBoundedInt(int bound) {
        // The raw draw comes from the full int range and IntMath.fitToBound turns it into the
        // result for this bound.
        return IntMath.fitToBound(getRandom().nextInt(), bound);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    public abstract Random getRandom();
}
