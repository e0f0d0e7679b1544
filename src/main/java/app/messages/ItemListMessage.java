/*
 * Wraps a repeated list of SettingsMessage items in a protobuf-lite message whose builder can
 * append a batch of items or clear them. The list starts as the library's shared empty list.
 * Before each append, ensureItemsMutable swaps in a mutable copy whenever the current list is
 * unmodifiable. Builder calls run copyOnWrite and then delegate to static helpers that act on the
 * builder's instance.
 */
package app.messages;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;

/** Message holding a list of {@link SettingsMessage} items. */
public final class ItemListMessage
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static volatile Parser PARSER;
    public static final ItemListMessage defaultInstance;

    static {
        defaultInstance = new ItemListMessage();
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemListMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The objects array carries SettingsMessage.class alongside the info strings,
                // tying the description to the element type that items holds.
                return newMessageInfo(defaultInstance, "", new Object[]{"", SettingsMessage.class});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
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
            extends GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {
        /**
         * Ignores its argument and runs the no-arg constructor; NEW_BUILDER passes null here.
         */
        public Builder(ProtoSwitchMapB protoSwitchMapB) {
            this();
        }


        /** Appends the given items. */
        public Builder addAllItems(Iterable<? extends SettingsMessage> values) {
            // Copying first makes the append land in the builder's own instance, not in the
            // default instance or a message already built.
            this.copyOnWrite();
            ItemListMessage.addAllItems((ItemListMessage) this.instance, values);
            return this;
        }


        /** Removes all items. */
        public Builder clearItems() {
            this.copyOnWrite();
            ItemListMessage.clearItems((ItemListMessage) this.instance);
            return this;
        }

        /** Returns the items as an unmodifiable list. */
        public List<SettingsMessage> getItemsList() {
            // Wraps the instance's list so callers cannot change the builder's state around
            // copyOnWrite.
            return Collections.unmodifiableList(((ItemListMessage) this.instance).getItemsList());
        }

        public Builder() {
            super(ItemListMessage.getDefaultInstance());
        }
    }
    public Internal.ProtobufList items;
    public ItemListMessage() {
        // The shared empty list is not modifiable, so the first append has to replace it with a
        // copy.
        this.items = GeneratedMessageLite.emptyProtobufList();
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
        com.google.protobuf.AbstractMessageLite.addAll(values, this.items);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public final void clearInternal() {
        // Reassigns instead of clearing in place, leaving whatever list was held untouched; the
        // next append then sees an unmodifiable list and takes the copy branch in
        // ensureItemsMutable.
        this.items = GeneratedMessageLite.emptyProtobufList();
    }

    public final void ensureItemsMutable() {
        Internal.ProtobufList currentItems = this.items;
        // Copies only when the current list is unmodifiable; once a modifiable list is in place,
        // later appends add to it directly.
        if (!currentItems.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(currentItems);
        }
    }

    public List<SettingsMessage> getItemsList() {
        // Returns the backing list itself; the builder's getter is the one that adds the
        // unmodifiable wrapper.
        return this.items;
    }
}
