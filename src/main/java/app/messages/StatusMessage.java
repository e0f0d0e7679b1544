package app.messages;

public final class StatusMessage extends L2.x_2
        implements L2.Q {
    public int bits;
    public L2.h_2 secondary;
    public L2.h_2 primary;

    public StatusMessage() {
        this.secondary = (this.primary = L2.h_2.c);
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object s(final d_2 operation, final Object op1, final Object op2) {
        switch (operation) {
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                return I(
                        StatusMessage.DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return StatusMessage.DEFAULT_INSTANCE;
            case GET_PARSER: {
                L2.Y parser = StatusMessage.PARSER;
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        parser = StatusMessage.PARSER;
                        if (parser == null) {
                            parser = new b_2(StatusMessage.DEFAULT_INSTANCE);
                            StatusMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new StatusMessage();
            case NEW_BUILDER:
                return new a_2(StatusMessage.DEFAULT_INSTANCE);
        }
        throw new UnsupportedOperationException();
    }

    public static final StatusMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StatusMessage();
        L2.x_2.R(StatusMessage.class, StatusMessage.DEFAULT_INSTANCE);
    }

    public static volatile L2.Y PARSER;
}
