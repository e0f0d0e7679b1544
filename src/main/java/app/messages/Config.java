/*
 * Defines the Config protobuf-lite message, which groups an Options2, four Bounds values (start,
 * end, min and max), a Metadata3, a Flags2 and a boolean flag. The builder exposes setters only
 * for options and the four bounds. Each builder setter calls copyOnWrite, then a static apply
 * helper, which calls the instance setter; that setter rejects null. Message getters substitute
 * the referenced type's default instance for an unset field, so reads never see null.
 * dynamicMethod supplies instances, builders, schema info and a lazily created, shared parser to
 * the protobuf runtime.
 */
package app.messages;

public final class Config extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The shared empty template that newBuilder, NEW_BUILDER and the parser all start from;
     * registered in the static block right after it is created.
     */
    public static final Config DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked initialization in GET_PARSER publishes a fully built parser
     * to other threads.
     */
    public static volatile com.google.protobuf.Parser PARSER;
    public Options2 options_;
    /**
     * All four bounds fields share the Bounds type but are stored independently; setting one never
     * touches the others.
     */
    public Bounds startBounds_;
    public Bounds endBounds_;
    public Bounds minBounds_;
    public Bounds maxBounds_;
    public Metadata3 metadata_;
    public Flags2 flags_;
    /**
     * A primitive that starts false and has no null state, unlike the message fields above.
     */
    public boolean complete_;
    public Config() {
    }
    static {
        // Creation must come before registration, because registerDefaultInstance receives this
        // object for Config.class.
        DEFAULT_INSTANCE = new Config();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }
    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * These helpers exist so ConfigBuilder can reach the instance setters; a null argument
     * surfaces as the setter's NullPointerException.
     */
    public static void applyOptions(Config message, Options2 value) {
        message.setOptions(value);
    }
    public static void applyStartBounds(Config message, Bounds value) {
        message.setStartBounds(value);
    }
    public static void applyEndBounds(Config message, Bounds value) {
        message.setEndBounds(value);
    }
    public static void applyMinBounds(Config message, Bounds value) {
        message.setMinBounds(value);
    }
    public static void applyMaxBounds(Config message, Bounds value) {
        message.setMaxBounds(value);
    }
    public static Config defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * The cast is safe because createBuilder on the default instance ends in the NEW_BUILDER case
     * below, which returns a ConfigBuilder.
     */
    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) Config.DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * An unset metadata_ yields Metadata3's default instance, so callers can tell "unset" from
     * "set to default" only by reading the field directly.
     */
    public Metadata3 getMetadata() {
        return (metadata_ == null) ? Metadata3.defaultInstance() : metadata_;
    }
    /**
     * For an empty Config, each bounds getter returns the same Bounds default instance, whose own
     * getters in turn return default sub-messages.
     */
    public Bounds getEndBounds() {
        return (endBounds_ == null) ? Bounds.defaultInstance() : endBounds_;
    }
    public Options2 getOptions() {
        return (options_ == null) ? Options2.defaultInstance() : options_;
    }
    public boolean getComplete() {
        return complete_;
    }
    public Flags2 getFlags() {
        // Flags2 exposes getDefaultInstance rather than defaultInstance; both names in these
        // classes return the type's DEFAULT_INSTANCE.
        return (flags_ == null) ? Flags2.getDefaultInstance() : flags_;
    }
    public Bounds getStartBounds() {
        return (startBounds_ == null) ? Bounds.defaultInstance() : startBounds_;
    }
    public Bounds getMinBounds() {
        return (minBounds_ == null) ? Bounds.defaultInstance() : minBounds_;
    }
    public Bounds getMaxBounds() {
        return (maxBounds_ == null) ? Bounds.defaultInstance() : maxBounds_;
    }
    /**
     * Each bounds setter throws before assigning, so a rejected call leaves the earlier value in
     * place.
     */
    public final void setEndBounds(Bounds value) {
        if (value == null) {
            throw new NullPointerException();
        }
        endBounds_ = value;
    }
    public final void setOptions(Options2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        options_ = value;
    }
    public final void setStartBounds(Bounds value) {
        if (value == null) {
            throw new NullPointerException();
        }
        startBounds_ = value;
    }
    public final void setMinBounds(Bounds value) {
        if (value == null) {
            throw new NullPointerException();
        }
        minBounds_ = value;
    }
    public final void setMaxBounds(Bounds value) {
        if (value == null) {
            throw new NullPointerException();
        }
        maxBounds_ = value;
    }
    /**
     * The protobuf runtime dispatches per-message operations here by MethodToInvoke value.
     */
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Config();
            }
            case NEW_BUILDER: {
                return new Config.ConfigBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Eight slots, one per declared field: options, the four bounds, metadata, flags
                // and complete.
                Object[] objects = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(Config.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Config.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first read needs no lock; the re-read under the class lock makes sure only
                // one parser is ever stored.
                com.google.protobuf.Parser parser = Config.PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
                        parser = Config.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(Config.DEFAULT_INSTANCE);
                            Config.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always reports initialized; the matching set request is ignored and returns null.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            // Any other operation is unsupported by this message.
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    public static final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public ConfigBuilder() {
            super(Config.getDefaultInstance());
        }
        public ConfigBuilder setEndBounds(Bounds value) {
            // copyOnWrite runs before every mutation so an already built Config is never changed
            // by later setter calls.
            this.copyOnWrite();
            Config.applyEndBounds((Config) this.instance, value);
            return this;
        }
        public ConfigBuilder setOptions(Options2 value) {
            this.copyOnWrite();
            Config.applyOptions((Config) this.instance, value);
            return this;
        }
        public ConfigBuilder setStartBounds(Bounds value) {
            this.copyOnWrite();
            Config.applyStartBounds((Config) this.instance, value);
            return this;
        }
        public ConfigBuilder setMinBounds(Bounds value) {
            this.copyOnWrite();
            Config.applyMinBounds((Config) this.instance, value);
            return this;
        }
        public ConfigBuilder setMaxBounds(Bounds value) {
            this.copyOnWrite();
            Config.applyMaxBounds((Config) this.instance, value);
            return this;
        }
    }
}
