package app.messages;

public final class Range2 extends L2.x_2 implements L2.Q {
    public static final Range2 DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public int end_;
    public int start_;

    public Range2() {
    }

    static {
        Range2 range = new Range2();
        DEFAULT_INSTANCE = range;
        L2.x_2.R(Range2.class, range);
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
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        L2.Y parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Range2();
            case NEW_BUILDER:
                return new L2.x_2.a_2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return L2.x_2.I(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Range2.class) {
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
