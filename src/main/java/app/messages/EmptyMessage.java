package app.messages;

import L2.Q;
import L2.Y;
import L2.h_2;
import L2.x_2;

public final class EmptyMessage
        extends x_2
        implements Q {
    public static volatile Y PARSER;
    public static final EmptyMessage defaultInstance;
    public h_2 data = h_2.c;

    static {
        defaultInstance = new EmptyMessage();
        x_2.R(EmptyMessage.class, defaultInstance);
    }

    public static EmptyMessage getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    public final Object s(d_2 method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case NEW_BUILDER:
                return new x_2.a_2(defaultInstance);
            case BUILD_MESSAGE_INFO:
                return I(defaultInstance, "", new Object[]{""});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Y parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2(defaultInstance);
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
