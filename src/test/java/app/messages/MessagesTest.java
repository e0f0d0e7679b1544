/*
 * Unit tests for message classes in app.messages. They cover field access through a builder, the
 * encoding of an empty message, and parsing and re-encoding a byte payload.
 */
package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void builderSettersAreReadBackByGetters() {
        CountersMessage.Builder builder = CountersMessage.newBuilder().setValueOne(1).setValueFive(5);
        assertEquals(1, builder.getValueOne());
        assertEquals(5, builder.getValueFive());
        // A field that was never set reads as 0.
        assertEquals(0, builder.getValueTwo());
        // The empty message info leaves the schema unknown, so build() cannot complete.
        assertThrows(RuntimeException.class, builder::build);
    }

    @Test
    public void emptyMessageRoundTrips() throws Exception {
        // Goes through toBuilder and build, so the round trip covers the builder as well as the
        // default instance.
        EmptyMessage2 message = (EmptyMessage2) EmptyMessage2.defaultInstance().toBuilder().build();
        byte[] bytes = message.toByteArray();
        // A message with no fields set encodes to zero bytes.
        assertArrayEquals(new byte[0], bytes);
        // Parsing those zero bytes must give a message equal to the original.
        assertEquals(message, message.getParserForType().parseFrom(bytes));
    }

    @Test
    public void binaryPayloadRoundTripsItsBytes() throws Exception {
        // Raw encoded input, parsed as it stands.
        byte[] bytes = {0x0a, 2, 'h', 'i'};
        BinaryPayload payload = BinaryPayload.parseFrom(bytes);
        // data_ is read directly, without a getter; its bytes must decode as the UTF-8 text hi.
        assertEquals("hi", payload.data_.toStringUtf8());
        // Re-encoding must give back exactly the input bytes.
        assertArrayEquals(bytes, payload.toByteArray());
    }
}
