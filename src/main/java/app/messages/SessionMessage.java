package app.messages;

public final class SessionMessage extends L2.x_2 implements L2.Q {
    public static final SessionMessage DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public int bitField0_;
    public Label config_;
    public ItemList2 info_;
    public int port_;
    public int retries_;
    public L2.h_2 salt_;
    public L2.h_2 secret_;
    public L2.h_2 nonce_;
    public L2.h_2 token_;

    public SessionMessage() {
        L2.h_2 e = L2.h_2.c;
        token_ = e;
        nonce_ = e;
        secret_ = e;
        salt_ = e;
    }

    static {
        SessionMessage sessionMessage = new SessionMessage();
        DEFAULT_INSTANCE = sessionMessage;
        L2.x_2.R(SessionMessage.class, sessionMessage);
    }

    public static SessionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyToken(SessionMessage arg0, L2.h_2 arg1) {
        arg0.setToken(arg1);
    }

    public static void applySecret(SessionMessage arg0, L2.h_2 arg1) {
        arg0.setSecret(arg1);
    }

    public static void applySalt(SessionMessage arg0, L2.h_2 arg1) {
        arg0.setSalt(arg1);
    }

    public static void applyRetries(SessionMessage arg0, int arg1) {
        arg0.setRetries(arg1);
    }

    public static void applyConfig(SessionMessage arg0, Label arg1) {
        arg0.setConfig(arg1);
    }

    public static void applyNonce(SessionMessage arg0, L2.h_2 arg1) {
        arg0.setNonce(arg1);
    }

    public static void applyPort(SessionMessage arg0, int arg1) {
        arg0.setPort(arg1);
    }

    public static void applyInfo(SessionMessage arg0, ItemList2 arg1) {
        arg0.setInfo(arg1);
    }

    public static SessionMessageBuilder createBuilder() {
        return (SessionMessageBuilder) DEFAULT_INSTANCE.p();
    }

    public static SessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setSecret(L2.h_2 byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.secret_ = byteString;
    }

    public L2.h_2 getSalt() {
        return this.salt_;
    }

    public L2.h_2 getSecret() {
        return this.secret_;
    }

    public Label getConfig() {
        Label entry = this.config_;
        return entry == null ? Label.getEmptyLabel() : entry;
    }

    public L2.h_2 getNonce() {
        return this.nonce_;
    }

    public L2.h_2 getToken() {
        return this.token_;
    }

    public ItemList2 getInfo() {
        ItemList2 info = this.info_;
        return info == null ? ItemList2.defaultInstance() : info;
    }

    public boolean hasConfig() {
        int bitfield = this.bitField0_;
        return (bitfield & 2) != 0;
    }

    public final void setSalt(L2.h_2 byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.salt_ = byteString;
    }

    public final void setRetries(int retries) {
        this.retries_ = retries;
    }

    public final void setConfig(Label entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        this.config_ = entry;
        this.bitField0_ |= 2;
    }

    public final void setNonce(L2.h_2 byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.nonce_ = byteString;
    }

    @Override
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        L2.Y parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new SessionMessage();
            case NEW_BUILDER:
                return new SessionMessageBuilder(((ModeSwitchB)null));
            case BUILD_MESSAGE_INFO:
                return L2.x_2.I(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(SessionMessage.DEFAULT_INSTANCE);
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

    public final void setPort(int port) {
        this.port_ = port;
    }

    public final void setToken(L2.h_2 byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.token_ = byteString;
    }

    public final void setInfo(ItemList2 info) {
        if (info == null) {
            throw new NullPointerException();
        }
        this.info_ = info;
        this.bitField0_ |= 1;
    }

    public static final class SessionMessageBuilder extends L2.x_2.a_2 implements L2.Q {
        public SessionMessageBuilder() {
            super(SessionMessage.defaultInstance());
        }

        public SessionMessageBuilder(ModeSwitchB arg2) {
            this();
        }

        public SessionMessageBuilder setSalt(L2.h_2 arg2) {
            j();
            SessionMessage.applySalt((SessionMessage)c, arg2);
            return this;
        }

        public SessionMessageBuilder setSecret(L2.h_2 arg2) {
            j();
            SessionMessage.applySecret((SessionMessage)c, arg2);
            return this;
        }

        public SessionMessageBuilder setRetries(int arg2) {
            j();
            SessionMessage.applyRetries((SessionMessage)c, arg2);
            return this;
        }

        public SessionMessageBuilder setConfig(Label arg2) {
            j();
            SessionMessage.applyConfig((SessionMessage)c, arg2);
            return this;
        }

        public SessionMessageBuilder setNonce(L2.h_2 arg2) {
            j();
            SessionMessage.applyNonce((SessionMessage)c, arg2);
            return this;
        }

        public SessionMessageBuilder setPort(int arg2) {
            j();
            SessionMessage.applyPort((SessionMessage)c, arg2);
            return this;
        }

        public SessionMessageBuilder setToken(L2.h_2 arg2) {
            j();
            SessionMessage.applyToken((SessionMessage)c, arg2);
            return this;
        }

        public SessionMessageBuilder setInfo(ItemList2 arg2) {
            j();
            SessionMessage.applyInfo((SessionMessage)c, arg2);
            return this;
        }
    }

}
