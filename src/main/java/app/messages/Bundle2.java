/*
 * Defines a protobuf-lite message that holds three optional sub-messages, routing, context and
 * details, along with a nested BundleItem message whose single stored value is one of five message
 * types. The protobuf runtime drives both classes through dynamicMethod, which returns new
 * instances, builders, the shared default instance and a lazily built parser; parseFrom decodes
 * bytes against the registered default. Getters return the referenced type's default in place of a
 * null field. Presence is tracked in bitField0, with bit 0 for routing and bit 1 for context.
 * BundleBuilder.setContext first copies the instance on write, then calls updateContext to store
 * the value and set bit 1.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Bundle2 extends
    GeneratedMessageLite<
        Bundle2,
        Bundle2.BundleBuilder>
    implements MessageLiteOrBuilder {

  /**
   * Presence bits: hasRouting reads 0x1 and hasContext reads 0x2, and updateContext sets 0x2.
   */
  public int bitField0;
  public static final Bundle2 DEFAULT_INSTANCE;
  static {
    // Runs once at class initialization; registering the instance lets the runtime look it up by
    // class when parsing or building.
    Bundle2 defaultInstance = new Bundle2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Bundle2.class, defaultInstance);
  }
  /**
   * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
   * other threads; it stays null until first requested.
   */
  public static volatile Parser<Bundle2> PARSER;

  public BundleItem details;
  
  public Label context;

    public static Bundle2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public Bundle2() {
  }
  @Override

  public final  Object dynamicMethod(
     GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    // The protobuf runtime calls this with an operation code; any code not listed below throws
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Bundle2();
      }
      case NEW_BUILDER: {
        return new BundleBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // Supplies the schema description that the runtime uses to parse and serialize this
        // message.
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", "", ""});
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unsynchronized read skips the lock once PARSER is set, and
        // the second read inside the lock stops two threads from each creating a parser.
        Parser<Bundle2> parser = PARSER;
        if (parser == null) {
          synchronized (Bundle2.class) {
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
        // Reports the message as initialized without checking any field, so the matching SET case
        // has nothing to store.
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

  public static BundleBuilder newBuilder() {
    // Builders start from the shared default instance; copyOnWrite in a setter copies it before
    // the first change, so the default itself is not mutated.
    return DEFAULT_INSTANCE.createBuilder();
  }
  public Envelope2 routing;

  public  Envelope2 getRouting(
      ) {
    // A null routing reads as Envelope2's default; only hasRouting tells whether it was set.
    return routing == null ? Envelope2.defaultInstance() : routing;
  }

  public  Label getContext(
      ) {
    return context == null ? Label.getEmptyLabel() : context;
  }

    public BundleItem getDetails(
      ) {
    return details == null ? BundleItem.getDefaultInstance() : details;
  }

  /**
   * Nested message whose value field holds one of five message types, chosen by valueCase 1 to 5.
   * Each getter returns the stored value only when valueCase matches its number, and otherwise
   * returns its type's default. For example, with valueCase 3, getEndpoint returns the stored
   * ResourceInfo while getManifest returns Manifest's default.
   */
  public static final class BundleItem extends
      GeneratedMessageLite<
      BundleItem,
      BundleItem.Builder>
      implements MessageLiteOrBuilder {

    // Holds one message of the oneof; valueCase tells which type it is (0 = unset).
    public Object value;
    public int valueCase = 0;

    public  Manifest getManifest(
        ) {
      // Checking valueCase before the cast keeps a value of another type from raising
      // ClassCastException.
      if (valueCase == 1) {
        return (Manifest) value;
      }
      return Manifest.getDefaultInstance();
    }

    public  Handle getHandle(
        ) {
      if (valueCase == 2) {
        return (Handle) value;
      }
      return Handle.getDefaultInstance();
    }

    public  ResourceInfo getEndpoint(
        ) {
      if (valueCase == 3) {
        return (ResourceInfo) value;
      }
      return ResourceInfo.getDefaultInstance();
    }

    public  Codec getCodec(
        ) {
      if (valueCase == 4) {
        return (Codec) value;
      }
      return Codec.getDefaultInstance();
    }

    public  EmptyMessage getSignature(
        ) {
      if (valueCase == 5) {
        return (EmptyMessage) value;
      }
      return EmptyMessage.getDefaultInstance();
    }

    @Override

    public final  Object dynamicMethod(
       GeneratedMessageLite.MethodToInvoke method,
        Object arg0,
        Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BundleItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // The classes follow the getters' case numbers in order, from Manifest for 1 through
          // EmptyMessage for 5.
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "",
              new Object[]{"", "", Manifest.class, Handle.class, ResourceInfo.class, Codec.class, EmptyMessage.class});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BundleItem> parser = PARSER;
          if (parser == null) {
            synchronized (BundleItem.class) {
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

    public static BundleItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static final BundleItem DEFAULT_INSTANCE;

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            BundleItem, Builder>
        implements MessageLiteOrBuilder {
      /**
       * Private, so builders come only from NEW_BUILDER in dynamicMethod.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    public static volatile Parser<BundleItem> PARSER;

    static {
      // This is BundleItem's own default, separate from Bundle2's; inside BundleItem the name
      // DEFAULT_INSTANCE refers to this one.
      BundleItem defaultInstance = new BundleItem();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          BundleItem.class, defaultInstance);
    }
  }

  public static Bundle2 parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    // Decodes the whole array against the registered default; malformed input raises
    // InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public  boolean hasRouting() {
    return ((bitField0 & 0x00000001) != 0);
  }

  public  boolean hasContext() {
    return ((bitField0 & 0x00000002) != 0);
  }

  private void updateContext(Label value) {
    // getClass() is called only to throw NullPointerException on null before any field changes.
    value.getClass();
    context= value;
      // Sets bit 1 so that hasContext returns true.
      bitField0 |= 0x00000002;
  }

    public static final class BundleBuilder extends
            GeneratedMessageLite.Builder<
                    Bundle2, Bundle2.BundleBuilder>
            implements MessageLiteOrBuilder {
      // Construct using Bundle2.newBuilder()
      public BundleBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public BundleBuilder setContext(Label value) {
        // Must run before touching instance: it copies the instance while it is still shared, so
        // neither the default nor an already built message is changed.
        copyOnWrite();
          instance.updateContext(value);
        return this;
      }
    }
}
