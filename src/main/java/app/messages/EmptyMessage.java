/*
 * Defines a protobuf-lite message type with no setters of its own, carrying one ByteString field
 * that starts empty. It registers a single default instance at class load and answers the
 * library's requests in dynamicMethod, creating its parser lazily under a lock.
 */
package app.messages;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessage
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static volatile Parser PARSER;
    public static final EmptyMessage defaultInstance;
    public ByteString data = ByteString.EMPTY;

    static {
        defaultInstance = new EmptyMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, defaultInstance);
    }

    public static EmptyMessage getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case NEW_BUILDER:
                // Anonymous subclass of the library Builder seeded from defaultInstance, so it
                // offers only the generic builder methods.
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "", new Object[]{""});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Same double-checked creation as the other messages: at most one parser is
                // stored, and readers that find it set skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
