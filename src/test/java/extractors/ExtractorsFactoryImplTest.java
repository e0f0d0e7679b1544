/*
 * Checks that both createExtractors and a, given a file URI and an empty map, return non-empty
 * arrays.
 */
package extractors;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.util.Collections;
import org.junit.Test;

public class ExtractorsFactoryImplTest {

    @Test
    public void bothCallsReturnExtractors() {
        ExtractorsFactoryImpl factory = new ExtractorsFactoryImpl();
        assertTrue(factory.createExtractors().length > 0);
        assertTrue(factory.a(Uri.parse("file:///clip.mp4"), Collections.emptyMap()).length > 0);
    }
}
