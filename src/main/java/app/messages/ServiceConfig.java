/*
 * Defines a protobuf lite message holding two nested messages, a ServiceSpec and a ServiceDetails,
 * each declared here with its own builder. ServiceSpec stores one value at a time in value_,
 * tagged by valueCase_, so setting one kind replaces whatever was set before. ServiceDetails keeps
 * several fields and records three of them in bitField0_. Every builder follows one path:
 * newBuilder asks the default instance for a builder, the runtime answers through dynamicMethod
 * NEW_BUILDER, and each setter runs copyOnWrite, then a static apply helper, then the instance
 * setter on the working copy.
 */
package app.messages;

public final class ServiceConfig extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Builder for the outer message. It starts from ServiceConfig's default instance and reads
     * spec back from its working copy.
     */
    public static final class ServiceConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

        // The marker argument is ignored.
        public ServiceConfigBuilder(MethodKindSwitchMap switchMap) {
            this();
        }

        public ServiceSpec getSpec() {
            // Reads the working copy, so it reflects earlier setSpec calls on this builder. If
            // spec was never set, it returns ServiceSpec's default instance.
            return ((ServiceConfig) instance).getSpec();
        }

        public ServiceConfigBuilder setSpec(ServiceSpec specValue) {
            // copyOnWrite runs before the write so the change reaches the builder's own copy and
            // not a message this builder has already built.
            copyOnWrite();
            ServiceConfig.applySpec((ServiceConfig) this.instance, specValue);
            return this;
        }

        /**
         * Replaces details as a whole. A null argument throws NullPointerException inside
         * setDetails, after copyOnWrite has run.
         */
        public ServiceConfigBuilder setDetails(ServiceDetails detailsValue) {
            copyOnWrite();
            ServiceConfig.applyDetails((ServiceConfig) this.instance, detailsValue);
            return this;
        }

        public ServiceConfigBuilder() {
            super(ServiceConfig.getDefaultInstance());
        }
    }


    /**
     * A message that holds exactly one nested value in value_, with valueCase_ recording which
     * setter stored it.
     */
    public static final class ServiceSpec extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
        
        /**
         * Every setter routes through copyOnWrite and a static apply helper to the matching
         * ServiceSpec setter, so each call overwrites the single value held.
         */
        public static final class ServiceSpecBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

            // The marker argument is ignored.
            public ServiceSpecBuilder(MethodKindSwitchMap switchMap) {
                this();
            }

            /**
             * Reads the working copy. It returns the list only if the last value set was a list,
             * and otherwise ItemListMessage's default instance.
             */
            public ItemListMessage getList() {
                return ((ServiceSpec) instance).getList();
            }

            /**
             * Stores the Options message with case 3, replacing any value set earlier on this
             * builder.
             */
            public ServiceSpecBuilder setNumber(Options options) {
                copyOnWrite();
                ServiceSpec.applyNumber((ServiceSpec) this.instance, options);
                return this;
            }

            public ServiceSpecBuilder setEnum(RouteConfig routeConfig) {
                copyOnWrite();
                ServiceSpec.applyEnum((ServiceSpec) this.instance, routeConfig);
                return this;
            }

            public ServiceSpecBuilder setText(Envelope textValue) {
                copyOnWrite();
                ServiceSpec.applyText((ServiceSpec) this.instance, textValue);
                return this;
            }

            public ServiceSpecBuilder setDouble(RequestOptions requestOptions) {
                copyOnWrite();
                ServiceSpec.applyDouble((ServiceSpec) this.instance, requestOptions);
                return this;
            }

            public ServiceSpecBuilder setList(ItemListMessage listValue) {
                copyOnWrite();
                ServiceSpec.applyList((ServiceSpec) this.instance, listValue);
                return this;
            }

            public ServiceSpecBuilder setFlag(TokenMessage flagValue) {
                copyOnWrite();
                ServiceSpec.applyFlag((ServiceSpec) this.instance, flagValue);
                return this;
            }

            public ServiceSpecBuilder setBytes(BinaryPayload bytesValue) {
                copyOnWrite();
                ServiceSpec.applyBytes((ServiceSpec) this.instance, bytesValue);
                return this;
            }

            public ServiceSpecBuilder setObject(SettingsMessage2 objectValue) {
                copyOnWrite();
                ServiceSpec.applyObject((ServiceSpec) this.instance, objectValue);
                return this;
            }

            public ServiceSpecBuilder() {
                // Starts from ServiceSpec's shared default instance, which has valueCase_ 0 and no
                // value.
                super(ServiceSpec.defaultInstance());
            }
        }

        public static volatile com.google.protobuf.Parser PARSER = null;
        /**
         * The field initializer runs before the static block below, so registration receives a
         * non-null instance.
         */
        public static final ServiceSpec DEFAULT_INSTANCE = new ServiceSpec();
        // Case number of the value held in value_, 0 when none is set.
        public int valueCase_ = 0;
        /**
         * Holds whichever message was set last, and its runtime type follows valueCase_. For
         * example, it holds a RequestOptions when valueCase_ is 4.
         */
        public Object value_;

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceSpec.class, DEFAULT_INSTANCE);
        }

        public static ServiceSpec defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The static apply helpers are the builders' entry into the instance setters, and each
         * forwards its argument unchanged.
         */
        public static void applyText(ServiceSpec message, Envelope envelope) {
            message.setText(envelope);
        }

        public static void applyNumber(ServiceSpec message, Options options) {
            message.setNumber(options);
        }

        public static void applyDouble(ServiceSpec message, RequestOptions requestOptions) {
            message.setDouble(requestOptions);
        }

        public static void applyList(ServiceSpec message, ItemListMessage listMessage) {
            message.setList(listMessage);
        }

        public static void applyFlag(ServiceSpec message, TokenMessage tokenMessage) {
            message.setFlag(tokenMessage);
        }

        public static void applyBytes(ServiceSpec message, BinaryPayload bytes) {
            message.setBytes(bytes);
        }

        public static void applyObject(ServiceSpec message, SettingsMessage2 objectMessage) {
            message.setObject(objectMessage);
        }

        public static void applyEnum(ServiceSpec message, RouteConfig routeConfig) {
            message.setEnum(routeConfig);
        }

        /**
         * Each setter here follows one pattern: null check via getClass(), store in value_, then
         * record the case. For example, setBytes followed by setDouble leaves a RequestOptions in
         * value_ with valueCase_ 4, and the BinaryPayload is dropped.
         */
        public final void setBytes(BinaryPayload bytes) {
            bytes.getClass();
            this.value_ = bytes;
            this.valueCase_ = 8;
        }

        public final void setDouble(RequestOptions requestOptions) {
            requestOptions.getClass();
            this.value_ = requestOptions;
            this.valueCase_ = 4;
        }

        public final void setEnum(RouteConfig routeConfig) {
            routeConfig.getClass();
            this.value_ = routeConfig;
            this.valueCase_ = 10;
        }

        public final void setFlag(TokenMessage tokenMessage) {
            tokenMessage.getClass();
            this.value_ = tokenMessage;
            this.valueCase_ = 6;
        }

        public final void setList(ItemListMessage listMessage) {
            listMessage.getClass();
            this.value_ = listMessage;
            this.valueCase_ = 5;
        }

        public final void setNumber(Options options) {
            options.getClass();
            this.value_ = options;
            this.valueCase_ = 3;
        }

        public final void setObject(SettingsMessage2 objectMessage) {
            objectMessage.getClass();
            this.value_ = objectMessage;
            this.valueCase_ = 9;
        }

        public final void setText(Envelope envelope) {
            envelope.getClass();
            this.value_ = envelope;
            this.valueCase_ = 2;
        }

        /**
         * Checks the case before casting, so a value of another type never reaches the cast. For
         * example, after setText (case 2) this returns the default ItemListMessage instead of
         * throwing ClassCastException.
         */
        public ItemListMessage getList() {
            ItemListMessage list;
            if (this.valueCase_ == 5) {
                list = (ItemListMessage) this.value_;
            } else {
                list = ItemListMessage.getDefaultInstance();
            }
            return list;
        }

        /**
         * The cast depends on dynamicMethod's NEW_BUILDER branch returning a ServiceSpecBuilder.
         */
        public static ServiceSpecBuilder newBuilder() {
            return (ServiceSpecBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ServiceSpec();
                case NEW_BUILDER:
                    // The null only selects the marker constructor, which delegates to the
                    // no-argument one.
                    return new ServiceSpecBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"", "", Envelope.class, Options.class, RequestOptions.class, ItemListMessage.class, TokenMessage.class, StatusMessage.class, BinaryPayload.class, SettingsMessage2.class, RouteConfig.class, DeviceList.class};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on ServiceSpec.class: create the parser at most once
                    // and publish it through the volatile field.
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(ServiceSpec.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports initialized, and SET_MEMOIZED_IS_INITIALIZED below ignores
                    // its arguments.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ServiceSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static volatile com.google.protobuf.Parser PARSER = null;
    /**
     * Built by its field initializer before the static block registers it, so the runtime and
     * getDefaultInstance share one object.
     */
    public static final ServiceConfig DEFAULT_INSTANCE = new ServiceConfig();
    /**
     * Both fields start null. getDetails and getSpec substitute the nested default instances, so
     * readers never get null from these getters.
     */
    public ServiceDetails details;
    public ServiceSpec spec;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Static helpers used by ServiceConfigBuilder. Each forwards to the instance setter, which
     * does the null check.
     */
    public static void applyDetails(ServiceConfig message, ServiceDetails serviceDetails) {
        message.setDetails(serviceDetails);
    }

    public static void applySpec(ServiceConfig message, ServiceSpec serviceSpec) {
        message.setSpec(serviceSpec);
    }

    public final void setDetails(ServiceDetails serviceDetails) {
        // getClass() throws NullPointerException on null, so a null argument leaves details
        // unchanged. No presence bit is kept here, so only the null test in getDetails tells set
        // from unset.
        serviceDetails.getClass();
        this.details = serviceDetails;
    }

    public final void setSpec(ServiceSpec serviceSpec) {
        serviceSpec.getClass();
        this.spec = serviceSpec;
    }

    public ServiceSpec getSpec() {
        ServiceSpec spec;
        // An unset spec reads as ServiceSpec's default instance, which has valueCase_ 0.
        if (this.spec == null) {
            spec = ServiceSpec.getDefaultInstance();
        } else {
            spec = this.spec;
        }
        return spec;
    }

    public ServiceDetails getDetails() {
        ServiceDetails details;
        if (this.details == null) {
            details = ServiceDetails.getDefaultInstance();
        } else {
            details = this.details;
        }
        return details;
    }

    public static ServiceConfigBuilder newBuilder() {
        // The cast holds because createBuilder reaches the NEW_BUILDER branch below, which returns
        // a ServiceConfigBuilder.
        return (ServiceConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServiceConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses through the library's static parseFrom, using DEFAULT_INSTANCE as the prototype.
        // Malformed bytes raise InvalidProtocolBufferException.
        return (ServiceConfig) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServiceConfig();
            case NEW_BUILDER:
                // The null only selects the marker constructor, which delegates to the no-argument
                // one.
                return new ServiceConfigBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"", ""};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the re-read
                // under the class lock stops a second parser from being created.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized(ServiceConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers initialized, and the SET branch stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ServiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A message with several parts. setName, setTls and setRetry set bits 1, 2 and 4 in
     * bitField0_, while setExtras, setLimits and setRoute set no bit.
     */
    public static final class ServiceDetails extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {

        /**
         * Builder whose setters each call copyOnWrite and then a static apply helper on
         * ServiceDetails, writing into the working copy.
         */
        public static final class ServiceDetailsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

            // The marker argument is ignored.
            public ServiceDetailsBuilder(MethodKindSwitchMap switchMap) {
                this();
            }

            public ServiceDetailsBuilder setName(com.google.protobuf.ByteString nameValue) {
                copyOnWrite();
                ServiceDetails.applyName((ServiceDetails) this.instance, nameValue);
                return this;
            }

            /**
             * Accepts any MessageLite and stores it as given, with no presence bit.
             */
            public ServiceDetailsBuilder setLimits(com.google.protobuf.MessageLite limitsValue) {
                copyOnWrite();
                ServiceDetails.applyLimits((ServiceDetails) this.instance, limitsValue);
                return this;
            }

            public ServiceDetailsBuilder setExtras(com.google.protobuf.MessageLite extrasValue) {
                copyOnWrite();
                ServiceDetails.applyExtras((ServiceDetails) this.instance, extrasValue);
                return this;
            }

            /**
             * The instance setRoute is private, but the static applyRoute in the same class can
             * call it, so this builder path still reaches it.
             */
            public ServiceDetailsBuilder setRoute(TimedValue routeValue) {
                copyOnWrite();
                ServiceDetails.applyRoute((ServiceDetails) this.instance, routeValue);
                return this;
            }

            public ServiceDetailsBuilder setTls(Range tlsValue) {
                copyOnWrite();
                ServiceDetails.applyTls((ServiceDetails) this.instance, tlsValue);
                return this;
            }

            public ServiceDetailsBuilder setRetry(ItemList retryValue) {
                copyOnWrite();
                ServiceDetails.applyRetry((ServiceDetails) this.instance, retryValue);
                return this;
            }

            public ServiceDetailsBuilder() {
                // Starts from ServiceDetails' shared default instance, which has bitField0_ 0.
                super(ServiceDetails.defaultInstance());
            }
        }

        public static volatile com.google.protobuf.Parser PARSER = null;
        public static final ServiceDetails DEFAULT_INSTANCE = new ServiceDetails();
        /**
         * Presence bits are 1 for name, 2 for tls and 4 for retry. For example, setName followed
         * by setRetry gives 5.
         */
        public int bitField0_;
        public com.google.protobuf.MessageLite extras;
        public com.google.protobuf.MessageLite limits;
        /**
         * Starts as ByteString.EMPTY, so getName returns a non-null ByteString before setName is
         * called.
         */
        public com.google.protobuf.ByteString name = com.google.protobuf.ByteString.EMPTY;
        public ItemList retry;
        public Range tls;
        public TimedValue route;
        public com.google.protobuf.ByteString single = com.google.protobuf.ByteString.EMPTY;

        static {
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ServiceDetails.class, DEFAULT_INSTANCE);
        }

        public static ServiceDetails defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void applyName(ServiceDetails message, com.google.protobuf.ByteString name) {
            message.setName(name);
        }

        public static void applyLimits(ServiceDetails message, com.google.protobuf.MessageLite limits) {
            message.setLimits(limits);
        }

        public static void applyExtras(ServiceDetails message, com.google.protobuf.MessageLite extras) {
            message.setExtras(extras);
        }

        public static void applyRoute(ServiceDetails message, TimedValue route) {
            message.setRoute(route);
        }

        public static void applyTls(ServiceDetails message, Range tls) {
            message.setTls(tls);
        }

        public static void applyRetry(ServiceDetails message, ItemList retry) {
            message.setRetry(retry);
        }

        public final void setExtras(com.google.protobuf.MessageLite extras) {
            extras.getClass();
            this.extras = extras;
        }

        public final void setLimits(com.google.protobuf.MessageLite limits) {
            limits.getClass();
            this.limits = limits;
        }

        public final void setName(com.google.protobuf.ByteString name) {
            name.getClass();
            // The bit is set only after the null check passes, so a null argument leaves both the
            // bit and the field unchanged.
            this.bitField0_ |= 1;
            this.name = name;
        }

        public final void setRetry(ItemList retry) {
            retry.getClass();
            this.retry = retry;
            this.bitField0_ |= 4;
        }

        /**
         * Private, so outside this class it is reached only through applyRoute. No presence bit is
         * recorded for route.
         */
        private void setRoute(TimedValue route) {
            route.getClass();
            this.route = route;
        }

        public final void setTls(Range tls) {
            tls.getClass();
            this.tls = tls;
            this.bitField0_ |= 2;
        }

        public static ServiceDetailsBuilder newBuilder() {
            return (ServiceDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ServiceDetails();
                case NEW_BUILDER:
                    // The null only picks the marker constructor, which delegates to the
                    // no-argument one and the default instance.
                    return new ServiceDetailsBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"", "", "", "", "", "", "", ""};
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on ServiceDetails.class: build the parser once and
                    // publish it through the volatile PARSER.
                    com.google.protobuf.Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(ServiceDetails.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports initialized, and SET_MEMOIZED_IS_INITIALIZED ignores its
                    // arguments.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public com.google.protobuf.ByteString getName() {
            // Returns the stored ByteString as is. The field starts at ByteString.EMPTY, so before
            // setName the result is empty, not null.
            return this.name;
        }

        public static ServiceDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
