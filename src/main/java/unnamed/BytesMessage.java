package unnamed;

import L2.A_2;
import L2.Q;
import L2.Y;
import L2.h_2;
import L2.x_2;

import java.io.InputStream;

/** Message with a single bytes field. */
public final class BytesMessage extends x_2 implements Q {

	public final static BytesMessage DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new BytesMessage();
		x_2.R(BytesMessage.class, DEFAULT_INSTANCE);
	}

	public BytesMessage() {
		bytes = h_2.c;
	}

	public static BytesMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

 	public static BytesMessage getDefaultInstanceCopy() {
         return DEFAULT_INSTANCE;
    }
	@Override
	public final Object s(x_2.d_2 method, Object arg0, Object arg1) {
		switch(method) {
		case NEW_MUTABLE_INSTANCE:
			return new BytesMessage();
		case NEW_BUILDER:
			return new Builder(null);
		case BUILD_MESSAGE_INFO:
			return I(DEFAULT_INSTANCE, "", new Object[] { "" });
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			Y localParser = parser;
			if (localParser == null) {
				synchronized (BytesMessage.class) {
					localParser = parser;
					if (localParser == null) {
						localParser = new x_2.b_2(DEFAULT_INSTANCE);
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

	public final static class Builder extends x_2.a_2 implements Q {
		public Builder(BytesMessageSwitchMap switchKey) {
			this();
		}

		public Builder() {
			super(BytesMessage.getDefaultInstance());
		}

		public Builder setBytes(h_2 bytes) {
			j();
			BytesMessage.setBytesHelper((BytesMessage) c, bytes);
			return this;
		}

	}

 	public static BytesMessage parseFrom(InputStream in) throws A_2 {
        return (BytesMessage) x_2.M(DEFAULT_INSTANCE, in);
    }


	public h_2 getBytes() {
		return bytes;
	}
	public final void setBytes(h_2 value) {
		value.getClass();
		bytes = value;
	}

	public static void setBytesHelper(BytesMessage thiz, h_2 value) {
		thiz.setBytes(value);
	}
	public h_2 bytes;

	public static volatile Y parser;
	

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.p();
	}

}
