package app.messages;

public final class Bounds extends L2.x_2 implements L2.Q {
    public static final Bounds DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public Dimensions2 dimensions_;
    public Limits limits_;
    public Bounds() {
    }
    static {
        DEFAULT_INSTANCE = new Bounds();
        L2.x_2.R(Bounds.class, DEFAULT_INSTANCE);
    }
    public static Bounds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static void applyDimensions(Bounds builder, Dimensions2 v) {
        builder.setDimensions(v);
    }
    public static void applyLimits(Bounds builder, Limits v) {
        builder.setLimits(v);
    }
    public static Bounds defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static BoundsBuilder newBuilder() {
        return (BoundsBuilder) Bounds.DEFAULT_INSTANCE.p();
    }
    public Dimensions2 getDimensions() {
        return (dimensions_ == null) ? Dimensions2.defaultInstance() : dimensions_;
    }
    public Limits getLimits() {
        return (limits_ == null) ? Limits.defaultInstance() : limits_;
    }
    public final void setDimensions(Dimensions2 v) {
        if (v == null) {
            throw new NullPointerException();
        }
        dimensions_ = v;
    }
    public final void setLimits(Limits v) {
        if (v == null) {
            throw new NullPointerException();
        }
        limits_ = v;
    }
    @Override
    public final Object s(L2.x_2.d_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Bounds();
            }
            case NEW_BUILDER: {
                return new Bounds.BoundsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return L2.x_2.I(Bounds.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Bounds.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                L2.Y parser = Bounds.PARSER;
                if (parser == null) {
                    synchronized (Bounds.class) {
                        parser = Bounds.PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(Bounds.DEFAULT_INSTANCE);
                            Bounds.PARSER = parser;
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
    public static final class BoundsBuilder extends L2.x_2.a_2 implements L2.Q {
        public BoundsBuilder() {
            super(Bounds.getDefaultInstance());
        }
        public BoundsBuilder setDimensions(Dimensions2 value) {
            this.j();
            Bounds.applyDimensions((Bounds) this.c, value);
            return this;
        }
        public BoundsBuilder setLimits(Limits value) {
            this.j();
            Bounds.applyLimits((Bounds) this.c, value);
            return this;
        }
    }
}
