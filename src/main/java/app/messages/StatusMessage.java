/*
 * Defines a protobuf-lite message with an int bits field and two ByteString fields. It declares no
 * setters or builder methods of its own. dynamicMethod answers the library's requests for schema
 * info, the default instance, a lazily built parser, initialization state, new instances and a
 * plain builder. Its cases are listed in a different order from the other messages, which does not
 * change the result because each case returns.
 */
package app.messages;

public final class StatusMessage extends com.google.protobuf.GeneratedMessageLite
        implements com.google.protobuf.MessageLiteOrBuilder {
    public int bits;
    public com.google.protobuf.ByteString secondary;
    public com.google.protobuf.ByteString primary;

    public StatusMessage() {
        // The chained assignment gives primary the EMPTY value first, then stores that same
        // immutable value in secondary. bits keeps Java's default of 0.
        this.secondary = (this.primary = com.google.protobuf.ByteString.EMPTY);
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object dynamicMethod(final MethodToInvoke operation, final Object op1, final Object op2) {
        switch (operation) {
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                return newMessageInfo(
                        StatusMessage.DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return StatusMessage.DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // one parser only.
                com.google.protobuf.Parser parser = StatusMessage.PARSER;
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        parser = StatusMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(StatusMessage.DEFAULT_INSTANCE);
                            StatusMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so every instance counts as initialized, and the SET request stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new StatusMessage();
            case NEW_BUILDER:
                // An empty anonymous subclass of the library's abstract Builder, seeded with the
                // default instance.
                return new Builder(StatusMessage.DEFAULT_INSTANCE) {};
        }
        // Reached for any constant that no case above returns for, because the switch has no
        // default.
        throw new UnsupportedOperationException();
    }

    public static final StatusMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StatusMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, StatusMessage.DEFAULT_INSTANCE);
    }

    public static volatile com.google.protobuf.Parser PARSER;
}
