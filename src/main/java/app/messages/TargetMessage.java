/*
 * Defines a protobuf-lite message with a bits field, a nested Metadata2 and three ByteString
 * fields. It offers read access through getters and one presence check based on bits.
 * dynamicMethod answers the library's requests like the other messages here. The default instance
 * is registered when the class initializes, and the parser is created lazily from it. No setters
 * are declared in this class.
 */
package app.messages;

public final class TargetMessage extends com.google.protobuf.GeneratedMessageLite
        implements com.google.protobuf.MessageLiteOrBuilder {
    public int bits;
    /**
     * The constructor leaves metadata null and bits at 0, while the three ByteString fields start
     * as EMPTY.
     */
    public Metadata2 metadata;
    public com.google.protobuf.ByteString origin;
    public com.google.protobuf.ByteString destination;
    public com.google.protobuf.ByteString fallback;

    public TargetMessage() {
        this.origin = com.google.protobuf.ByteString.EMPTY;
        this.destination = com.google.protobuf.ByteString.EMPTY;
        this.fallback = com.google.protobuf.ByteString.EMPTY;
    }

    public static TargetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field itself; because ByteString is immutable, a caller cannot change the
     * message through the returned value.
     */
    public com.google.protobuf.ByteString getOrigin() {
        return this.origin;
    }

    public com.google.protobuf.ByteString getFallback() {
        return this.fallback;
    }

    public com.google.protobuf.ByteString getDestination() {
        return this.destination;
    }

    public boolean hasOrigin() {
        // Only bit 0 of bits is tested. For example, bits = 5 gives 5 & 1 = 1, so the result is
        // true; bits = 4 gives 0, so the result is false.
        return (this.bits & 0x1) != 0;
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object dynamicMethod(final MethodToInvoke operation,
                          final Object op1,
                          final Object op2) {
        switch (operation) {

            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile PARSER is checked without the lock and again inside it, so only one
                // parser is ever created.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so the library treats instances as initialized, and the SET request
                // below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new TargetMessage();
            case NEW_BUILDER:
                // The library's Builder is abstract, so an empty anonymous subclass is created,
                // seeded with the default instance.
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        // Reached for constants not handled above, since the switch has no default.
        throw new UnsupportedOperationException();
    }

    public static final TargetMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TargetMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TargetMessage.class, DEFAULT_INSTANCE);
    }

    public static volatile com.google.protobuf.Parser PARSER;
}
