/*
 * Pairs a name string with a version stored as an int on the protobuf-lite runtime. setVersion
 * keeps only the Version's number, and setName rejects null, so name_ is not null on a fresh
 * instance or after setName. Builder setters copy the instance on write and then delegate to these
 * setters. dynamicMethod supplies instances, builders, schema info and a lazily created parser,
 * all based on the DEFAULT_INSTANCE registered in the static block.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VersionedName extends GeneratedMessageLite<
    VersionedName, VersionedName.Builder> implements
    MessageLiteOrBuilder {
  public VersionedName() {
    name_ = "";
  }
  public int version_;
  public final void setVersion(Version value) {
    // A null value throws NullPointerException from getNumber; version_ stays 0 until it is set.
    version_ = value.getNumber();

  }

  public String name_;
  public final void setName(
      String value) {
    // getClass() serves as a null check, throwing NullPointerException before name_ changes.
    value.getClass();

    name_ = value;
  }

  public static VersionedName defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VersionedName, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(defaultInstance());
    }

    public Builder setVersion(Version value) {
      // copyOnWrite gives the builder a private instance, so the registered default keeps its
      // empty name and zero version.
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }

    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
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
        return new VersionedName();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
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
        Parser<VersionedName> parser = PARSER;
        if (parser == null) {
          // Double-checked locking on the class; PARSER is volatile, so a thread that skips the
          // lock still sees a complete parser.
          synchronized (VersionedName.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedName>(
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
    // Reached for any MethodToInvoke that has no case above.
    throw new UnsupportedOperationException();
  }


  public static final VersionedName DEFAULT_INSTANCE;
  static {
    VersionedName defaultInstance = new VersionedName();
    // Assigned before registration and before any builder exists, because the Builder constructor
    // passes defaultInstance() to the superclass.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VersionedName.class, defaultInstance);
  }

  public static volatile Parser<VersionedName> PARSER;

}
