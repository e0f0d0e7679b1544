package app.messages;

public final class Dimensions extends L2.x_2 implements L2.Q {
    public static final Dimensions DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public int height_;
    public int width_;

    public Dimensions() {
    }

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        L2.x_2.R(Dimensions.class, dimensions);
    }

    public static Dimensions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyWidth(Dimensions arg0, int arg1) {
        arg0.setWidth(arg1);
    }

    public static void applyHeight(Dimensions arg0, int arg1) {
        arg0.setHeight(arg1);
    }

    public static DimensionsBuilder createBuilder() {
        return (DimensionsBuilder) DEFAULT_INSTANCE.p();
    }

    public final void setHeight(int height) {
        this.height_ = height;
    }

    public final void setWidth(int width) {
        this.width_ = width;
    }

    @Override
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        L2.Y parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Dimensions();
            case NEW_BUILDER:
                return new DimensionsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return L2.x_2.I(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions.class) {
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

    public static final class DimensionsBuilder extends L2.x_2.a_2 implements L2.Q {
        public DimensionsBuilder() {
            super(Dimensions.defaultInstance());
        }

        public DimensionsBuilder(ReflectionSwitchMap arg2) {
            this();
        }

        public DimensionsBuilder setHeight(int arg2) {
            j();
            Dimensions.applyHeight((Dimensions) c, arg2);
            return this;
        }

        public DimensionsBuilder setWidth(int arg2) {
            j();
            Dimensions.applyWidth((Dimensions) c, arg2);
            return this;
        }
    }
}
