package app.messages;

public final class ServiceConfig extends L2.x_2 implements L2.Q {

    public static final class ServiceConfigBuilder extends L2.x_2.a_2 implements L2.Q {

        // The marker argument is ignored.
        public ServiceConfigBuilder(MethodKindSwitchMap switchMap) {
            this();
        }

        public ServiceSpec getSpec() {
            return ((ServiceConfig) c).getSpec();
        }

        public ServiceConfigBuilder setSpec(ServiceSpec specValue) {
            j();
            ServiceConfig.applySpec((ServiceConfig) this.c, specValue);
            return this;
        }

        public ServiceConfigBuilder setDetails(ServiceDetails detailsValue) {
            j();
            ServiceConfig.applyDetails((ServiceConfig) this.c, detailsValue);
            return this;
        }

        public ServiceConfigBuilder() {
            super(ServiceConfig.getDefaultInstance());
        }
    }


    public static final class ServiceSpec extends L2.x_2 implements L2.Q {
        
        public static final class ServiceSpecBuilder extends L2.x_2.a_2 implements L2.Q {

            // The marker argument is ignored.
            public ServiceSpecBuilder(MethodKindSwitchMap switchMap) {
                this();
            }

            public ItemListMessage getList() {
                return ((ServiceSpec) c).getList();
            }

            public ServiceSpecBuilder setNumber(Options numberValue) {
                j();
                ServiceSpec.applyNumber((ServiceSpec) this.c, numberValue);
                return this;
            }

            public ServiceSpecBuilder setEnum(RouteConfig enumValue) {
                j();
                ServiceSpec.applyEnum((ServiceSpec) this.c, enumValue);
                return this;
            }

            public ServiceSpecBuilder setText(Envelope textValue) {
                j();
                ServiceSpec.applyText((ServiceSpec) this.c, textValue);
                return this;
            }

            public ServiceSpecBuilder setDouble(RequestOptions doubleValue) {
                j();
                ServiceSpec.applyDouble((ServiceSpec) this.c, doubleValue);
                return this;
            }

            public ServiceSpecBuilder setList(ItemListMessage listValue) {
                j();
                ServiceSpec.applyList((ServiceSpec) this.c, listValue);
                return this;
            }

            public ServiceSpecBuilder setFlag(TokenMessage flagValue) {
                j();
                ServiceSpec.applyFlag((ServiceSpec) this.c, flagValue);
                return this;
            }

            public ServiceSpecBuilder setBytes(BinaryPayload bytesValue) {
                j();
                ServiceSpec.applyBytes((ServiceSpec) this.c, bytesValue);
                return this;
            }

            public ServiceSpecBuilder setObject(SettingsMessage2 objectValue) {
                j();
                ServiceSpec.applyObject((ServiceSpec) this.c, objectValue);
                return this;
            }

            public ServiceSpecBuilder() {
                super(ServiceSpec.defaultInstance());
            }
        }

        public static volatile L2.Y PARSER = null;
        public static final ServiceSpec DEFAULT_INSTANCE = new ServiceSpec();
        // Case number of the value held in value_, 0 when none is set.
        public int valueCase_ = 0;
        public Object value_;

        static {
            L2.x_2.R(ServiceSpec.class, DEFAULT_INSTANCE);
        }

        public static ServiceSpec defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void applyText(ServiceSpec message, Envelope envelope) {
            message.setText(envelope);
        }

        public static void applyNumber(ServiceSpec message, Options options) {
            message.setNumber(options);
        }

