/*
 * Protobuf lite message with one bytes field that starts as ByteString.EMPTY. Builder.setBytes
 * calls copyOnWrite and then writes through setBytesHelper into the builder's own instance, where
 * setBytes rejects null with a NullPointerException. dynamicMethod serves the runtime's factory
 * requests and builds the shared parser once under a class lock.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;

/** Message with a single bytes field. */
public final class BytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

	/**
	 * Empty template registered by class at load time; builders and the parser start from it.
	 */
	public final static BytesMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new BytesMessage();
		GeneratedMessageLite.registerDefaultInstance(BytesMessage.class, DEFAULT_INSTANCE);
	}

	public BytesMessage() {
		// A new message never holds null bytes; an empty ByteString is the unset value.
		bytes = ByteString.EMPTY;
	}

	public static BytesMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

 	public static BytesMessage getDefaultInstanceCopy() {
         return DEFAULT_INSTANCE;
    }
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
		case NEW_MUTABLE_INSTANCE:
			return new BytesMessage();
		case NEW_BUILDER:
			return new Builder(null);
		case BUILD_MESSAGE_INFO:
			return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "" });
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			// Double-checked locking on the volatile parser field: only the first caller that
			// finds it null creates the parser.
			Parser localParser = parser;
			if (localParser == null) {
				synchronized (BytesMessage.class) {
					localParser = parser;
					if (localParser == null) {
						localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						parser = localParser;
					}
				}
			}
			return localParser;
		case GET_MEMOIZED_IS_INITIALIZED:
			return (byte) 1;
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		}
		throw new UnsupportedOperationException();
	}

	public final static class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
		/**
		 * The parameter is unused and only selects this signature; it delegates to the no-argument
		 * constructor.
		 */
		public Builder(BytesMessageSwitchMap switchKey) {
			this();
		}

		public Builder() {
			super(BytesMessage.getDefaultInstance());
		}

		public Builder setBytes(ByteString bytes) {
			// Copy first so the shared default instance is never modified.
			copyOnWrite();
			BytesMessage.setBytesHelper((BytesMessage) instance, bytes);
			return this;
		}

	}

 	public static BytesMessage parseFrom(InputStream in) throws InvalidProtocolBufferException {
        return (BytesMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }


	public ByteString getBytes() {
		return bytes;
	}
	public final void setBytes(ByteString value) {
		// Throws NullPointerException on null before the assignment, keeping the field non-null.
		value.getClass();
		bytes = value;
	}

	public static void setBytesHelper(BytesMessage message, ByteString value) {
		message.setBytes(value);
	}
	public ByteString bytes;

	public static volatile Parser parser;
	

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

}
