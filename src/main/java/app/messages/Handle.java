/*
 * Defines a protobuf-lite message with no fields, backed by one default instance registered at
 * class load. dynamicMethod routes the runtime's requests: fresh instances, builders based on the
 * default, the empty schema, and a parser created on first use.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Handle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Handle DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new Handle();
        GeneratedMessageLite.registerDefaultInstance(Handle.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the shared instance from class initialization, so every call gives the same object.
     */
    public static Handle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Handle();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the volatile field is read without a lock, and it is set under
                // Handle.class only if it is still null.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Handle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
                // Any request not listed fails with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