        public static void applyDouble(ServiceSpec message, RequestOptions doubel) {
            message.setDouble(doubel);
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

        public static void applyEnum(ServiceSpec message, RouteConfig eNum) {
            message.setEnum(eNum);
        }

        public final void setBytes(BinaryPayload bytes) {
            bytes.getClass();
            this.value_ = bytes;
            this.valueCase_ = 8;
        }

        public final void setDouble(RequestOptions doubel) {
            doubel.getClass();
            this.value_ = doubel;
            this.valueCase_ = 4;
        }

        public final void setEnum(RouteConfig eNum) {
            eNum.getClass();
            this.value_ = eNum;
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

        public ItemListMessage getList() {
            ItemListMessage list;
            if (this.valueCase_ == 5) {
                list = (ItemListMessage) this.value_;
            } else {
                list = ItemListMessage.getDefaultInstance();
            }
            return list;
        }

        public static ServiceSpecBuilder newBuilder() {
            return (ServiceSpecBuilder) DEFAULT_INSTANCE.p();
        }

        @Override
        public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ServiceSpec();
                case NEW_BUILDER:
                    return new ServiceSpecBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"", "", Envelope.class, Options.class, RequestOptions.class, ItemListMessage.class, TokenMessage.class, StatusMessage.class, BinaryPayload.class, SettingsMessage2.class, RouteConfig.class, DeviceList.class};
                    return L2.x_2.I(DEFAULT_INSTANCE, "", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    L2.Y parser = PARSER;
                    if (parser == null) {
                        synchronized(ServiceSpec.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ServiceSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static volatile L2.Y PARSER = null;
    public static final ServiceConfig DEFAULT_INSTANCE = new ServiceConfig();
    public ServiceDetails details;
    public ServiceSpec spec;

    static {
        L2.x_2.R(ServiceConfig.class, DEFAULT_INSTANCE);
    }

    public static void applyDetails(ServiceConfig message, ServiceDetails serviceDetails) {
        message.setDetails(serviceDetails);
    }

    public static void applySpec(ServiceConfig message, ServiceSpec serviceSpec) {
        message.setSpec(serviceSpec);
    }

    public final void setDetails(ServiceDetails serviceDetails) {
        serviceDetails.getClass();
        this.details = serviceDetails;
    }

    public final void setSpec(ServiceSpec serviceSpec) {
        serviceSpec.getClass();
        this.spec = serviceSpec;
    }

    public ServiceSpec getSpec() {
        ServiceSpec spec;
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
        return (ServiceConfigBuilder) DEFAULT_INSTANCE.p();
    }

    public static ServiceConfig parseFrom(L2.h_2 data) {
        return (ServiceConfig) L2.x_2.K(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServiceConfig();
            case NEW_BUILDER:
                return new ServiceConfigBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"", ""};
                return L2.x_2.I(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                L2.Y parser = PARSER;
                if (parser == null) {
                    synchronized(ServiceConfig.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ServiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class ServiceDetails extends L2.x_2 implements L2.Q {

        public static final class ServiceDetailsBuilder extends L2.x_2.a_2 implements L2.Q {

            // The marker argument is ignored.
            public ServiceDetailsBuilder(MethodKindSwitchMap switchMap) {
                this();
            }

            public ServiceDetailsBuilder setName(L2.h_2 nameValue) {
                j();
                ServiceDetails.applyName((ServiceDetails) this.c, nameValue);
                return this;
            }

            public ServiceDetailsBuilder setLimits(L2.l0 limitsValue) {
                j();
                ServiceDetails.applyLimits((ServiceDetails) this.c, limitsValue);
                return this;
            }

            public ServiceDetailsBuilder setExtras(L2.l0 extrasValue) {
                j();
                ServiceDetails.applyExtras((ServiceDetails) this.c, extrasValue);
                return this;
            }

            public ServiceDetailsBuilder setRoute(TimedValue routeValue) {
                j();
                ServiceDetails.applyRoute((ServiceDetails) this.c, routeValue);
                return this;
            }

            public ServiceDetailsBuilder setTls(Range tlsValue) {
                j();
                ServiceDetails.applyTls((ServiceDetails) this.c, tlsValue);
                return this;
            }

            public ServiceDetailsBuilder setRetry(ItemList retryValue) {
                j();
                ServiceDetails.applyRetry((ServiceDetails) this.c, retryValue);
                return this;
            }

            public ServiceDetailsBuilder() {
                super(ServiceDetails.defaultInstance());
            }
        }

        public static volatile L2.Y PARSER = null;
        public static final ServiceDetails DEFAULT_INSTANCE = new ServiceDetails();
        public int bitField0_;
        public L2.l0 extras;
        public L2.l0 limits;
        public L2.h_2 name = L2.h_2.c;
        public ItemList retry;
        public Range tls;
        public TimedValue route;
        public L2.h_2 single = L2.h_2.c;

        static {
            L2.x_2.R(ServiceDetails.class, DEFAULT_INSTANCE);
        }

        public static ServiceDetails defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void applyName(ServiceDetails message, L2.h_2 name) {
            message.setName(name);
        }

        public static void applyLimits(ServiceDetails message, L2.l0 limits) {
            message.setLimits(limits);
        }

        public static void applyExtras(ServiceDetails message, L2.l0 extras) {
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

        public final void setExtras(L2.l0 extras) {
            extras.getClass();
            this.extras = extras;
        }

        public final void setLimits(L2.l0 limits) {
            limits.getClass();
            this.limits = limits;
        }

        public final void setName(L2.h_2 name) {
            name.getClass();
            this.bitField0_ |= 1;
            this.name = name;
        }

        public final void setRetry(ItemList retry) {
            retry.getClass();
            this.retry = retry;
            this.bitField0_ |= 4;
        }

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
            return (ServiceDetailsBuilder) DEFAULT_INSTANCE.p();
        }

        @Override
        public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ServiceDetails();
                case NEW_BUILDER:
                    return new ServiceDetailsBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"", "", "", "", "", "", "", ""};
                    return L2.x_2.I(DEFAULT_INSTANCE, "", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    L2.Y parser = PARSER;
                    if (parser == null) {
                        synchronized(ServiceDetails.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public L2.h_2 getName() {
            return this.name;
        }

        public static ServiceDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
