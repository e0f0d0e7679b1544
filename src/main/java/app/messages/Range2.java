/*
 * Holds a start and an end int as a protobuf-lite message that exposes getters only. Both fields
 * default to zero, and no ordering between them is checked, so end may be below start. The static
 * block builds and registers the default instance. dynamicMethod hands the runtime new instances,
 * a generic anonymous builder, the default instance and a parser created on first use.
 */
package app.messages;

public final class Range2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Range2 DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser PARSER;
    public int end_;
    public int start_;

    public Range2() {
    }

    static {
        Range2 range = new Range2();
        DEFAULT_INSTANCE = range;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Range2.class, range);
    }

    public static Range2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getStart() {
        return this.start_;
    }

    public int getEnd() {
        return this.end_;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        com.google.protobuf.Parser parser;
        switch (method) {
            default:
                // Any request kind without a case below fails with UnsupportedOperationException.
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Range2();
            case NEW_BUILDER:
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Range2.class) {
                        // Checked again under the class lock, because another thread may have set
                        // PARSER between the first read and taking the lock; this keeps one parser
                        // per class.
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
}
