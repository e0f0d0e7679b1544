/*
 * Defines the Flags2 protobuf-lite message, which holds two booleans exposed through getters only.
 * NEW_BUILDER returns an anonymous subclass of the generic lite Builder that adds no setters of
 * its own. The default instance is created and registered in a static block at the end of the
 * class. dynamicMethod also supplies new instances, schema info and a lazily created shared
 * parser.
 */
package app.messages;

public final class Flags2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The shared empty instance returned by getDefaultInstance, which Config.getFlags hands back
     * when its field is unset.
     */
    public static final Flags2 DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser PARSER;
    /**
     * Both flags start false; with no setters in this class, the default instance always reads
     * false for each.
     */
    public boolean active_;
    public boolean ready_;
    public boolean getActive() {
        return active_;
    }
    public boolean getReady() {
        return ready_;
    }
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Flags2();
            }
            case NEW_BUILDER: {
                // An anonymous subclass of the generic Builder, seeded with the default instance,
                // because the class declares no builder type of its own.
                return new com.google.protobuf.GeneratedMessageLite.Builder(Flags2.DEFAULT_INSTANCE) {};
            }
            case BUILD_MESSAGE_INFO: {
                // Two slots, one per declared field: active and ready.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(Flags2.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Flags2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = Flags2.PARSER;
                // Double-checked creation under the class lock; the volatile field publishes the
                // parser safely to later readers.
                if (parser == null) {
                    synchronized (Flags2.class) {
                        parser = Flags2.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(Flags2.DEFAULT_INSTANCE);
                            Flags2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized; the set request returns null and stores nothing.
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
    static {
        // Placing this block after the methods is harmless: neither static field has an
        // initializer of its own, so this block is the only static code that runs when the class
        // loads.
        DEFAULT_INSTANCE = new Flags2();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Flags2.class, DEFAULT_INSTANCE);
    }
    public static Flags2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
