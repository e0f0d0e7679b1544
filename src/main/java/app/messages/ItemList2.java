/*
 * Holds a revision number, a name and a list of items as a protobuf-lite message with getters
 * only. Fields start as zero, an empty string and the runtime's shared empty list, so a fresh
 * instance returns no nulls from its getters. The builder from NEW_BUILDER is a plain anonymous
 * Builder, and parsing goes through a parser cached in PARSER.
 */
package app.messages;

import java.util.List;

public final class ItemList2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ItemList2 DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser PARSER;
    public int revision_;
    /**
     * emptyProtobufList returns the runtime's shared immutable empty list, so every new ItemList2
     * starts with that same list object.
     */
    public com.google.protobuf.Internal.ProtobufList items_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    public String name_ = "";

    public ItemList2() {
    }

    static {
        ItemList2 itemList = new ItemList2();
        DEFAULT_INSTANCE = itemList;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ItemList2.class, itemList);
    }

    public static ItemList2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List getItems() {
        // Returns the stored list itself, not a copy; the raw List type leaves element types
        // unchecked.
        return this.items_;
    }

    public String getName() {
        return this.name_;
    }

    public int getRevision() {
        return this.revision_;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        com.google.protobuf.Parser parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                // A blank instance for the runtime to fill, for example while parsing or when a
                // builder copies on write.
                return new ItemList2();
            case NEW_BUILDER:
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList2.class) {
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
}
