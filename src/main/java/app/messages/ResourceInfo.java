package app.messages;

public final class ResourceInfo extends L2.x_2 implements L2.Q {
    public static final ResourceInfo DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER = null;
    public L2.h_2 secondaryName_ = L2.h_2.c;
    public L2.h_2 primaryName_ = L2.h_2.c;
    public L2.h_2 tertiaryName_ = L2.h_2.c;
    public Label quota_;
    public ItemList2 policy_;
    public int revision_;
    public int bitField0_;

    static {
        ResourceInfo defaultInstance = new ResourceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        L2.x_2.R(ResourceInfo.class, defaultInstance);
    }

    public static ResourceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public L2.h_2 getTertiaryName() {
        return this.tertiaryName_;
    }

    public Label getQuota() {
        Label quota = this.quota_;
        if (quota == null) {
            quota = Label.getEmptyLabel();
        }
        return quota;
    }

    public L2.h_2 getSecondaryName() {
        return this.secondaryName_;
    }

    public int getRevision() {
        return this.revision_;
    }

    public L2.h_2 getPrimaryName() {
        return this.primaryName_;
    }

    public ItemList2 getPolicy() {
        ItemList2 policy = this.policy_;
        if (policy == null) {
            policy = ItemList2.defaultInstance();
        }
        return policy;
    }

    public boolean hasQuota() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    @Override
    public final Object s(final L2.x_2.d_2 method, final Object o, final Object o2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ResourceInfo();
            }
            case NEW_BUILDER: {
                return new L2.x_2.a_2(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] array = {"", "", "", "", "", "", ""};
                return L2.x_2.I(DEFAULT_INSTANCE, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                L2.Y parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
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
