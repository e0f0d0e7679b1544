package app.messages;

public final class Envelope2 extends L2.x_2 implements L2.Q {
    public static final Envelope2 DEFAULT_INSTANCE;
    public static volatile L2.Y PARSER;
    public int bitField0_;
    public L2.h_2 checksum_;
    public L2.h_2 footer_;
    public Header header_;
    public Flags meta_;
    public L2.h_2 payload_;
    public L2.h_2 signature_;
    public L2.h_2 trailer_;

    public Envelope2() {
        L2.h_2 e = L2.h_2.c;
        payload_ = e;
        checksum_ = e;
        signature_ = e;
        trailer_ = e;
        footer_ = e;
    }

    static {
        Envelope2 envelope = new Envelope2();
        DEFAULT_INSTANCE = envelope;
        L2.x_2.R(Envelope2.class, envelope);
    }

    public static Envelope2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Flags getFlags() {
        Flags flags = this.meta_;
        return flags == null ? Flags.getDefaultInstance() : flags;
    }

    public L2.h_2 getTrailer() {
        return this.trailer_;
    }

    public L2.h_2 getPayload() {
        return this.payload_;
    }

    public L2.h_2 getSignature() {
        return this.signature_;
    }

    public L2.h_2 getFooter() {
        return this.footer_;
    }

    public Header getHeader() {
        Header header = this.header_;
        return header == null ? Header.getDefaultMessage() : header;
    }

    public L2.h_2 getChecksum() {
        return this.checksum_;
    }

    public boolean hasBit5() {
        int bitfield = this.bitField0_;
        return (bitfield & 0x20) != 0;
    }

    public boolean hasBit2() {
        int bitfield = this.bitField0_;
        return (bitfield & 4) != 0;
    }

    public boolean hasBit6() {
        int bitfield = this.bitField0_;
        return (bitfield & 0x40) != 0;
    }

    public boolean hasBit3() {
        int bitfield = this.bitField0_;
        return (bitfield & 8) != 0;
    }

    public boolean hasBit1() {
        int bitfield = this.bitField0_;
        return (bitfield & 2) != 0;
    }

    @Override
    public final Object s(L2.x_2.d_2 method, Object arg1, Object arg2) {
        L2.Y parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2();
            case NEW_BUILDER:
                return new L2.x_2.a_2(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return L2.x_2.I(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope2.class) {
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
