/*
 * Carries five byte fields, a Header, a Flags value and an int of presence bits as a protobuf-lite
 * message. The constructor sets every byte field to ByteString.EMPTY, so their getters return
 * EMPTY rather than null on a fresh instance. The two message getters fall back to a default when
 * their field is null. Each hasBit method tests one bit of bitField0_. Builders are plain
 * anonymous GeneratedMessageLite.Builder subclasses, and parsing uses a parser created once and
 * cached in PARSER.
 */
package app.messages;

public final class Envelope2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final Envelope2 DEFAULT_INSTANCE;
    public static volatile com.google.protobuf.Parser PARSER;
    /**
     * Presence bits read by the hasBit methods: mask 2 for hasBit1, 4 for hasBit2, 8 for hasBit3,
     * 0x20 for hasBit5 and 0x40 for hasBit6.
     */
    public int bitField0_;
    public com.google.protobuf.ByteString checksum_;
    public com.google.protobuf.ByteString footer_;
    public Header header_;
    public Flags meta_;
    public com.google.protobuf.ByteString payload_;
    public com.google.protobuf.ByteString signature_;
    public com.google.protobuf.ByteString trailer_;

    public Envelope2() {
        // One EMPTY value is shared by all five fields; ByteString is immutable, so a change to
        // one field can never show in another.
        com.google.protobuf.ByteString e = com.google.protobuf.ByteString.EMPTY;
        payload_ = e;
        checksum_ = e;
        signature_ = e;
        trailer_ = e;
        footer_ = e;
    }

    static {
        Envelope2 envelope = new Envelope2();
        DEFAULT_INSTANCE = envelope;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Envelope2.class, envelope);
    }

    public static Envelope2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Flags getFlags() {
        Flags flags = this.meta_;
        return flags == null ? Flags.getDefaultInstance() : flags;
    }

    public com.google.protobuf.ByteString getTrailer() {
        return this.trailer_;
    }

    public com.google.protobuf.ByteString getPayload() {
        return this.payload_;
    }

    public com.google.protobuf.ByteString getSignature() {
        return this.signature_;
    }

    public com.google.protobuf.ByteString getFooter() {
        return this.footer_;
    }

    public Header getHeader() {
        Header header = this.header_;
        return header == null ? Header.getDefaultMessage() : header;
    }

    public com.google.protobuf.ByteString getChecksum() {
        return this.checksum_;
    }

    public boolean hasBit5() {
        // Example: bitField0_ = 0x24 (36) makes hasBit5 and hasBit2 true, and makes hasBit1,
        // hasBit3 and hasBit6 false.
        return (bitField0_ & 0x20) != 0;
    }

    public boolean hasBit2() {
        return (bitField0_ & 4) != 0;
    }

    public boolean hasBit6() {
        return (bitField0_ & 0x40) != 0;
    }

    public boolean hasBit3() {
        return (bitField0_ & 8) != 0;
    }

    public boolean hasBit1() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        com.google.protobuf.Parser parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2();
            case NEW_BUILDER:
                // The anonymous builder has an empty body, so it offers only the generic Builder
                // methods and no typed setters for these fields.
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so the runtime treats every Envelope2 as initialized without checking
                // its fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
    }
}
