package app.messages;

import L2.Q;
import L2.Y;
import L2.x_2;
import L2.z_2;
import java.util.Collections;
import java.util.List;

/** Message holding a list of {@link SettingsMessage} items. */
public final class ItemListMessage
        extends x_2
        implements Q {
    public static volatile Y PARSER;
    public static final ItemListMessage defaultInstance;

    static {
        defaultInstance = new ItemListMessage();
        x_2.R(ItemListMessage.class, defaultInstance);
    }

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    public final Object s(d_2 method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemListMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return I(defaultInstance, "", new Object[]{"", SettingsMessage.class});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Y parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** A builder for {@link ItemListMessage}. */
    public static final class Builder
            extends x_2.a_2
            implements Q {
        public Builder(ProtoSwitchMapB protoSwitchMapB) {
            this();
        }


        /** Appends the given items. */
        public Builder addAllItems(Iterable<? extends SettingsMessage> values) {
            this.j();
            ItemListMessage.addAllItems((ItemListMessage) this.c, values);
            return this;
        }


        /** Removes all items. */
        public Builder clearItems() {
            this.j();
            ItemListMessage.clearItems((ItemListMessage) this.c);
            return this;
        }

        /** Returns the items as an unmodifiable list. */
        public List<SettingsMessage> getItemsList() {
            return Collections.unmodifiableList(((ItemListMessage) this.c).getItemsList());
        }

        public Builder() {
            super(ItemListMessage.getDefaultInstance());
        }
    }
    public z_2.f_2 items;
    public ItemListMessage() {
        this.items = x_2.u();
    }

    public static void addAllItems(ItemListMessage message, Iterable<? extends SettingsMessage> values) {
        message.addAllInternal(values);
    }

    public static void clearItems(ItemListMessage message) {
        message.clearInternal();
    }

    public static ItemListMessage getDefaultMessage() {
        return defaultInstance;
    }

    public final void addAllInternal(Iterable<? extends SettingsMessage> values) {
        ensureItemsMutable();
        L2.a_2.a(values, this.items);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.p();
    }

    public final void clearInternal() {
        this.items = x_2.u();
    }

    public final void ensureItemsMutable() {
        z_2.f_2 currentItems = this.items;
        if (!currentItems.l()) {
            this.items = x_2.G(currentItems);
        }
    }

    public List<SettingsMessage> getItemsList() {
        return this.items;
    }
}
