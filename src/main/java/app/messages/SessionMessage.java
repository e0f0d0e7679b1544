/*
 * Holds a session's token, nonce, secret and salt bytes, a port and retry count, a Label config
 * and an ItemList2 info as a protobuf-lite message with a typed builder. The constructor sets all
 * four byte fields to ByteString.EMPTY, and every byte and message setter rejects null, so those
 * fields are non-null on a fresh instance and stay so after any setter call. Only setInfo and
 * setConfig record presence, as bits 1 and 2 of bitField0_, and hasConfig reads bit 2.
 * SessionMessageBuilder changes a private copy of the instance through copyOnWrite, then routes
 * each value through a static apply helper to the matching setter.
 */
package app.messages;

public final class SessionMessage extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final SessionMessage DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser PARSER;
    /**
     * Presence bits: value 1 is set by setInfo and value 2 by setConfig; the int and byte setters
     * leave this field alone.
     */
    public int bitField0_;
    public Label config_;
    public ItemList2 info_;
    public int port_;
    public int retries_;
    public com.google.protobuf.ByteString salt_;
    public com.google.protobuf.ByteString secret_;
    public com.google.protobuf.ByteString nonce_;
    public com.google.protobuf.ByteString token_;

    public SessionMessage() {
        com.google.protobuf.ByteString e = com.google.protobuf.ByteString.EMPTY;
        token_ = e;
        nonce_ = e;
        secret_ = e;
        salt_ = e;
    }

    static {
        SessionMessage sessionMessage = new SessionMessage();
        DEFAULT_INSTANCE = sessionMessage;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SessionMessage.class, sessionMessage);
    }

    public static SessionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static bridges let the builder reach the instance setters; applySecret is its path to the
     * private setSecret.
     */
    public static void applyToken(SessionMessage arg0, com.google.protobuf.ByteString arg1) {
        arg0.setToken(arg1);
    }

    public static void applySecret(SessionMessage arg0, com.google.protobuf.ByteString arg1) {
        arg0.setSecret(arg1);
    }

    public static void applySalt(SessionMessage arg0, com.google.protobuf.ByteString arg1) {
        arg0.setSalt(arg1);
    }

    public static void applyRetries(SessionMessage arg0, int arg1) {
        arg0.setRetries(arg1);
    }

    public static void applyConfig(SessionMessage arg0, Label arg1) {
        arg0.setConfig(arg1);
    }

    public static void applyNonce(SessionMessage arg0, com.google.protobuf.ByteString arg1) {
        arg0.setNonce(arg1);
    }

    public static void applyPort(SessionMessage arg0, int arg1) {
        arg0.setPort(arg1);
    }

    public static void applyInfo(SessionMessage arg0, ItemList2 arg1) {
        arg0.setInfo(arg1);
    }

    public static SessionMessageBuilder newBuilder() {
        // The cast holds because createBuilder gets its builder from NEW_BUILDER, which returns
        // new SessionMessageBuilder(null).
        return (SessionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Private, so code outside SessionMessage sets the secret through applySecret or the builder.
     */
    private void setSecret(com.google.protobuf.ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.secret_ = byteString;
    }

    public com.google.protobuf.ByteString getSalt() {
        return this.salt_;
    }

    public com.google.protobuf.ByteString getSecret() {
        return this.secret_;
    }

    public Label getConfig() {
        Label entry = this.config_;
        // A missing config reads as Label.getEmptyLabel() rather than null; hasConfig, not this
        // getter, tells whether one was set.
        return entry == null ? Label.getEmptyLabel() : entry;
    }

    public com.google.protobuf.ByteString getNonce() {
        return this.nonce_;
    }

    public com.google.protobuf.ByteString getToken() {
        return this.token_;
    }

    public ItemList2 getInfo() {
        ItemList2 info = this.info_;
        // A missing info reads as ItemList2's default instance instead of null.
        return info == null ? ItemList2.defaultInstance() : info;
    }

    public boolean hasConfig() {
        // Example: after setInfo then setConfig, bitField0_ is 1 | 2 = 3, and 3 & 2 = 2, so this
        // returns true; after setInfo alone it is 1, and 1 & 2 = 0 gives false.
        return (bitField0_ & 2) != 0;
    }

    public final void setSalt(com.google.protobuf.ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.salt_ = byteString;
    }

    public final void setRetries(int retries) {
        // Any int is stored as given, including zero or a negative count.
        this.retries_ = retries;
    }

    public final void setConfig(Label entry) {
        if (entry == null) {
            throw new NullPointerException();
        }
        this.config_ = entry;
        // Setting config again keeps the bit, since OR with 2 changes nothing once it is set.
        this.bitField0_ |= 2;
    }

    public final void setNonce(com.google.protobuf.ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.nonce_ = byteString;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        com.google.protobuf.Parser parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new SessionMessage();
            case NEW_BUILDER:
                return new SessionMessageBuilder(null);
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (SessionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(SessionMessage.DEFAULT_INSTANCE);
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

    public final void setToken(com.google.protobuf.ByteString byteString) {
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
        // Value 1 records that info was set and sits beside config's bit 2.
        this.bitField0_ |= 1;
    }

    public static final class SessionMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public SessionMessageBuilder() {
            super(SessionMessage.defaultInstance());
        }

        /**
         * The SessionMessageMarker argument is ignored; NEW_BUILDER passes null to get a builder
         * on the default instance.
         */
        public SessionMessageBuilder(SessionMessageMarker arg2) {
            this();
        }

        public SessionMessageBuilder setSalt(com.google.protobuf.ByteString arg2) {
            // copyOnWrite runs first, so a null arg2 makes setSalt throw NullPointerException with
            // the copied field unchanged.
            copyOnWrite();
            SessionMessage.applySalt((SessionMessage)instance, arg2);
            return this;
        }

        public SessionMessageBuilder setSecret(com.google.protobuf.ByteString arg2) {
            copyOnWrite();
            SessionMessage.applySecret((SessionMessage)instance, arg2);
            return this;
        }

        public SessionMessageBuilder setRetries(int arg2) {
            copyOnWrite();
            // Int fields take any value; no range is enforced on either path.
            SessionMessage.applyRetries((SessionMessage)instance, arg2);
            return this;
        }

        public SessionMessageBuilder setConfig(Label arg2) {
            copyOnWrite();
            SessionMessage.applyConfig((SessionMessage)instance, arg2);
            return this;
        }

        public SessionMessageBuilder setNonce(com.google.protobuf.ByteString arg2) {
            copyOnWrite();
            SessionMessage.applyNonce((SessionMessage)instance, arg2);
            return this;
        }

        public SessionMessageBuilder setPort(int arg2) {
            copyOnWrite();
            SessionMessage.applyPort((SessionMessage)instance, arg2);
            return this;
        }

        public SessionMessageBuilder setToken(com.google.protobuf.ByteString arg2) {
            copyOnWrite();
            SessionMessage.applyToken((SessionMessage)instance, arg2);
            return this;
        }

        public SessionMessageBuilder setInfo(ItemList2 arg2) {
            copyOnWrite();
            // The given ItemList2 is stored by reference in the copied instance, not copied
            // itself.
            SessionMessage.applyInfo((SessionMessage)instance, arg2);
            return this;
        }
    }

}
