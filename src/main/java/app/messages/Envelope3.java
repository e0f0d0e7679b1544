/*
 * Defines the Envelope3 protobuf-lite message, which holds an int mode, two Attachment
 * sub-messages, two ByteString fields and a String label. Only the payload has presence tracking:
 * setPayload sets a bit in bitField0_, and hasPayload tests that bit. The digest, salt and label
 * setters are private, so outside code writes them through EnvelopeBuilder, whose setters call
 * copyOnWrite and then a static apply helper. The constructor gives the ByteString and String
 * fields non-null starting values. dynamicMethod supplies instances, builders, schema info and a
 * shared lazily made parser.
 */
package app.messages;

public final class Envelope3 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * The shared template that builders and the parser start from; it is made by the constructor,
     * so its digest, salt and label already hold their non-null defaults.
     */
    public static final Envelope3 DEFAULT_INSTANCE;
    /**
     * Volatile so the lazily created parser is seen fully built by every thread once it is
     * non-null.
     */
    public static volatile com.google.protobuf.Parser PARSER;
    // Presence bits; bit 0 marks that a payload was set.
    public int bitField0_;
    /**
     * Plain int with no range check; any value passed to setMode is stored.
     */
    public int mode_;
    /**
     * Attachment and payload share a type, but only payload_ is tracked by the presence bit;
     * setting the attachment leaves bitField0_ unchanged.
     */
    public Attachment attachment_;
    public Attachment payload_;
    public com.google.protobuf.ByteString digest_;
    public String label_;
    public com.google.protobuf.ByteString salt_;
    public Envelope3() {
        // Starting these at non-null values, together with the null checks in their setters, keeps
        // digest_, salt_ and label_ from ever being null.
        digest_ = com.google.protobuf.ByteString.EMPTY;
        label_ = "";
        salt_ = com.google.protobuf.ByteString.EMPTY;
    }
    static {
        // Created before registration; the registered object is the constructed instance with
        // those defaults in place.
        DEFAULT_INSTANCE = new Envelope3();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Envelope3.class, DEFAULT_INSTANCE);
    }
    public static Envelope3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Static entry points used by EnvelopeBuilder; they can call the private setters because they
     * are members of Envelope3.
     */
    public static void applyMode(Envelope3 message, int value) {
        message.setMode(value);
    }
    public static void applyAttachment(Envelope3 message, Attachment value) {
        message.setAttachment(value);
    }
    public static void applyPayload(Envelope3 message, Attachment value) {
        message.setPayload(value);
    }
    public static void applyDigest(Envelope3 message, com.google.protobuf.ByteString value) {
        message.setDigest(value);
    }
    public static void applyLabel(Envelope3 message, String value) {
        message.setLabel(value);
    }
    public static void applySalt(Envelope3 message, com.google.protobuf.ByteString value) {
        message.setSalt(value);
    }
    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) Envelope3.DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Private setters: each throws NullPointerException on null before assigning, so the non-null
     * invariant set up in the constructor holds.
     */
    private void setDigest(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        digest_ = value;
    }
    private void setSalt(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        salt_ = value;
    }
    private void setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        label_ = value;
    }
    /**
     * Example: a fresh message has bitField0_ 0, so 0 & 0x1 is 0 and this returns false; after
     * setPayload, bitField0_ is 1, 1 & 0x1 is 1 and it returns true.
     */
    public boolean hasPayload() {
        return (bitField0_ & 0x1) != 0x0;
    }
    public final void setMode(int value) {
        mode_ = value;
    }
    public final void setAttachment(Attachment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        attachment_ = value;
    }
    /**
     * The null check runs before both the assignment and the bit update, so a rejected call leaves
     * payload_ and the presence bit unchanged together.
     */
    public final void setPayload(Attachment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        payload_ = value;
        bitField0_ |= 0x1;
    }
    /**
     * Dispatch point for the protobuf runtime's per-message operations.
     */
    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Envelope3();
            }
            case NEW_BUILDER: {
                return new Envelope3.EnvelopeBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Seven slots: one for bitField0_ and one for each of the six value fields.
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(Envelope3.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return Envelope3.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = Envelope3.PARSER;
                // Unlocked fast path; the second read under the class lock stops two threads from
                // each storing a different parser.
                if (parser == null) {
                    synchronized (Envelope3.class) {
                        parser = Envelope3.PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(Envelope3.DEFAULT_INSTANCE);
                            Envelope3.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized; the set request is a no-op returning null.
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
    public static final class EnvelopeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
        public EnvelopeBuilder() {
            super(Envelope3.getDefaultInstance());
        }
        public EnvelopeBuilder setDigest(com.google.protobuf.ByteString value) {
            // Each setter copies the working instance before writing, so a message already built
            // from this builder stays as it was.
            this.copyOnWrite();
            Envelope3.applyDigest((Envelope3) this.instance, value);
            return this;
        }
        public EnvelopeBuilder setMode(int value) {
            this.copyOnWrite();
            Envelope3.applyMode((Envelope3) this.instance, value);
            return this;
        }
        public EnvelopeBuilder setSalt(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            Envelope3.applySalt((Envelope3) this.instance, value);
            return this;
        }
        public EnvelopeBuilder setAttachment(Attachment value) {
            this.copyOnWrite();
            Envelope3.applyAttachment((Envelope3) this.instance, value);
            return this;
        }
        public EnvelopeBuilder setLabel(String value) {
            this.copyOnWrite();
            Envelope3.applyLabel((Envelope3) this.instance, value);
            return this;
        }
        public EnvelopeBuilder setPayload(Attachment value) {
            // Goes through applyPayload to setPayload, so building with a payload also sets the
            // presence bit and hasPayload then returns true.
            this.copyOnWrite();
            Envelope3.applyPayload((Envelope3) this.instance, value);
            return this;
        }
    }
}
