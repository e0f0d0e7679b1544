/*
 * Holds a request's option fields on the protobuf-lite runtime: four byte strings, a string label,
 * an int count taken from a CountValue's number, and four nested message fields. The constructor
 * fills the byte strings and the label with empty values, while the count is 0 and the four
 * message fields start null. Each Builder setter copies the instance on write and then calls the
 * matching instance setter. Several of those setters are private and are reached only through the
 * Builder, which can call them because it is nested. dynamicMethod serves instances, builders,
 * schema info and a shared parser from DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestOptions extends GeneratedMessageLite<
    RequestOptions, RequestOptions.Builder> implements
    MessageLiteOrBuilder {
  public RequestOptions() {
    digest_ = ByteString.EMPTY;
    salt_ = ByteString.EMPTY;
    key_ = ByteString.EMPTY;
    token_ = ByteString.EMPTY;
    label_ = "";
  }
  public int count_;
  public final void setCount(CountValue value) {
    // Stores only the enum's number, not the enum itself; a null value throws NullPointerException
    // from getNumber.
    count_ = value.getNumber();

  }

  public ByteString digest_;
  public final void setDigest(ByteString value) {
    // Null check: getClass() throws NullPointerException on null, leaving the field as it was.
    value.getClass();

    digest_ = value;
  }

  public ByteString salt_;
  /**
   * Private, so the salt is set only through Builder.setSalt, which copies the instance first.
   */
  private void setSalt(ByteString value) {
    value.getClass();

    salt_ = value;
  }

  public ByteString key_;
  private void setKey(ByteString value) {
    value.getClass();

    key_ = value;
  }

  public ByteString token_;
  public final void setToken(ByteString value) {
    value.getClass();

    token_ = value;
  }

  public String label_;
  public final void setLabel(
      String value) {
    value.getClass();

    label_ = value;
  }

  public Header header_;
  private void setHeader(Header value) {
    // Rejects null, so this setter cannot clear header_ back to null once it has been set.
    value.getClass();
  header_ = value;

  }

  public Body payload_;
  private void setPayload(Body value) {
    value.getClass();
  payload_ = value;

  }

  public Trailer auth_;
  private void setAuth(Trailer value) {
    value.getClass();
  auth_ = value;

  }

  public Footer signature_;
  private void setSignature(Footer value) {
    value.getClass();
  signature_ = value;

  }

  public static RequestOptions defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RequestOptions, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(defaultInstance());
    }

    public Builder setToken(ByteString value) {
      // Calling copyOnWrite before each change keeps the shared default instance and previously
      // built messages unchanged; every setter below follows the same order.
      copyOnWrite();
      instance.setToken(value);
      return this;
    }

    public Builder setSignature(Footer value) {
      copyOnWrite();
      instance.setSignature(value);
      return this;
      }

    public Builder setAuth(Trailer value) {
      copyOnWrite();
      instance.setAuth(value);
      return this;
      }

    public Builder setDigest(ByteString value) {
      copyOnWrite();
      instance.setDigest(value);
      return this;
    }

    public Builder setCount(CountValue value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }

    public Builder setSalt(ByteString value) {
      copyOnWrite();
      instance.setSalt(value);
      return this;
    }

    public Builder setHeader(Header value) {
      copyOnWrite();
      instance.setHeader(value);
      return this;
      }

    public Builder setLabel(
        String value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
    }

    public Builder setPayload(Body value) {
      copyOnWrite();
      instance.setPayload(value);
      return this;
      }

    public Builder setKey(ByteString value) {
      copyOnWrite();
      instance.setKey(value);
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
        return new RequestOptions();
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
            "",
            "",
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
        Parser<RequestOptions> parser = PARSER;
        if (parser == null) {
          // Locks on the class for the double-checked creation; the second read of PARSER inside
          // the lock keeps two racing threads from each installing their own parser.
          synchronized (RequestOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<RequestOptions>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Every instance counts as initialized, so building never fails a required-field check.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final RequestOptions DEFAULT_INSTANCE;
  static {
    RequestOptions defaultInstance = new RequestOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RequestOptions.class, defaultInstance);
  }

  public static volatile Parser<RequestOptions> PARSER;

}
