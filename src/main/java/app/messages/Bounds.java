/*
 * Defines the Bounds protobuf-lite message, which pairs a Dimensions2 sub-message with a Limits
 * sub-message. Writes go through BoundsBuilder: each builder setter first copies its working
 * instance if needed, then calls a static apply helper, which calls the instance setter. Reads
 * never return null, because an unset field falls back to the other type's default instance.
 * dynamicMethod answers the protobuf runtime's requests for new instances, builders, schema info
 * and the shared parser.
 */
package app.messages;

public final class Bounds extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Empty template built once in the static block; getDefaultInstance, defaultInstance, every
     * builder and the lazily made parser all start from this one object.
     */
    public static final Bounds DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread reading a non-null parser also sees it fully constructed; it is
     * written only inside the locked block in GET_PARSER.
     */
    public static volatile com.google.protobuf.Parser PARSER;
    public Dimensions2 dimensions_;
    public Limits limits_;
    public Bounds() {
    }
    static {
        // The instance must exist before registration, since registration hands this exact object
        // to the runtime under Bounds.class.
        DEFAULT_INSTANCE = new Bounds();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Bounds.class, DEFAULT_INSTANCE);
    }
    public static Bounds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Static bridges that let BoundsBuilder reach the instance setters; a null value still ends in
     * the setter's NullPointerException.
     */
    public static void applyDimensions(Bounds message, Dimensions2 value) {
        message.setDimensions(value);
    }
    public static void applyLimits(Bounds message, Limits value) {
        message.setLimits(value);
    }
    public static Bounds defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * createBuilder on the default instance dispatches NEW_BUILDER below, so the cast to
     * BoundsBuilder always holds.
     */
    public static BoundsBuilder newBuilder() {
        return (BoundsBuilder) Bounds.DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * An unset field yields Dimensions2's default instance, so a chain such as
     * getDimensions().getWidth() on an empty Bounds reads 0 instead of throwing.
     */
    public Dimensions2 getDimensions() {
        return (dimensions_ == null) ? Dimensions2.defaultInstance() : dimensions_;
    }
    public Limits getLimits() {
        return (limits_ == null) ? Limits.defaultInstance() : limits_;
    }
    /**
     * Null is rejected before the assignment, so the field holds either null (never set) or a
     * caller-supplied message.
     */
    public final void setDimensions(Dimensions2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dimensions_ = value;
    }
    public final void setLimits(Limits value) {
        if (value == null) {
            throw new NullPointerException();
        }
        limits_ = value;
    }
    /**
     * The protobuf runtime calls this with a MethodToInvoke value; each case returns that
     * operation's result.
     */
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Bounds();
            }
            case NEW_BUILDER: {
                return new Bounds.BoundsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // One slot per declared field: two slots for dimensions_ and limits_.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(Bounds.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Bounds.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the lock-free read serves later calls, and the
                // read inside the lock stops two racing threads from each creating a parser.
                com.google.protobuf.Parser parser = Bounds.PARSER;
                if (parser == null) {
                    synchronized (Bounds.class) {
                        parser = Bounds.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(Bounds.DEFAULT_INSTANCE);
                            Bounds.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // The message always reports itself initialized, so the set request has nothing to
            // store and returns null.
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
    public static final class BoundsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public BoundsBuilder() {
            super(Bounds.getDefaultInstance());
        }
        public BoundsBuilder setDimensions(Dimensions2 value) {
            // Must run before the apply call so that a message already returned from this builder
            // is not changed by later setter calls.
            this.copyOnWrite();
            Bounds.applyDimensions((Bounds) this.instance, value);
            return this;
        }
        public BoundsBuilder setLimits(Limits value) {
            this.copyOnWrite();
            Bounds.applyLimits((Bounds) this.instance, value);
            return this;
        }
    }
}
