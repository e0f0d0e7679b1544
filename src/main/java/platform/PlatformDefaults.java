/*
 * Each call of createRandom makes a new anonymous RandomSource with its own java.util.Random. One
 * generator is therefore shared by the users of a single returned object, not across calls.
 */
package platform;

import app.random.BaseRandom;
import app.random.RandomSource;

import java.util.Random;

/** Defaults for platforms without a more specific implementation. */
public class PlatformDefaults {
    /** Returns a random backed by one shared java.util.Random, which is thread-safe. */
    public BaseRandom createRandom() {
        return new RandomSource() {
            private final Random random = new Random();

            @Override
            public Random getRandom() {
                return random;
            }
        };
    }
}
