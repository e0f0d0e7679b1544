/*
 * Defines a protobuf-lite message with a title and a repeated items list, answering the library's
 * dynamicMethod requests the same way as the other messages here. Its schema objects include a
 * class reference to DeviceInfo. The default instance is created in its field initializer and
 * registered in the static block. The parser is built lazily under the class lock.
 */
package app.messages;

public final class DeviceList extends com.google.protobuf.GeneratedMessageLite
        implements com.google.protobuf.MessageLiteOrBuilder {

    public String title = "";
    /**
     * Starts as the library's shared empty list rather than null, so reading items never needs a
     * null check.
     */
    public com.google.protobuf.Internal.ProtobufList items = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    public DeviceList() {
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceList();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        DeviceInfo.class,
                };
                final String info = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is checked once without the lock and again under it, so only
                // one parser is ever assigned.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceList.class) {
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
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * This initializer runs before the static block below because it appears earlier in the class,
     * so registerDefaultInstance never receives null.
     */
    public static final DeviceList DEFAULT_INSTANCE = new DeviceList();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceList.class, DEFAULT_INSTANCE);
    }

    public static volatile com.google.protobuf.Parser PARSER;
}
