package app.messages;

public final class Dimensions2 extends L2.x_2 implements L2.Q {
    public static final Dimensions2 DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public int width_;
    public int height_;
    public int depth_;
    public float ratio_;
    public boolean rounded_;
    public Dimensions2() {
    }
    static {
        DEFAULT_INSTANCE = new Dimensions2();
        L2.x_2.R(Dimensions2.class, DEFAULT_INSTANCE);
    }
    public static Dimensions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static void applyWidth(Dimensions2 builder, int v) {
        builder.setWidth(v);
    }
    public static void applyRounded(Dimensions2 builder, boolean v) {
        builder.setRounded(v);
    }
    public static void applyHeight(Dimensions2 builder, int v) {
        builder.setHeight(v);
    }
    public static void applyRatio(Dimensions2 builder, float v) {
        builder.setRatio(v);
    }
    public static Dimensions2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public int getWidth() {
        return width_;
    }
    public final void setWidth(int v) {
        width_ = v;
    }
    public float getRatio() {
        return ratio_;
    }
    public final void setRatio(float v) {
        ratio_ = v;
    }
    public int getDepth() {
        return depth_;
    }
    public int getHeight() {
        return height_;
    }
    public final void setHeight(int v) {
        height_ = v;
    }
    public boolean getRounded() {
        return rounded_;
    }
    public final void setRounded(boolean v) {
        rounded_ = v;
    }
    public static DimensionsBuilder newBuilder() {
        return (DimensionsBuilder) Dimensions2.DEFAULT_INSTANCE.p();
    }
    @Override
    public final Object s(L2.x_2.d_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Dimensions2();
            }
            case NEW_BUILDER: {
                return new Dimensions2.DimensionsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                return L2.x_2.I(Dimensions2.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Dimensions2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                L2.Y parser = Dimensions2.PARSER;
                if (parser == null) {
                    synchronized (Dimensions2.class) {
                        parser = Dimensions2.PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(Dimensions2.DEFAULT_INSTANCE);
                            Dimensions2.PARSER = parser;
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
    public static final class DimensionsBuilder extends L2.x_2.a_2 implements L2.Q {
        public DimensionsBuilder() {
            super(Dimensions2.getDefaultInstance());
        }
        public DimensionsBuilder setWidth(int value) {
            this.j();
            Dimensions2.applyWidth((Dimensions2) this.c, value);
            return this;
        }
        public DimensionsBuilder setRatio(float value) {
            this.j();
            Dimensions2.applyRatio((Dimensions2) this.c, value);
            return this;
        }
        public DimensionsBuilder setHeight(int value) {
            this.j();
            Dimensions2.applyHeight((Dimensions2) this.c, value);
            return this;
        }
        public DimensionsBuilder setRounded(boolean value) {
            this.j();
            Dimensions2.applyRounded((Dimensions2) this.c, value);
            return this;
        }
    }
}
