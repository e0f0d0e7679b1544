package unnamed;

import L2.A_2;
import L2.I_2;
import L2.J;
import L2.Q;
import L2.Y;
import L2.h_2;
import L2.t0_2;
import L2.x_2;

import java.io.InputStream;
import java.util.Map;

/** Message holding a map from string keys to bytes values. */
public final class BytesMap extends x_2 implements Q {

	public final static BytesMap DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new BytesMap();
		x_2.R(BytesMap.class, DEFAULT_INSTANCE);
	}

	public BytesMap() {
		this.map = J.f();
	}

	public static BytesMap getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

 	public static BytesMap getDefaultInstanceCopy() {
         return DEFAULT_INSTANCE;
    }
	@Override
	public final Object s(x_2.d_2 method, Object arg0, Object arg1) {
		switch(method) {
		case NEW_MUTABLE_INSTANCE:
			return new BytesMap();
		case NEW_BUILDER:
			return new Builder(null);
		case BUILD_MESSAGE_INFO:
			return I(DEFAULT_INSTANCE, "", new Object[] { "", EntryDefaults.defaultEntry });
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			Y localParser = parser;
			if (localParser == null) {
				synchronized (BytesMap.class) {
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
		public Builder(MapEntrySwitchMap switchKey) {
			this();
		}

		public Builder() {
			super(BytesMap.getDefaultInstance());
		}

		public Builder putMapEntry(String key, h_2 bytes) {
			key.getClass();
			bytes.getClass();
			j();
			BytesMap.getMapHelper((BytesMap) c).put(key, bytes);
			return this;
		}

		public Builder removeMapEntry(String key) {
			key.getClass();
			j();
			BytesMap.getMapHelper((BytesMap) c).remove(key);
			return this;
		}

	}

 	public static BytesMap parseFrom(InputStream in) throws A_2 {
        return (BytesMap) x_2.M(DEFAULT_INSTANCE, in);
    }

	public abstract static class EntryDefaults {
		public static final I_2 defaultEntry = I_2.d(t0_2.b_2.STRING, "", t0_2.b_2.BYTES, h_2.c);
	}

	public final Map getMutableMap() {
		return internalGetMutableMap();
	}
	public h_2 getBytesByKey(String key) {
		key.getClass();
		Map localMap = getInternalMap();
		if (!localMap.containsKey(key))
			throw new IllegalArgumentException();
		return (h_2) localMap.get(key);
	}

	public static Map getMapHelper(BytesMap value) {
		return value.getMutableMap();
	}

	public final J getInternalMap() {
		return this.map;
	}

	public final J internalGetMutableMap() {
		if (!this.map.j()) {
			this.map = this.map.m();
		}
		return this.map;
	}
	public J map;

	public static volatile Y parser;
	

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.p();
	}

}
