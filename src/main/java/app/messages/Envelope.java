/*
 * Defines a protobuf-lite message with byte, string, boolean and sub-message fields, filled
 * through EnvelopeBuilder. Each builder setter calls copyOnWrite and then the matching update
 * method, which rejects null by calling getClass() and then stores the value. Only id, signature,
 * version, digest and owner also set a presence bit in bitField0, as 0x1, 0x2, 0x4, 0x8 and 0x10
 * respectively. The runtime creates instances, builders and a lazily built parser through
 * dynamicMethod, and the static block registers the default instance.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Envelope extends
    GeneratedMessageLite<
        Envelope,
        Envelope.EnvelopeBuilder>
    implements
    MessageLiteOrBuilder {
  public ProjectInfo kind;
  public boolean flagged;

  /**
   * Byte fields start as ByteString.EMPTY and string fields as the empty string, so an unset one
   * reads as empty rather than null; kind and head start as null and flagged as false.
   */
  public Envelope() {
    id = ByteString.EMPTY;
    label = "";
    data = ByteString.EMPTY;
    signature = ByteString.EMPTY;
    version = "";
    digest = ByteString.EMPTY;
    owner = "";
  }

  public static final class EnvelopeBuilder extends
      GeneratedMessageLite.Builder<
          Envelope, EnvelopeBuilder>
      implements
      MessageLiteOrBuilder {
    // Construct using Envelope.newBuilder()
    public EnvelopeBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Every setter follows the same pattern: copyOnWrite, delegate to the update method, then
     * return this for chaining.
     */
    public EnvelopeBuilder setOwner(String value) {
      copyOnWrite();
      // A null owner throws NullPointerException inside updateOwner, after copyOnWrite has already
      // run.
      instance.updateOwner(value);
      return this;
    }

    public EnvelopeBuilder setDigest(ByteString value) {
      copyOnWrite();
      instance.updateDigest(value);
      return this;
    }

    public EnvelopeBuilder setSignature(ByteString value) {
      copyOnWrite();
      instance.updateSignature(value);
      return this;
    }

    public EnvelopeBuilder setHeader(HeaderInfo value) {
      copyOnWrite();
      instance.updateHeader(value);
      return this;
    }

    public EnvelopeBuilder setKind(ProjectInfo value) {
      copyOnWrite();
      instance.updateKind(value);
      return this;
    }

    public EnvelopeBuilder setLabel(String value) {
      copyOnWrite();
      instance.updateLabel(value);
      return this;
    }

    public EnvelopeBuilder setFlagged(boolean value) {
      copyOnWrite();
      // The value is a primitive, so no null check happens on this path.
      instance.updateFlagged(value);
      return this;
    }

    public EnvelopeBuilder setVersion(String value) {
      copyOnWrite();
      instance.updateVersion(value);
      return this;
    }

    public EnvelopeBuilder setId(ByteString value) {
      copyOnWrite();
      instance.updateId(value);
      return this;
    }

    public EnvelopeBuilder setData(ByteString value) {
      copyOnWrite();
      instance.updateData(value);
      return this;
    }
  }

  public String version;
  public static final Envelope DEFAULT_INSTANCE;

  public final void updateData(ByteString value) {
    // Throws NullPointerException on null; unlike updateId, it sets no presence bit, so only the
    // stored value records the change.
    value.getClass();
  
    data = value;
  }

  public final void updateLabel(String value) {
    value.getClass();
  
    label = value;
  }

  public final void updateKind(ProjectInfo value) {
    value.getClass();
  
    kind = value;
  }

  @Override

  public final  Object dynamicMethod(
    GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    // Runtime dispatch; unknown operation codes throw UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Envelope();
      }
      case NEW_BUILDER: {
        return new EnvelopeBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means concurrent first calls still end up
        // sharing one parser.
        Parser<Envelope> parser = PARSER;
        if (parser == null) {
          synchronized (Envelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static EnvelopeBuilder newBuilder() {
    // Returns a copy-on-write builder seeded with the shared default.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public HeaderInfo head;
  public String owner;
  public ByteString signature;
  public ByteString id;

  public final void updateId(ByteString value) {
    value.getClass();
    // Bit 0x1 marks id as present; both this and the store come after the null check, so a
    // rejected call changes nothing.
    this.bitField0 |= 0x00000001;
    id = value;
  }

  public ByteString digest;

  public final void updateHeader(HeaderInfo value) {
    value.getClass();
  
    head = value;
  }

  public final void updateVersion(String value) {
    value.getClass();
  // 0x4 marks version as present.
  this.bitField0 |= 0x00000004;
    version = value;
  }

  public final void updateOwner(String value) {
    value.getClass();
  // 0x10 marks owner as present.
  this.bitField0 |= 0x00000010;
    owner = value;
  }

  public String label;

  public final void updateFlagged(boolean value) {
    
    // No bit is kept for flagged, so an unset flag and an explicit false look the same.
    flagged = value;
  }

  public final void updateSignature(ByteString value) {
    value.getClass();
  // 0x2 marks signature as present.
  this.bitField0 |= 0x00000002;
    signature = value;
  }

  public ByteString data;

  public final void updateDigest(ByteString value) {
    value.getClass();
  // 0x8 marks digest as present.
  this.bitField0 |= 0x00000008;
    digest = value;
  }

  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public int bitField0;
  static {
    // Runs once at class initialization and registers the default so the runtime can find it by
    // class.
    Envelope defaultInstance = new Envelope();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Envelope.class, defaultInstance);
  }
  /**
   * Volatile so that the parser created under the lock in GET_PARSER is visible to all threads.
   */
  public static volatile Parser<Envelope> PARSER;
}
