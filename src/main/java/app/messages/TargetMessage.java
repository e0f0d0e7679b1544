package app.messages;

public final class TargetMessage extends L2.x_2
        implements L2.Q {
    public int bits;
    public Metadata2 metadata;
    public L2.h_2 origin;
    public L2.h_2 destination;
    public L2.h_2 fallback;

    public TargetMessage() {
        this.origin = L2.h_2.c;
        this.destination = L2.h_2.c;
        this.fallback = L2.h_2.c;
    }

    public static TargetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public L2.h_2 getOrigin() {
        return this.origin;
    }

    public L2.h_2 getFallback() {
        return this.fallback;
    }

    public L2.h_2 getDestination() {
        return this.destination;
    }

    public boolean hasOrigin() {
        return (this.bits & 0x1) != 0;
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object s(final d_2 operation,
                          final Object op1,
                          final Object op2) {
        switch (operation) {

            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                return I(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                L2.Y parser = PARSER;
                if (parser == null) {
                    synchronized (TargetMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(DEFAULT_INSTANCE);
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
            case NEW_MUTABLE_INSTANCE:
                return new TargetMessage();
            case NEW_BUILDER:
                return new L2.x_2.a_2(DEFAULT_INSTANCE);
        }
        throw new UnsupportedOperationException();
    }

    public static final TargetMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TargetMessage();
        L2.x_2.R(TargetMessage.class, DEFAULT_INSTANCE);
    }

    public static volatile L2.Y PARSER;
}
