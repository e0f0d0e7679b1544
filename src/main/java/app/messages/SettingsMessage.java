package app.messages;

import L2.I_2;
import L2.J;
import L2.Q;
import L2.Y;
import L2.h_2;
import L2.t0_2;
import L2.x_2;
import java.util.Map;

public final class SettingsMessage
        extends x_2
        implements Q {
    public static volatile Y PARSER;
    public static final SettingsMessage defaultInstance;

    static {
        defaultInstance = new SettingsMessage();
        x_2.R(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    public final Object s(d_2 method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return I(defaultInstance, "", new Object[]{ "", "", "", "", "", "", NameDefinition.defaultEntry, "", ValueDefinition.defaultEntry, "", "", });
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Y parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new b_2(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Default entry for a map field with {@link String} keys and {@link String} values.
     */
    public static abstract class NameDefinition {
        public static final I_2 defaultEntry = I_2.d(t0_2.b_2.STRING,
                "",
                t0_2.b_2.STRING,
                "");
    }

    /**
     * Default entry for a map field with {@link String} keys and uint32 values.
     */
    public static abstract class ValueDefinition {
        public static final I_2 defaultEntry = I_2.d(t0_2.b_2.STRING,
                "",
                t0_2.b_2.UINT32,
                0);
    }

    /** A builder for {@link SettingsMessage}. */
    public static final class Builder
            extends x_2.a_2
            implements Q {


        public Builder(ProtoSwitchMapB protoSwitchMapB) {
            this();
        }

        public java.util.Map getAttributesMap() {
            return java.util.Collections.unmodifiableMap(
                    ((SettingsMessage) this.c).getAttributesMap());
        }

        public java.util.Map getLabelsMap() {
            return java.util.Collections.unmodifiableMap(((SettingsMessage) this.c).getLabelsMap());
        }


        public SettingsMessage.Builder putAllAttributes(java.util.Map value) {
            this.j();
            SettingsMessage.mutableAttributesOf((SettingsMessage) this.c).putAll(value);
            return this;
        }


        public SettingsMessage.Builder putAllLabels(java.util.Map value) {
            this.j();
            SettingsMessage.mutableLabelsOf((SettingsMessage) this.c).putAll(value);
            return this;
        }


        public SettingsMessage.Builder putLabel(String key, String value) {
            if (key == null  || value == null) {
                throw new NullPointerException();
            }
            this.j();
            SettingsMessage.mutableLabelsOf((SettingsMessage) this.c).put(key, value);
            return this;
        }


        public SettingsMessage.Builder setName(String value) {
            this.j();
            SettingsMessage.setName((SettingsMessage) this.c, value);
            return this;
        }


        public SettingsMessage.Builder setType(Type value) {
            this.j();
            SettingsMessage.setType((SettingsMessage) this.c, value);
            return this;
        }


        public SettingsMessage.Builder setWeight(double value) {
            this.j();
            SettingsMessage.setWeight((SettingsMessage) this.c, value);
            return this;
        }


        public SettingsMessage.Builder setMeta(Attachment value) {
            this.j();
            SettingsMessage.setMeta((SettingsMessage) this.c, value);
            return this;
        }

        public Builder() {
            super(SettingsMessage.getDefaultInstance());
        }
    }

    public int bitField0;
    public String description;
    public double weight;
    public Attachment meta;
    public int typeValue;
    public J attributes;
    public String name;
    public J labels;
    public h_2 data;

    public SettingsMessage() {
        this.attributes = J.f();
        this.name = "";
        this.data = h_2.c;
        this.description = "";
        this.labels = J.f();
    }

    public final J rawAttributes() {
        return this.attributes;
    }

    public final J ensureAttributes() {
        if (!this.attributes.j()) {
            this.attributes = this.attributes.m();
        }
        return this.attributes;
    }

    public final J rawLabels() {
        return this.labels;
    }

    public final J ensureLabels() {
        if (!this.labels.j()) {
            this.labels = this.labels.m();
        }
        return this.labels;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.p();
    }

    public Type getType() {
        Type type = Type.forNumber(this.typeValue);
        return type == null ? Type.UNRECOGNIZED : type;
    }

    public java.util.Map getAttributesMap() {
        return java.util.Collections.unmodifiableMap(rawAttributes());
    }

    public final Map mutableAttributes() {
        return ensureAttributes();
    }

    public final Map mutableLabels() {
        return ensureLabels();
    }

    public static Map mutableAttributesOf(SettingsMessage message) {
        return message.mutableAttributes();
    }

    public static Map mutableLabelsOf(SettingsMessage message) {
        return message.mutableLabels();
    }

    public static void setMeta(SettingsMessage message, Attachment meta) {
        message.writeMeta(meta);
    }

    public static void setName(SettingsMessage message, String name) {
        message.writeName(name);
    }

    public static void setType(SettingsMessage message, Type type) {
        message.writeType(type);
    }

    public static void setWeight(SettingsMessage message, double weight) {
        message.writeWeight(weight);
    }

    public final void writeName(String value) {
        value.getClass();
        this.bitField0 |= 0x1;
        this.name = value;
    }

    public final void writeMeta(Attachment value) {
        value.getClass();
        this.meta = value;
    }

    public final void writeType(Type value) {
        this.typeValue = value.E();
    }

    public final void writeWeight(double value) {
        this.bitField0 |= 0x2;
        this.weight = value;
    }

    public java.util.Map getLabelsMap() {
        return java.util.Collections.unmodifiableMap(rawLabels());
    }
}
