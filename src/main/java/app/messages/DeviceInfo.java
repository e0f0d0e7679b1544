/*
 * Defines a protobuf-lite message that holds device description fields. Its dynamicMethod answers
 * the library's requests for new instances, builders, schema info, the shared default instance and
 * a parser. The default instance is created and registered with GeneratedMessageLite when the
 * class initializes. The parser is built from that instance on the first GET_PARSER request and is
 * reused after that.
 */
package app.messages;

public final class DeviceInfo extends com.google.protobuf.GeneratedMessageLite
        implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Every field starts as an empty string, an empty ByteString or 0, so a new instance never
     * holds null here.
     */
    public String model = "";
    public com.google.protobuf.ByteString serial = com.google.protobuf.ByteString.EMPTY;
    public String version = "";
    public String vendor = "";
    public String region = "";
    public String locale = "";
    public int flags = 0;

    public DeviceInfo() {
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                // The library's Builder is abstract, so an empty anonymous subclass is created,
                // seeded with the shared default instance.
                return new Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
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
                // Double-checked locking: the volatile PARSER is read without the lock, then
                // checked again under the class lock. Concurrent first calls therefore create
                // exactly one parser, and later calls skip the lock.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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
                // Always answers 1, so the library treats every instance as initialized. Because
                // this answer never changes, the SET request below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
        }
        // Reached only for a constant that no case above handles.
        throw new UnsupportedOperationException();
    }

    public static final DeviceInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DeviceInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static volatile com.google.protobuf.Parser PARSER;
}
