package app.messages;

public final class Flags extends L2.x_2 implements L2.Q {
    public static final Flags DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public boolean enabled_;
    public boolean visible_;

    public Flags() {
    }

    static {
        Flags meta = new Flags();
        DEFAULT_INSTANCE = meta;
        L2.x_2.R(Flags.class, meta);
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
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        L2.Y parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Flags();
            case NEW_BUILDER:
                return new FlagsBuilder(null);
            case BUILD_MESSAGE_INFO:
                return L2.x_2.I(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Flags.class) {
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
        }
    }

    public static final class FlagsBuilder extends L2.x_2.a_2 implements L2.Q {
        public FlagsBuilder() {
            super(Flags.defaultInstance());
        }

        public FlagsBuilder(ModeSwitchD arg2) {
            this();
        }

        public boolean isEnabled() {
            return ((Flags) c).isEnabled();
        }

        public boolean isVisible() {
            return ((Flags) c).isVisible();
        }

        public FlagsBuilder setEnabled(boolean arg2) {
            j();
            Flags.applyEnabled((Flags) c, arg2);
            return this;
        }

        public FlagsBuilder setVisible(boolean arg2) {
            j();
            Flags.applyVisible((Flags) c, arg2);
            return this;
        }
    }
}
