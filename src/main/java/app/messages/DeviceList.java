package app.messages;

public final class DeviceList extends L2.x_2
        implements L2.Q {

    public String title = "";
    public L2.z_2.f_2 items = L2.x_2.u();

    public DeviceList() {
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object s(final d_2 methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceList();
            case NEW_BUILDER:
                return new a_2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        DeviceInfo.class,
                };
                final String info = "";
                return L2.x_2.I(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                L2.Y parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceList.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    public static final DeviceList DEFAULT_INSTANCE = new DeviceList();

    static {
        L2.x_2.R(DeviceList.class, DEFAULT_INSTANCE);
    }

    public static volatile L2.Y PARSER;
}
