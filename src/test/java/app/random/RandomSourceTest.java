/*
 * Checks that nextBoundedInt(bound) stays within 0 to bound-1. It first uses the random made by
 * ApiLevelFactory, then a fake whose nextInt returns the fixed extremes that most often break a
 * bound by sign or overflow.
 */
package app.random;

import static org.junit.Assert.assertTrue;

import compat.ApiLevelFactory;
import java.util.Random;
import org.junit.Test;

public class RandomSourceTest {

    @Test
    public void boundedDrawsStayInRange() {
        RandomSource random = (RandomSource) new ApiLevelFactory().createRandom();
        for (int i = 0; i < 1000; i++) {
            int value = random.nextBoundedInt(7);
            assertTrue(value >= 0 && value < 7);
        }
        // The extremes of nextInt() must land in range too.
        int[] extremes = {Integer.MIN_VALUE, -1, 0, Integer.MAX_VALUE};
        // Each getRandom call returns a new Random, but next lives in the outer object, so
        // successive draws walk through the extremes in order.
        RandomSource fixed = new RandomSource() {
            int next;

            @Override
            public Random getRandom() {
                return new Random() {
                    @Override
                    public int nextInt() {
                        return extremes[next++];
                    }
                };
            }
        };
        // Four draws use the four extremes exactly; a fifth would run past the array.
        for (int i = 0; i < extremes.length; i++) {
            int value = fixed.nextBoundedInt(3);
            assertTrue(value >= 0 && value < 3);
        }
    }
}
