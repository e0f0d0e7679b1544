/*
 * Defines a protobuf-lite message of scalar, byte, string, enum-backed and sub-message fields,
 * written through OptionsBuilder. Each setter calls copyOnWrite and then a matching update method
 * on the builder's instance; the object-typed update methods reject null via getClass(). Presence
 * bits in bitField0 are set only by updatePriority (0x1), updateSize (0x4) and updatePolicy (0x8);
 * the other update methods just store the value. The runtime uses dynamicMethod for instances,
 * builders and a lazily created parser.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Options extends
    GeneratedMessageLite<
        Options,
        Options.OptionsBuilder>
    implements MessageLiteOrBuilder {

  /** Creates a new builder starting from the default instance. */
  public static OptionsBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /** Fetch a cached, unmodifiable instance of the default instance. */
  public static Options getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class OptionsBuilder extends
      GeneratedMessageLite.Builder<
          Options, OptionsBuilder>
      implements MessageLiteOrBuilder {
    // Construct using Options.newBuilder()
    public OptionsBuilder() {
      // Options.getDefaultInstance() returns DEFAULT_INSTANCE, the same seed that newBuilder uses.
      super(Options.getDefaultInstance());
    }

    /**
     * A null SizeKind throws NullPointerException from getNumber() inside updateSize.
     */
    public OptionsBuilder setSize(SizeKind value) {
      copyOnWrite();
      instance.updateSize(value);
      return this;
    }

    public OptionsBuilder setPolicy(Dimensions value) {
      copyOnWrite();
      instance.updatePolicy(value);
      return this;
    }

    public OptionsBuilder setFilter(Signature2 value) {
      copyOnWrite();
      instance.updateFilter(value);
      return this;
    }

    public OptionsBuilder setSource(ClientConfig value) {
      copyOnWrite();
      instance.updateSource(value);
      return this;
    }

    public OptionsBuilder setPayload(ByteString value) {
      copyOnWrite();
      instance.updatePayload(value);
      return this;
    }

    public OptionsBuilder setName(String value) {
      copyOnWrite();
      instance.updateName(value);
      return this;
    }

    public OptionsBuilder setEnabled(boolean value) {
      copyOnWrite();
      instance.updateEnabled(value);
      return this;
    }

    public OptionsBuilder setConfig(CountersMessage value) {
      copyOnWrite();
      instance.updateConfig(value);
      return this;
    }

    public OptionsBuilder setTarget(Settings2 value) {
      copyOnWrite();
      instance.updateTarget(value);
      return this;
    }

    /**
     * Any int is accepted, including 0; the bit set by updatePriority is what tells an explicit 0
     * apart from unset.
     */
    public OptionsBuilder setPriority(int value) {
      copyOnWrite();
      instance.updatePriority(value);
      return this;
    }
  }
  public CountersMessage config;
  public Settings2 target;
  public boolean enabled;
  public int priority;
  public String name;
  /**
   * Holds SizeKind's wire number rather than the enum: a value whose getNumber() returns 2 is
   * stored as 2.
   */
  public int size;
  public ByteString payload;
  public Signature2 filter;
  public ClientConfig source;
  public Dimensions policy;

  public Options() {
    // Byte fields start as ByteString.EMPTY and name as the empty string, so these read as empty
    // rather than null; extra and checksum have no setter here and keep this value.
    payload = ByteString.EMPTY;
    name = "";
    extra = ByteString.EMPTY;
    checksum = ByteString.EMPTY;
  }
  /**
   * Bit 0x1 is set for priority, 0x4 for size and 0x8 for policy.
   */
  public int bitField0;
  public ByteString extra;
  public ByteString checksum;

  private void updateTarget(Settings2 value) {
    // Rejects null, then stores the value without setting a presence bit, unlike updatePolicy.
    value.getClass();
  this.target = value;
    
  }

  private void updatePayload(ByteString value) {
    value.getClass();
  
    payload = value;
  }

  public final void updateEnabled(boolean value) {
    
    // The value is a primitive, so no null check is needed, and no presence bit is set either.
    enabled = value;
  }

  private void updateName(String value) {
    value.getClass();
  
    name = value;
  }

  private void updateSource(ClientConfig value) {
    value.getClass();
  
    source = value;
  }

  private void updateFilter(Signature2 value) {
    value.getClass();
  
    filter = value;
  }

  // Stores the enum's wire number and marks the field as present.
  public final void updateSize(SizeKind value) {
    size = value.getNumber();
    bitField0 |= 0x00000004;
  }

  public final void updatePolicy(Dimensions value) {
    // The null check comes first, so a null policy leaves both the field and bit 0x8 unchanged.
    value.getClass();
  this.policy = value;
    bitField0 |= 0x00000008;
  }

  public final void updatePriority(int value) {
    // Setting the bit first is harmless here, since no null check follows that could abort after
    // it.
    bitField0 |= 0x00000001;
    priority = value;
  }

  private void updateConfig(CountersMessage value) {
    value.getClass();
  this.config = value;
    
  }

  @Override

  public final  Object dynamicMethod(
    GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    // Runtime dispatch; unknown operation codes throw UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Options();
      }
      case NEW_BUILDER: {
        return new OptionsBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The first read avoids locking once PARSER is set, and the read inside the lock stops a
        // second parser from being created.
        Parser<Options> parser = PARSER;
        if (parser == null) {
          synchronized (Options.class) {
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
        // Reports the message as initialized without checking any field.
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

  public static final Options DEFAULT_INSTANCE;
  static {
    // Runs once at class initialization and registers the default so the runtime can look it up by
    // class.
    Options defaultInstance = new Options();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Options.class, defaultInstance);
  }

  /**
   * Volatile so that the parser published under the lock is fully visible to other threads.
   */
  public static volatile Parser<Options> PARSER;

}
