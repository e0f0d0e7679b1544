package app.messages;

public final class DeviceInfo extends L2.x_2
        implements L2.Q {

    public String model = "";
    public L2.h_2 serial = L2.h_2.c;
    public String version = "";
    public String vendor = "";
    public String region = "";
    public String locale = "";
    public int flags = 0;

    public DeviceInfo() {
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object s(final d_2 modeEnum, final Object arg0, final Object arg1) {
        switch (modeEnum) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new a_2(DEFAULT_INSTANCE);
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
                return L2.x_2.I(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                L2.Y parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    public static final DeviceInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DeviceInfo();
        L2.x_2.R(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static volatile L2.Y PARSER;
}
