/*
 * Defines a protobuf-lite message with a ByteString key, a String name and a ByteString value,
 * changed through TokenBuilder. A builder setter calls copyOnWrite, then a static bridge, which
 * calls the instance setter. That instance setter throws NullPointerException on null before
 * assigning. setKey and setName are public final, while setValue is private, so outside code
 * reaches value only through the builder or the bridge. dynamicMethod serves instances, the
 * builder, schema info, the default instance and a lazily built parser.
 */
package app.messages;

public final class TokenMessage extends com.google.protobuf.GeneratedMessageLite
        implements com.google.protobuf.MessageLiteOrBuilder {
    public com.google.protobuf.ByteString key;
    public String name;
    public com.google.protobuf.ByteString value;

    /**
     * All three fields start as empty values rather than null.
     */
    public TokenMessage() {
        this.key = com.google.protobuf.ByteString.EMPTY;
        this.name = "";
        this.value = com.google.protobuf.ByteString.EMPTY;
    }

    public static TokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setKey(final com.google.protobuf.ByteString key) {
        // getClass() throws NullPointerException on null, so the field is never set to null
        // through this path.
        key.getClass();
        this.key = key;
    }

    /**
     * Private, so the static bridge further down is the route the builder uses to reach it.
     */
    private void setValue(final com.google.protobuf.ByteString value) {
        value.getClass();
        this.value = value;
    }

    public static TokenBuilder newBuilder() {
        // The NEW_BUILDER case returns a TokenBuilder, so casting createBuilder's result holds.
        return (TokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(final String value) {
        value.getClass();
        this.name = value;
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object op1, final Object op2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenMessage();
            case NEW_BUILDER:
                return new TokenBuilder();
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                final String info = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: one parser is built on the first
                // request and reused after that.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TokenMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // The switch has no default, so any constant not listed ends here.
        throw new UnsupportedOperationException();
    }

    /**
     * Static bridges for the builder; each forwards to the matching instance setter and inherits
     * its null check.
     */
    public static void setValue(final TokenMessage instance, final com.google.protobuf.ByteString value) {
        instance.setValue(value);
    }

    public static void setKey(final TokenMessage instance, final com.google.protobuf.ByteString value) {
        instance.setKey(value);
    }

    public static void setName(final TokenMessage instance, final String value) {
        instance.setName(value);
    }

    public static final TokenMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TokenMessage();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TokenMessage.class, DEFAULT_INSTANCE);
    }

    public static volatile com.google.protobuf.Parser PARSER;

    public static final class TokenBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
            implements com.google.protobuf.MessageLiteOrBuilder {

        /**
         * Ignores its InfoSwitchMap argument and delegates to the no-argument constructor.
         */
        public TokenBuilder(final InfoSwitchMap unused) {
            this();
        }

        public TokenBuilder() {
            // Seeds the builder with the shared default instance.
            super(TokenMessage.getDefaultInstance());
        }

        public TokenBuilder setKey(final com.google.protobuf.ByteString key) {
            // copyOnWrite runs first, so a message already handed out by build() is copied instead
            // of changed.
            copyOnWrite();
            TokenMessage.setKey((TokenMessage) instance, key);
            return this;
        }

        public TokenBuilder setValue(final com.google.protobuf.ByteString value) {
            copyOnWrite();
            TokenMessage.setValue((TokenMessage) instance, value);
            return this;
        }

        /**
         * Returns this, so newBuilder().setKey(k).setName("n") applies both changes to one
         * builder. A null name throws before anything is assigned.
         */
        public TokenBuilder setName(final String name) {
            copyOnWrite();
            TokenMessage.setName((TokenMessage) instance, name);
            return this;
        }
    }
}
