/*
 * Holds two booleans, enabled and visible, as a protobuf-lite message, with a FlagsBuilder for
 * reading and changing them. The static block builds the single default instance. Both
 * defaultInstance and getDefaultInstance return it, and Envelope2 uses it when its meta field is
 * null. Builder setters make the instance private with copyOnWrite, then pass the value through
 * the static apply helpers to the message setters. Builder getters read the current instance
 * directly.
 */
package app.messages;

public final class Flags extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Flags DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser PARSER;
    public boolean enabled_;
    public boolean visible_;

    public Flags() {
    }

    static {
        Flags meta = new Flags();
        DEFAULT_INSTANCE = meta;
        // Registration lets the runtime look up this default instance by class.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Flags.class, meta);
    }

    public static Flags defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyEnabled(Flags arg0, boolean arg1) {
        arg0.setEnabled(arg1);
    }

    public static void applyVisible(Flags arg0, boolean arg1) {
        arg0.setVisible(arg1);
    }

    /**
     * Returns the same object as defaultInstance(); Envelope2.getFlags calls this one.
     */
    public static Flags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean isEnabled() {
        return this.enabled_;
    }

    public boolean isVisible() {
        return this.visible_;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled_ = enabled;
    }

    public final void setVisible(boolean visible) {
        this.visible_ = visible;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        com.google.protobuf.Parser parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Flags();
            case NEW_BUILDER:
                return new FlagsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Flags.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class FlagsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public FlagsBuilder() {
            super(Flags.defaultInstance());
        }

        /**
         * The FlagsMarker argument is ignored; NEW_BUILDER passes null here to get a builder on
         * the default instance.
         */
        public FlagsBuilder(FlagsMarker arg2) {
            this();
        }

        public boolean isEnabled() {
            // No copyOnWrite is needed because reading leaves the instance unchanged.
            return ((Flags) instance).isEnabled();
        }

        public boolean isVisible() {
            return ((Flags) instance).isVisible();
        }

        public FlagsBuilder setEnabled(boolean arg2) {
            copyOnWrite();
            Flags.applyEnabled((Flags) instance, arg2);
            return this;
        }

        public FlagsBuilder setVisible(boolean arg2) {
            copyOnWrite();
            Flags.applyVisible((Flags) instance, arg2);
            return this;
        }
    }
}
