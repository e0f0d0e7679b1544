package app.messages;

public abstract class BuilderSwitchMap {
    // Maps each method-to-invoke constant to its switch index.
    public static final int[] $SwitchMap$L2$x_2$d_2 = new int[L2.x_2.d_2.values().length];

    static {
        try {
            $SwitchMap$L2$x_2$d_2[L2.x_2.d_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$L2$x_2$d_2[L2.x_2.d_2.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$L2$x_2$d_2[L2.x_2.d_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$L2$x_2$d_2[L2.x_2.d_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$L2$x_2$d_2[L2.x_2.d_2.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$L2$x_2$d_2[L2.x_2.d_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$L2$x_2$d_2[L2.x_2.d_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
