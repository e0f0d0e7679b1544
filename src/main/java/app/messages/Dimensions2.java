/*
 * Defines the Dimensions2 protobuf-lite message, which holds three ints, a float and a boolean.
 * All fields are primitives, so an unset field reads as 0, 0.0f or false and no getter returns
 * null. The builder has setters for width, height, ratio and rounded. Each one calls copyOnWrite,
 * then a static apply helper that writes the field through the instance setter. dynamicMethod
 * supplies new instances, builders, schema info and a lazily created shared parser to the protobuf
 * runtime.
 */
package app.messages;

public final class Dimensions2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The single empty template that the builder and the parser start from, and that
     * Bounds.getDimensions returns when its field is unset.
     */
    public static final Dimensions2 DEFAULT_INSTANCE;
    /**
     * Volatile for the double-checked lazy initialization in GET_PARSER.
     */
    public static volatile com.google.protobuf.Parser PARSER;
    /**
     * Primitive fields with Java defaults: a fresh Dimensions2 has width 0, height 0, depth 0,
     * ratio 0.0f and rounded false.
     */
    public int width_;
    public int height_;
    public int depth_;
    public float ratio_;
    public boolean rounded_;
    public Dimensions2() {
    }
    static {
        // Must be assigned before registration, which hands this object to the runtime under
        // Dimensions2.class.
        DEFAULT_INSTANCE = new Dimensions2();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Dimensions2.class, DEFAULT_INSTANCE);
    }
    public static Dimensions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Primitive arguments cannot be null, so these helpers and the setters they call cannot throw.
     */
    public static void applyWidth(Dimensions2 message, int value) {
        message.setWidth(value);
    }
    public static void applyRounded(Dimensions2 message, boolean value) {
        message.setRounded(value);
    }
    public static void applyHeight(Dimensions2 message, int value) {
        message.setHeight(value);
    }
    public static void applyRatio(Dimensions2 message, float value) {
        message.setRatio(value);
    }
    public static Dimensions2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public int getWidth() {
        return width_;
    }
    /**
     * Stores the value as given; zero, negative and Integer.MIN_VALUE are all accepted unchanged.
     */
    public final void setWidth(int value) {
        width_ = value;
    }
    public float getRatio() {
        return ratio_;
    }
    /**
     * Any float is stored as given, NaN and infinities included.
     */
    public final void setRatio(float value) {
        ratio_ = value;
    }
    public int getDepth() {
        return depth_;
    }
    public int getHeight() {
        return height_;
    }
    /**
     * Height follows the same rule as width: any int is kept as passed.
     */
    public final void setHeight(int value) {
        height_ = value;
    }
    public boolean getRounded() {
        return rounded_;
    }
    public final void setRounded(boolean value) {
        rounded_ = value;
    }
    /**
     * createBuilder on the default instance routes to NEW_BUILDER below, which is why the cast to
     * DimensionsBuilder holds.
     */
    public static DimensionsBuilder newBuilder() {
        return (DimensionsBuilder) Dimensions2.DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The protobuf runtime calls this with one MethodToInvoke value per operation.
     */
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Dimensions2();
            }
            case NEW_BUILDER: {
                return new Dimensions2.DimensionsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Five slots, one per declared field: width, height, depth, ratio and rounded.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(Dimensions2.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Dimensions2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = Dimensions2.PARSER;
                // Only the first caller to find no parser takes the lock; the repeated check
                // inside the lock stops a second parser from being created when two threads arrive
                // together.
                if (parser == null) {
                    synchronized (Dimensions2.class) {
                        parser = Dimensions2.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(Dimensions2.DEFAULT_INSTANCE);
                            Dimensions2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The message always reports itself initialized; the set request stores nothing.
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
    /**
     * The builder starts from the default instance, so any field it never sets keeps its zero
     * value in the built message.
     */
    public static final class DimensionsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public DimensionsBuilder() {
            super(Dimensions2.getDefaultInstance());
        }
        public DimensionsBuilder setWidth(int value) {
            // Copying first keeps messages that were already built from this builder unchanged by
            // later calls.
            this.copyOnWrite();
            Dimensions2.applyWidth((Dimensions2) this.instance, value);
            return this;
        }
        public DimensionsBuilder setRatio(float value) {
            this.copyOnWrite();
            Dimensions2.applyRatio((Dimensions2) this.instance, value);
            return this;
        }
        public DimensionsBuilder setHeight(int value) {
            this.copyOnWrite();
            Dimensions2.applyHeight((Dimensions2) this.instance, value);
            return this;
        }
        public DimensionsBuilder setRounded(boolean value) {
            this.copyOnWrite();
            Dimensions2.applyRounded((Dimensions2) this.instance, value);
            return this;
        }
    }
}
