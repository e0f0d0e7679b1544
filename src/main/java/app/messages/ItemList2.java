package app.messages;

import java.util.List;

public final class ItemList2 extends L2.x_2 implements L2.Q {
    public static final ItemList2 DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public int revision_;
    public L2.z_2.f_2 items_ = L2.x_2.u();
    public String name_ = "";

    public ItemList2() {
    }

    static {
        ItemList2 itemList = new ItemList2();
        DEFAULT_INSTANCE = itemList;
        L2.x_2.R(ItemList2.class, itemList);
    }

    public static ItemList2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List getItems() {
        return this.items_;
    }

    public String getName() {
        return this.name_;
    }

    public int getRevision() {
        return this.revision_;
    }

    @Override
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        L2.Y parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new ItemList2();
            case NEW_BUILDER:
                return new L2.x_2.a_2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return L2.x_2.I(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList2.class) {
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
}
