package app.messages;

public final class EmptyMessage2 extends L2.x_2 implements L2.Q {
    public static final EmptyMessage2 DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;

    public EmptyMessage2() {
    }

    static {
        EmptyMessage2 emptyMessage = new EmptyMessage2();
        DEFAULT_INSTANCE = emptyMessage;
        L2.x_2.R(EmptyMessage2.class, emptyMessage);
    }

    public static EmptyMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        L2.Y parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage2();
            case NEW_BUILDER:
                return new L2.x_2.a_2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return L2.x_2.I(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(DEFAULT_INSTANCE);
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
