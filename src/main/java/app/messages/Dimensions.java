/*
 * Holds a width and a height as ints in a protobuf-lite message, with a builder for setting them.
 * The static block creates the shared default instance and registers it with the runtime.
 * newBuilder starts from that instance through createBuilder, which reaches the NEW_BUILDER case
 * of dynamicMethod. Builder setters copy the instance before writing, then pass the value through
 * the static apply helpers to the message's own setters. dynamicMethod answers the runtime's
 * requests for new instances, the builder, message info, the default instance and a parser made on
 * first use.
 */
package app.messages;

public final class Dimensions extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Dimensions DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads a non-null parser also sees it fully built.
     */
    public static volatile com.google.protobuf.Parser PARSER;
    public int height_;
    public int width_;

    public Dimensions() {
    }

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Dimensions.class, dimensions);
    }

    public static Dimensions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyWidth(Dimensions arg0, int arg1) {
        arg0.setWidth(arg1);
    }

    public static void applyHeight(Dimensions arg0, int arg1) {
        arg0.setHeight(arg1);
    }

    public static DimensionsBuilder newBuilder() {
        // The cast holds because createBuilder gets its builder from the NEW_BUILDER case below,
        // which returns a DimensionsBuilder.
        return (DimensionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setHeight(int height) {
        this.height_ = height;
    }

    public final void setWidth(int width) {
        this.width_ = width;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        com.google.protobuf.Parser parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Dimensions();
            case NEW_BUILDER:
                return new DimensionsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions.class) {
                        // Read again under the lock, so two threads that both saw null still
                        // create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
    }

    public static final class DimensionsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public DimensionsBuilder() {
            super(Dimensions.defaultInstance());
        }

        public DimensionsBuilder(ReflectSwitchMap arg2) {
            this();
        }

        public DimensionsBuilder setHeight(int arg2) {
            // copyOnWrite swaps in a private copy before the write, so the setter does not alter
            // the default instance the builder started from.
            copyOnWrite();
            Dimensions.applyHeight((Dimensions) instance, arg2);
            return this;
        }

        public DimensionsBuilder setWidth(int arg2) {
            copyOnWrite();
            Dimensions.applyWidth((Dimensions) instance, arg2);
            return this;
        }
    }
}
