/*
 * Holds a status entry on the protobuf-lite runtime: an int kind, an int severity, a description
 * string and a bit field. The kind and severity setters store only the enum number, and getKind
 * maps the stored number back through Kind.forNumber. Only setDescription touches bitField0_,
 * setting its lowest bit. Builder setters copy the instance on write and delegate to the instance
 * setters, and Builder.getKind reads the current instance. dynamicMethod serves instances,
 * builders, schema info and a parser from DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Status extends GeneratedMessageLite<
    Status, Status.Builder> implements
    MessageLiteOrBuilder {
  public Status() {
    description_ = "";
  }
  /**
   * The lowest bit is set once setDescription has run on this instance; nothing in this class
   * clears it.
   */
  public int bitField0_;

  public int kind_;
  /**
   * Returns the kind, or {@code UNRECOGNIZED} for an unknown wire value.
   */
  public Kind getKind() {
    Kind result = Kind.forNumber(kind_);
    // forNumber gives null for a number with no constant; this maps that case to UNRECOGNIZED, so
    // the getter never returns null.
    return result == null ? Kind.UNRECOGNIZED : result;
  }
  public final void setKind(Kind value) {
    // Keeps only the number; a null value throws NullPointerException here.
    kind_ = value.getNumber();

  }

  public int severity_;
  public final void setSeverity(Severity value) {
    severity_ = value.getNumber();

  }

  public String description_;
  public final void setDescription(
      String value) {
    value.getClass();
  // Marks the description as set. The bit is set even when the value is the empty string, so it
  // records the call, not a non-empty value.
  bitField0_ |= 0x00000001;
    description_ = value;
  }

  public static Status defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Status, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(defaultInstance());
    }

    public Kind getKind() {
      // Reads the builder's current instance, so the result reflects setKind calls made before
      // build.
      return instance.getKind();
    }

    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }

    public Builder setKind(Kind value) {
      // Copies first, so the default instance and messages built earlier keep their kind.
      copyOnWrite();
      instance.setKind(value);
      return this;
    }

    public Builder setSeverity(Severity value) {
      copyOnWrite();
      instance.setSeverity(value);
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
        return new Status();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "",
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
        Parser<Status> parser = PARSER;
        if (parser == null) {
          synchronized (Status.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Status>(
                      DEFAULT_INSTANCE);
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
    }
    throw new UnsupportedOperationException();
  }


  public static final Status DEFAULT_INSTANCE;
  static {
    Status defaultInstance = new Status();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Status.class, defaultInstance);
  }

  public static volatile Parser<Status> PARSER;

}
