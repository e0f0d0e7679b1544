package app.messages;

import java.util.List;

public final class Options2 extends L2.x_2 implements L2.Q {
    public static final Options2 DEFAULT_INSTANCE;
    // Both converters map raw numbers to Kind, falling back to UNRECOGNIZED for unknown values.
    public static final L2.z_2.e.a_2 primaryItemConverter;
    public static final L2.z_2.e.a_2 secondaryItemConverter;
    public static volatile L2.Y PARSER;
    public boolean enabled_;
    public int limit_;
    public int count_;
    public boolean verbose_;
    public L2.z_2.d_2 primaryItems_;
    public L2.z_2.d_2 secondaryItems_;
    public Options2() {
        primaryItems_ = L2.x_2.t();
        secondaryItems_ = L2.x_2.t();
    }
    static {
        DEFAULT_INSTANCE = new Options2();
        primaryItemConverter = new L2.z_2.e.a_2() {
            @Override
            public Object a(Object from) {
                return convert((Integer) from);
            }

            public Kind convert(Integer from) {
                Kind result = Kind.forNumber(from);
                return (result == null) ? Kind.UNRECOGNIZED : result;
            }
        };
        secondaryItemConverter = new L2.z_2.e.a_2() {
            @Override
            public Object a(Object from) {
                return convert((Integer) from);
            }

            public Kind convert(Integer from) {
                Kind result = Kind.forNumber(from);
                return (result == null) ? Kind.UNRECOGNIZED : result;
            }
        };
        L2.x_2.R(Options2.class, DEFAULT_INSTANCE);
    }
    public static Options2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static void applyEnabled(Options2 builder, boolean v) {
        builder.setEnabled(v);
    }
    public static void applyLimit(Options2 builder, int v) {
        builder.setLimit(v);
    }
    public static void applyCount(Options2 builder, int v) {
        builder.setCount(v);
    }
    public static void applyVerbose(Options2 builder, boolean v) {
        builder.setVerbose(v);
    }
    public static Options2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) Options2.DEFAULT_INSTANCE.p();
    }
    public List<Kind> getPrimaryItems() {
        return new L2.z_2.e(primaryItems_, primaryItemConverter);
    }
    public List<Kind> getSecondaryItems() {
        return new L2.z_2.e(secondaryItems_, secondaryItemConverter);
    }
    public boolean getEnabled() {
        return enabled_;
    }
    public final void setEnabled(boolean v) {
        enabled_ = v;
    }
    public int getLimit() {
        return limit_;
    }
    public final void setLimit(int v) {
        limit_ = v;
    }
    public int getCount() {
        return count_;
    }
    public final void setCount(int v) {
        count_ = v;
    }
    public final void setVerbose(boolean v) {
        verbose_ = v;
    }
    // Dispatches the runtime's per-message operations (instances, builders, schema, parser).
    @Override
    public final Object s(L2.x_2.d_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Options2();
            }
            case NEW_BUILDER: {
                return new Options2.OptionsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                return L2.x_2.I(Options2.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Options2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                L2.Y parser = Options2.PARSER;
                if (parser == null) {
                    synchronized (Options2.class) {
                        parser = Options2.PARSER;
                        if (parser == null) {
                            parser = new L2.x_2.b_2(Options2.DEFAULT_INSTANCE);
                            Options2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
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
    public static final class OptionsBuilder extends L2.x_2.a_2 implements L2.Q {
        public OptionsBuilder() {
            super(Options2.getDefaultInstance());
        }
        public OptionsBuilder setEnabled(boolean value) {
            this.j();
            Options2.applyEnabled((Options2) this.c, value);
            return this;
        }
        public OptionsBuilder setCount(int value) {
            this.j();
            Options2.applyCount((Options2) this.c, value);
            return this;
        }
        public OptionsBuilder setLimit(int value) {
            this.j();
            Options2.applyLimit((Options2) this.c, value);
            return this;
        }
        public OptionsBuilder setVerbose(boolean value) {
            this.j();
            Options2.applyVerbose((Options2) this.c, value);
            return this;
        }
    }
}
