/*
 * Protobuf lite message whose one field maps string keys to bytes values. Edits go through
 * Builder: each put or remove first calls copyOnWrite, then reaches the builder's instance through
 * getMapHelper, which swaps a non-mutable map for a mutable copy before the change. dynamicMethod
 * answers the protobuf runtime's requests for fresh instances, builders, message info, the default
 * instance and a parser that is created once and shared across threads.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.util.Map;

/** Message holding a map from string keys to bytes values. */
public final class BytesMap extends GeneratedMessageLite implements MessageLiteOrBuilder {

	/**
	 * Shared empty instance, registered by class in the static block; builders start from it and
	 * the parser uses it as its template.
	 */
	public final static BytesMap DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new BytesMap();
		GeneratedMessageLite.registerDefaultInstance(BytesMap.class, DEFAULT_INSTANCE);
	}

	public BytesMap() {
		// Starts with the library's empty map field, which is not mutable, so the first write must
		// go through internalGetMutableMap.
		this.map = MapFieldLite.emptyMapField();
	}

	public static BytesMap getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

 	/**
 	 * Hands back the same object as getDefaultInstance, not a new message.
 	 */
 	public static BytesMap getDefaultInstanceCopy() {
         return DEFAULT_INSTANCE;
    }
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
		case NEW_MUTABLE_INSTANCE:
			return new BytesMap();
		case NEW_BUILDER:
			return new Builder(null);
		case BUILD_MESSAGE_INFO:
			return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", EntryDefaults.defaultEntry });
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			// Reads the volatile field once into a local, locks only when it is null, and
			// re-checks under the lock, so two racing threads still publish a single parser.
			Parser localParser = parser;
			if (localParser == null) {
				synchronized (BytesMap.class) {
					localParser = parser;
					if (localParser == null) {
						localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						parser = localParser;
					}
				}
			}
			return localParser;
		case GET_MEMOIZED_IS_INITIALIZED:
			// Reports the message as initialized (1) without checking any field; a request to
			// store that flag is accepted and ignored.
			return (byte) 1;
		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		}
		// Reached by any method constant that has no case above.
		throw new UnsupportedOperationException();
	}

	public final static class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
		/**
		 * The argument is never read; the constructor simply delegates to the no-argument form.
		 */
		public Builder(MapEntrySwitchMap switchKey) {
			this();
		}

		public Builder() {
			super(BytesMap.getDefaultInstance());
		}

		public Builder putMapEntry(String key, ByteString bytes) {
			// getClass throws NullPointerException on a null key or value before copyOnWrite, so
			// the builder is left untouched and no null enters the map.
			key.getClass();
			bytes.getClass();
			// Must precede the edit so the change lands on the builder's own instance and never on
			// the shared default instance.
			copyOnWrite();
			BytesMap.getMapHelper((BytesMap) instance).put(key, bytes);
			return this;
		}

		public Builder removeMapEntry(String key) {
			key.getClass();
			copyOnWrite();
			BytesMap.getMapHelper((BytesMap) instance).remove(key);
			return this;
		}

	}

 	public static BytesMap parseFrom(InputStream in) throws InvalidProtocolBufferException {
        return (BytesMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

	public abstract static class EntryDefaults {
		/**
		 * Entry template with an empty string key and ByteString.EMPTY value, passed into the
		 * message info in dynamicMethod.
		 */
		public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BYTES, ByteString.EMPTY);
	}

	public final Map getMutableMap() {
		return internalGetMutableMap();
	}
	/**
	 * A key that is not present throws IllegalArgumentException instead of returning null; a null
	 * key throws NullPointerException.
	 */
	public ByteString getBytesByKey(String key) {
		key.getClass();
		Map localMap = getInternalMap();
		if (!localMap.containsKey(key))
			throw new IllegalArgumentException();
		return (ByteString) localMap.get(key);
	}

	public static Map getMapHelper(BytesMap value) {
		return value.getMutableMap();
	}

	public final MapFieldLite getInternalMap() {
		return this.map;
	}

	public final MapFieldLite internalGetMutableMap() {
		// Copies only on the first mutation; later calls find the field mutable and return it as
		// is.
		if (!this.map.isMutable()) {
			this.map = this.map.mutableCopy();
		}
		return this.map;
	}
	public MapFieldLite map;

	public static volatile Parser parser;
	

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

}
