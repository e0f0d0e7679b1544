/*
 * Holds three byte-string fields on the protobuf-lite runtime; start and end have getters and
 * setters, while middle has no accessor in this class. Each field starts as ByteString.EMPTY, so
 * the getters do not return null on a fresh instance. Builder setters copy the instance on write
 * and then delegate to the instance setters, which reject null. dynamicMethod supplies instances,
 * builders, schema info and a lazily built parser from DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Range extends GeneratedMessageLite<
    Range, Range.Builder> implements
    MessageLiteOrBuilder {
  public Range() {
    start_ = ByteString.EMPTY;
    middle_ = ByteString.EMPTY;
    end_ = ByteString.EMPTY;
  }
  public ByteString start_;
  public ByteString getStart() {
    return start_;
  }
  public final void setStart(ByteString value) {
    // getClass() on a null value throws NullPointerException, so a null start is rejected before
    // the field changes.
    value.getClass();

    start_ = value;
  }

  public ByteString middle_;

  public ByteString end_;
  public ByteString getEnd() {
    return end_;
  }
  public final void setEnd(ByteString value) {
    value.getClass();

    end_ = value;
  }

  public static Range defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Range, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(defaultInstance());
    }

    public Builder setStart(ByteString value) {
      // Copies the instance first, so the shared default and messages built earlier keep their
      // start value.
      copyOnWrite();
      instance.setStart(value);
      return this;
    }

    public Builder setEnd(ByteString value) {
      copyOnWrite();
      instance.setEnd(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Range();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          String info =
              "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily created parser, double-checked under the class lock.
        Parser<Range> parser = PARSER;
        // Double-checked creation: the unlocked read is the fast path, and the second read inside
        // the lock stops two threads from each building a parser. PARSER is volatile, so the
        // unlocked read sees a fully constructed parser.
        if (parser == null) {
          synchronized (Range.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Range>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports every instance as already initialized, so the runtime does no required-field
      // check; the SET case below stores nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final Range DEFAULT_INSTANCE;
  static {
    Range defaultInstance = new Range();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Range.class, defaultInstance);
  }

  public static volatile Parser<Range> PARSER;

}
