package app.messages;

public final class Flags2 extends L2.x_2 implements L2.Q {
    public static final Flags2 DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public boolean active_;
    public boolean ready_;
    public boolean getActive() {
        return active_;
    }
    public boolean getReady() {
        return ready_;
    }
    @Override
    public final Object s(L2.x_2.d_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Flags2();
            }
            case NEW_BUILDER: {
                return new L2.x_2.a_2(Flags2.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return L2.x_2.I(Flags2.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Flags2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                L2.Y parser = Flags2.PARSER;
                if (parser == null) {
                    synchronized (Flags2.class) {
                        parser = Flags2.PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(Flags2.DEFAULT_INSTANCE);
                            Flags2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    static {
        DEFAULT_INSTANCE = new Flags2();
        L2.x_2.R(Flags2.class, DEFAULT_INSTANCE);
    }
    public static Flags2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
