/*
 * Keeps no generator of its own: every call hands back the calling thread's ThreadLocalRandom, so
 * each thread draws from a separate sequence.
 */
package platformrandom;

import app.random.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** A random drawing from the calling thread's ThreadLocalRandom. */
public final class Api34Random extends RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
