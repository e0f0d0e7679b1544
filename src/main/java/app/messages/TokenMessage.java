package app.messages;

public final class TokenMessage extends L2.x_2
        implements L2.Q {
    public L2.h_2 key;
    public String name;
    public L2.h_2 value;

    public TokenMessage() {
        this.key = L2.h_2.c;
        this.name = "";
        this.value = L2.h_2.c;
    }

    public static TokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setKey(final L2.h_2 key) {
        key.getClass();
        this.key = key;
    }

    private void setValue(final L2.h_2 value) {
        value.getClass();
        this.value = value;
    }

    public static TokenBuilder newBuilder() {
        return (TokenBuilder) DEFAULT_INSTANCE.p();
    }

    public final void setName(final String value) {
        value.getClass();
        this.name = value;
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object s(final d_2 mode, final Object op1, final Object op2) {
        switch (mode) {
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
                return L2.x_2.I(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                L2.Y parser = PARSER;
                if (parser == null) {
                    synchronized (TokenMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static void setValue(final TokenMessage instance, final L2.h_2 value) {
        instance.setValue(value);
    }

    public static void setKey(final TokenMessage instance, final L2.h_2 value) {
        instance.setKey(value);
    }

    public static void setName(final TokenMessage instance, final String value) {
        instance.setName(value);
    }

    public static final TokenMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TokenMessage();
        L2.x_2.R(TokenMessage.class, DEFAULT_INSTANCE);
    }

    public static volatile L2.Y PARSER;

    public static final class TokenBuilder extends L2.x_2.a_2
            implements L2.Q {

        public TokenBuilder(final InfoSwitchMap unused) {
            this();
        }

        public TokenBuilder() {
            super(TokenMessage.getDefaultInstance());
        }

        public TokenBuilder setKey(final L2.h_2 key) {
            j();
            TokenMessage.setKey((TokenMessage) c, key);
            return this;
        }

        public TokenBuilder setValue(final L2.h_2 value) {
            j();
            TokenMessage.setValue((TokenMessage) c, value);
            return this;
        }

        public TokenBuilder setName(final String name) {
            j();
            TokenMessage.setName((TokenMessage) c, name);
            return this;
        }
    }
}
