/*
 * Defines a protobuf-lite message with two nested message fields, policy and endpoint, plus a
 * RouteConfigBuilder that sets them. A write goes from a builder method through copyOnWrite to a
 * static bridge setter, and then to a private instance setter that rejects null. newBuilder gets
 * its builder through createBuilder, which reaches the NEW_BUILDER case below. The default
 * instance is registered at class initialization, and the parser is created lazily from it.
 */
package app.messages;

public final class RouteConfig extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Both fields start null, because the constructor assigns no default object.
     */
    public Trailer policy;
    public Body endpoint;

    public RouteConfig() {
    }

    public static RouteConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setPolicy(final Trailer value) {
        // Calling getClass() on null throws NullPointerException, so a null value is rejected
        // before the field changes.
        value.getClass();
        this.policy = value;
    }

    private void setEndpoint(final Body value) {
        value.getClass();
        this.endpoint = value;
    }

    public static RouteConfigBuilder newBuilder() {
        // createBuilder is answered by the NEW_BUILDER case below, which returns a
        // RouteConfigBuilder, so this cast holds as long as that case does.
        return (RouteConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RouteConfig();
            case NEW_BUILDER:
                return new RouteConfigBuilder();
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "",
                        "",
                };
                final String info = "";
                return newMessageInfo(RouteConfig.DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return RouteConfig.DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: concurrent first requests still
                // build a single parser.
                com.google.protobuf.Parser parser = RouteConfig.PARSER;
                if (parser == null) {
                    synchronized (RouteConfig.class) {
                        parser = RouteConfig.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RouteConfig.DEFAULT_INSTANCE);
                            RouteConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // The switch has no default, so any constant not listed falls out of it to this throw.
        throw new UnsupportedOperationException();
    }

    /**
     * Static bridge that lets the nested builder reach the private instance setter; the null check
     * happens there.
     */
    public static void setEndpoint(final RouteConfig instance, final Body value) {
        instance.setEndpoint(value);
    }

    public static void setPolicy(final RouteConfig instance, final Trailer value) {
        instance.setPolicy(value);
    }

    public static final RouteConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RouteConfig();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RouteConfig.class, RouteConfig.DEFAULT_INSTANCE);
    }

    public static volatile com.google.protobuf.Parser PARSER;

    public static final class RouteConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
            implements com.google.protobuf.MessageLiteOrBuilder {

        /**
         * Ignores its ModeSwitchMap argument and delegates to the no-argument constructor.
         */
        public RouteConfigBuilder(final ModeSwitchMap unused) {
            this();
        }

        public RouteConfigBuilder() {
            // Seeds the builder with the shared default instance.
            super(RouteConfig.getDefaultInstance());
        }

        public RouteConfigBuilder setPolicy(final Trailer policy) {
            // copyOnWrite runs before the change, so a message already returned by build() is
            // copied rather than altered under whoever holds it.
            copyOnWrite();
            RouteConfig.setPolicy((RouteConfig) instance, policy);
            return this;
        }

        public RouteConfigBuilder setEndpoint(final Body endpoint) {
            copyOnWrite();
            RouteConfig.setEndpoint((RouteConfig) instance, endpoint);
            return this;
        }
    }
}
