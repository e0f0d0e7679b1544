/*
 * Defines a protobuf lite message with three ByteString name fields, a revision number, and two
 * nested message fields whose getters substitute a default when unset. Callers read through the
 * getters, and the runtime drives creation, schema, default-instance and parser requests through
 * dynamicMethod. No typed builder is declared: the NEW_BUILDER branch returns a plain library
 * builder over the default instance.
 */
package app.messages;

public final class ResourceInfo extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ResourceInfo DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser PARSER = null;
    public com.google.protobuf.ByteString secondaryName_ = com.google.protobuf.ByteString.EMPTY;
    public com.google.protobuf.ByteString primaryName_ = com.google.protobuf.ByteString.EMPTY;
    public com.google.protobuf.ByteString tertiaryName_ = com.google.protobuf.ByteString.EMPTY;
    public Label quota_;
    public ItemList2 policy_;
    public int revision_;
    /**
     * hasQuota reads bit 0x2 of this word.
     */
    public int bitField0_;

    static {
        ResourceInfo defaultInstance = new ResourceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ResourceInfo.class, defaultInstance);
    }

    public static ResourceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public com.google.protobuf.ByteString getTertiaryName() {
        return this.tertiaryName_;
    }

    /**
     * Returns quota_ when it is set and otherwise Label.getEmptyLabel(), so callers do not have to
     * null-check quota_ themselves.
     */
    public Label getQuota() {
        Label quota = this.quota_;
        if (quota == null) {
            quota = Label.getEmptyLabel();
        }
        return quota;
    }

    public com.google.protobuf.ByteString getSecondaryName() {
        return this.secondaryName_;
    }

    public int getRevision() {
        return this.revision_;
    }

    public com.google.protobuf.ByteString getPrimaryName() {
        return this.primaryName_;
    }

    /**
     * The same fallback applies as for quota: a null policy_ is replaced by
     * ItemList2.defaultInstance().
     */
    public ItemList2 getPolicy() {
        ItemList2 policy = this.policy_;
        if (policy == null) {
            policy = ItemList2.defaultInstance();
        }
        return policy;
    }

    /**
     * Tests only bit 0x2 of bitField0_, not quota_ itself. For example, bitField0_ = 3 gives true
     * and bitField0_ = 1 gives false.
     */
    public boolean hasQuota() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ResourceInfo();
            }
            case NEW_BUILDER: {
                // An anonymous subclass of the library Builder, so the builder from this branch
                // has no typed setters for these fields.
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] array = {"", "", "", "", "", "", ""};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: a fast unlocked read, a re-read under the class lock,
                // and then a single creation published through the volatile PARSER.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always answers initialized, and the SET branch below stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
