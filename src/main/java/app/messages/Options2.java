/*
 * Defines the Options2 protobuf-lite message, which holds two booleans, two ints and two lists of
 * numeric codes. The lists are exposed as List<Kind> through an adapter that converts each stored
 * number when it is read. Builder setters call copyOnWrite, then a static apply helper, which
 * writes through the instance setter. The builder sets only the four scalar fields. The static
 * block creates the default instance and both list converters, then registers the instance.
 * dynamicMethod supplies instances, builders, schema info and a lazily created shared parser.
 */
package app.messages;

import java.util.List;

public final class Options2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Options2 DEFAULT_INSTANCE;
    // Both converters map raw numbers to Kind, falling back to UNRECOGNIZED for unknown values.
    public static final com.google.protobuf.Internal.ListAdapter.Converter primaryItemConverter;
    /**
     * A separate converter instance with the same logic as primaryItemConverter, used only by
     * getSecondaryItems.
     */
    public static final com.google.protobuf.Internal.ListAdapter.Converter secondaryItemConverter;
    /**
     * Volatile so the parser created under the lock in GET_PARSER is published fully built.
     */
    public static volatile com.google.protobuf.Parser PARSER;
    /**
     * Scalar fields start at false or 0, and their setters store any value unchanged.
     */
    public boolean enabled_;
    public int limit_;
    public int count_;
    public boolean verbose_;
    /**
     * Raw numeric codes; the getters turn them into Kind values on each read rather than storing
     * enums.
     */
    public com.google.protobuf.Internal.IntList primaryItems_;
    public com.google.protobuf.Internal.IntList secondaryItems_;
    public Options2() {
        // Both lists start as the runtime's shared empty IntList, so a fresh message reports zero
        // items instead of null.
        primaryItems_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
        secondaryItems_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
    }
    static {
        // The default instance is built before the converters, but the getters only use the
        // converters later, when called; registration runs last, once all three static finals are
        // set.
        DEFAULT_INSTANCE = new Options2();
        primaryItemConverter = new com.google.protobuf.Internal.ListAdapter.Converter() {
            @Override
            public Object convert(Object from) {
                // The cast gives the argument static type Integer, so Java picks the
                // convert(Integer) overload below rather than calling this method again.
                return convert((Integer) from);
            }

            public Kind convert(Integer from) {
                Kind result = Kind.forNumber(from);
                return (result == null) ? Kind.UNRECOGNIZED : result;
            }
        };
        secondaryItemConverter = new com.google.protobuf.Internal.ListAdapter.Converter() {
            @Override
            public Object convert(Object from) {
                return convert((Integer) from);
            }

            public Kind convert(Integer from) {
                Kind result = Kind.forNumber(from);
                return (result == null) ? Kind.UNRECOGNIZED : result;
            }
        };
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Options2.class, DEFAULT_INSTANCE);
    }
    public static Options2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Static bridges from OptionsBuilder to the instance setters; with primitive arguments they
     * never throw.
     */
    public static void applyEnabled(Options2 message, boolean value) {
        message.setEnabled(value);
    }
    public static void applyLimit(Options2 message, int value) {
        message.setLimit(value);
    }
    public static void applyCount(Options2 message, int value) {
        message.setCount(value);
    }
    public static void applyVerbose(Options2 message, boolean value) {
        message.setVerbose(value);
    }
    public static Options2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * createBuilder on the default instance reaches NEW_BUILDER below, so the cast to
     * OptionsBuilder holds.
     */
    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) Options2.DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Each call wraps primaryItems_ in a new adapter; elements are converted when read, so an
     * empty message gives a list of size 0, and a stored code with no Kind reads as UNRECOGNIZED.
     */
    public List<Kind> getPrimaryItems() {
        return new com.google.protobuf.Internal.ListAdapter(primaryItems_, primaryItemConverter);
    }
    /**
     * Works like getPrimaryItems, but over secondaryItems_ with the secondary converter.
     */
    public List<Kind> getSecondaryItems() {
        return new com.google.protobuf.Internal.ListAdapter(secondaryItems_, secondaryItemConverter);
    }
    public boolean getEnabled() {
        return enabled_;
    }
    public final void setEnabled(boolean value) {
        enabled_ = value;
    }
    public int getLimit() {
        return limit_;
    }
    /**
     * Limit and count are plain ints with no bound; negative values are stored unchanged.
     */
    public final void setLimit(int value) {
        limit_ = value;
    }
    public int getCount() {
        return count_;
    }
    public final void setCount(int value) {
        count_ = value;
    }
    /**
     * Stores the flag unchanged.
     */
    public final void setVerbose(boolean value) {
        verbose_ = value;
    }
    // Dispatches the runtime's per-message operations (instances, builders, schema, parser).
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Options2();
            }
            case NEW_BUILDER: {
                return new Options2.OptionsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Six slots, one per declared field: four scalars and two lists.
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(Options2.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Options2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = Options2.PARSER;
                // The first read skips the lock; the re-read inside the lock ensures only one
                // parser is created and stored.
                if (parser == null) {
                    synchronized (Options2.class) {
                        parser = Options2.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(Options2.DEFAULT_INSTANCE);
                            Options2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized; the set request returns null.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Any other operation is unsupported.
                throw new UnsupportedOperationException();
            }
        }
    }
    /**
     * Starts from the default instance, so a built message keeps empty item lists and zero values
     * for every field the builder did not set.
     */
    public static final class OptionsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public OptionsBuilder() {
            super(Options2.getDefaultInstance());
        }
        public OptionsBuilder setEnabled(boolean value) {
            // Copy-on-write before each mutation keeps previously built messages unchanged when
            // the builder is reused.
            this.copyOnWrite();
            Options2.applyEnabled((Options2) this.instance, value);
            return this;
        }
        public OptionsBuilder setCount(int value) {
            this.copyOnWrite();
            Options2.applyCount((Options2) this.instance, value);
            return this;
        }
        public OptionsBuilder setLimit(int value) {
            this.copyOnWrite();
            Options2.applyLimit((Options2) this.instance, value);
            return this;
        }
        public OptionsBuilder setVerbose(boolean value) {
            this.copyOnWrite();
            Options2.applyVerbose((Options2) this.instance, value);
            return this;
        }
    }
}
