/*
 * Protobuf lite message holding an int number, a string label and a repeated values list. Each
 * Builder setter calls copyOnWrite, then passes through a static helper to the message's own
 * setter on the builder's instance. Values are only appended: addAllValues first makes the list
 * modifiable through ensureValuesMutable and then copies the iterable into it. dynamicMethod
 * answers the runtime's requests for instances, builders, message info and a lazily shared parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.InputStream;
import java.util.List;

/** Message holding a number, a label and a repeated values field. */
public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {

	/**
	 * Default instance registered by class; its empty label, empty list and zero number are the
	 * unset values.
	 */
	public final static ItemList DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ItemList();
		GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
	}

	public ItemList() {
		label = "";
		// The empty protobuf list is not modifiable, so the first append must replace it through
		// ensureValuesMutable.
		values = emptyProtobufList();
	}

	public static ItemList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

 	public static ItemList getDefaultInstanceCopy() {
         return DEFAULT_INSTANCE;
    }
	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch(method) {
		case NEW_MUTABLE_INSTANCE:
			return new ItemList();
		case NEW_BUILDER:
			return new Builder(null);
		case BUILD_MESSAGE_INFO:
			return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			Parser localParser = parser;
			if (localParser == null) {
				// Locks on the class only while the volatile field is still null and checks it
				// again inside, so a single parser is published.
				synchronized (ItemList.class) {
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
		 * The argument is ignored; this constructor only forwards to the no-argument one.
		 */
		public Builder(ListMessageSwitchMap switchKey) {
			this();
		}

		public Builder() {
			super(ItemList.getDefaultInstance());
		}

		/**
		 * Appends to any values already set rather than replacing them.
		 */
		public Builder addAllValues(Iterable values) {
			copyOnWrite();
			ItemList.addAllValuesHelper((ItemList) instance, values);
			return this;
		}

		public Builder setLabel(String label) {
			// copyOnWrite runs before the edit so the shared default instance stays unchanged.
			copyOnWrite();
			ItemList.setLabelHelper((ItemList) instance, label);
			return this;
		}

		public Builder setNumber(int number) {
			copyOnWrite();
			ItemList.setNumberHelper((ItemList) instance, number);
			return this;
		}

	}

 	public static ItemList parseFrom(InputStream in) throws InvalidProtocolBufferException {
        return (ItemList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }


	public List getValuesList() {
		return this.values;
	}
	/**
	 * Swaps a non-modifiable list for a modifiable copy on the first write; later calls leave the
	 * list alone.
	 */
	public final void ensureValuesMutable() {
		Internal.ProtobufList localList = this.values;
		if (!localList.isModifiable()) {
			this.values = GeneratedMessageLite.mutableCopy(localList);
		}
	}
	public String getLabel() {
		return label;
	}
	public int getNumber() {
		return number;
	}
	/**
	 * Adding two elements to a list of three gives five: the existing entries are kept and the new
	 * ones follow in iteration order.
	 */
	public final void addAllValues(Iterable values) {
		ensureValuesMutable();
		com.google.protobuf.AbstractMessageLite.addAll(values, this.values);
	}

	public static void addAllValuesHelper(ItemList message, Iterable values) {
		message.addAllValues(values);
	}
	public final void setLabel(String label) {
		// Throws NullPointerException on null, so the label is never null.
		label.getClass();
		this.label = label;
	}

	public static void setLabelHelper(ItemList message, String label) {
		message.setLabel(label);
	}
	/**
	 * No check is made, so any int, zero and negative numbers included, is stored.
	 */
	public final void setNumber(int value) {
		number = value;
	}

	public static void setNumberHelper(ItemList message, int value) {
		message.setNumber(value);
	}
	public Internal.ProtobufList values;
	public String label;
	public int number;

	public static volatile Parser parser;
	

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

}
