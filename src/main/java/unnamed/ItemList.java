package unnamed;

import L2.A_2;
import L2.Q;
import L2.Y;
import L2.x_2;
import L2.z_2;

import java.io.InputStream;
import java.util.List;

/** Message holding a number, a label and a repeated values field. */
public final class ItemList extends x_2 implements Q {

	public final static ItemList DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ItemList();
		x_2.R(ItemList.class, DEFAULT_INSTANCE);
	}

	public ItemList() {
		label = "";
		values = u();
	}

	public static ItemList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

 	public static ItemList getDefaultInstanceCopy() {
         return DEFAULT_INSTANCE;
    }
	@Override
	public final Object s(x_2.d_2 method, Object arg0, Object arg1) {
		switch(method) {
		case NEW_MUTABLE_INSTANCE:
			return new ItemList();
		case NEW_BUILDER:
			return new Builder(null);
		case BUILD_MESSAGE_INFO:
			return I(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;
		case GET_PARSER:
			Y localParser = parser;
			if (localParser == null) {
				synchronized (ItemList.class) {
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
		public Builder(ListMessageSwitchMap switchKey) {
			this();
		}

		public Builder() {
			super(ItemList.getDefaultInstance());
		}

		public Builder addAllValues(Iterable values) {
			j();
			ItemList.addAllValuesHelper((ItemList) c, values);
			return this;
		}

		public Builder setLabel(String label) {
			j();
			ItemList.setLabelHelper((ItemList) c, label);
			return this;
		}

		public Builder setNumber(int number) {
			j();
			ItemList.setNumberHelper((ItemList) c, number);
			return this;
		}

	}

 	public static ItemList parseFrom(InputStream in) throws A_2 {
        return (ItemList) x_2.M(DEFAULT_INSTANCE, in);
    }


	public List getValuesList() {
		return this.values;
	}
	public final void ensureValuesMutable() {
		z_2.f_2 localList = this.values;
		if (!localList.l()) {
			this.values = x_2.G(localList);
		}
	}
	public String getLabel() {
		return label;
	}
	public int getNumber() {
		return number;
	}
	public final void addAllValues(Iterable values) {
		ensureValuesMutable();
		L2.a_2.a(values, this.values);
	}

	public static void addAllValuesHelper(ItemList thiz, Iterable values) {
		thiz.addAllValues(values);
	}
	public final void setLabel(String label) {
		label.getClass();
		this.label = label;
	}

	public static void setLabelHelper(ItemList thiz, String label) {
		thiz.setLabel(label);
	}
	public final void setNumber(int value) {
		number = value;
	}

	public static void setNumberHelper(ItemList thiz, int value) {
		thiz.setNumber(value);
	}
	public z_2.f_2 values;
	public String label;
	public int number;

	public static volatile Y parser;
	

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.p();
	}

}
