/*
 * Models a settings record as a protobuf-lite message with a name, a Type stored as its number, a
 * double weight, an Attachment, two string-keyed maps and further fields. Builders call
 * copyOnWrite before each change, then go through static helpers to the write methods or to
 * mutable views of the maps. Those maps are copied out of the shared empty map field on first
 * write. writeName and writeWeight also set bits 0x1 and 0x2 in bitField0, and the two nested
 * holders supply the default map entries listed in BUILD_MESSAGE_INFO.
 */
package app.messages;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Map;

public final class SettingsMessage
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static volatile Parser PARSER;
    public static final SettingsMessage defaultInstance;

    static {
        defaultInstance = new SettingsMessage();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Java initializes each holder class on first access to its defaultEntry, so those
                // map entries are created no earlier than the first such read, such as this one.
                return newMessageInfo(defaultInstance, "", new Object[]{ "", "", "", "", "", "", NameDefinition.defaultEntry, "", ValueDefinition.defaultEntry, "", "", });
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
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
        public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
    }

    /**
     * Default entry for a map field with {@link String} keys and uint32 values.
     */
    public static abstract class ValueDefinition {
        public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.UINT32,
                0);
    }

    /** A builder for {@link SettingsMessage}. */
    public static final class Builder
            extends GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {


        public Builder(ProtoSwitchMapB protoSwitchMapB) {
            this();
        }

        public java.util.Map getAttributesMap() {
            // Unmodifiable view over what SettingsMessage.getAttributesMap already returns as an
            // unmodifiable view; changes must go through putAllAttributes.
            return java.util.Collections.unmodifiableMap(
                    ((SettingsMessage) this.instance).getAttributesMap());
        }

        public java.util.Map getLabelsMap() {
            return java.util.Collections.unmodifiableMap(((SettingsMessage) this.instance).getLabelsMap());
        }


        public SettingsMessage.Builder putAllAttributes(java.util.Map value) {
            this.copyOnWrite();
            // After copyOnWrite, mutableAttributesOf replaces a map field that is not mutable with
            // a copy, so putAll writes only into this builder's own map.
            SettingsMessage.mutableAttributesOf((SettingsMessage) this.instance).putAll(value);
            return this;
        }


        public SettingsMessage.Builder putAllLabels(java.util.Map value) {
            this.copyOnWrite();
            SettingsMessage.mutableLabelsOf((SettingsMessage) this.instance).putAll(value);
            return this;
        }


        public SettingsMessage.Builder putLabel(String key, String value) {
            // Nulls are rejected before copyOnWrite, so a failed call leaves the builder's
            // instance unchanged.
            if (key == null  || value == null) {
                throw new NullPointerException();
            }
            this.copyOnWrite();
            SettingsMessage.mutableLabelsOf((SettingsMessage) this.instance).put(key, value);
            return this;
        }


        public SettingsMessage.Builder setName(String value) {
            // A null name fails inside writeName with a NullPointerException, after copyOnWrite
            // has already run.
            this.copyOnWrite();
            SettingsMessage.setName((SettingsMessage) this.instance, value);
            return this;
        }


        public SettingsMessage.Builder setType(Type value) {
            this.copyOnWrite();
            SettingsMessage.setType((SettingsMessage) this.instance, value);
            return this;
        }


        public SettingsMessage.Builder setWeight(double value) {
            this.copyOnWrite();
            SettingsMessage.setWeight((SettingsMessage) this.instance, value);
            return this;
        }


        public SettingsMessage.Builder setMeta(Attachment value) {
            this.copyOnWrite();
            SettingsMessage.setMeta((SettingsMessage) this.instance, value);
            return this;
        }

        public Builder() {
            super(SettingsMessage.getDefaultInstance());
        }
    }

    /**
     * Presence bits: writeName sets 0x1 and writeWeight sets 0x2, and no method here clears them,
     * so after setName then setWeight the value is 0x3.
     */
    public int bitField0;
    public String description;
    public double weight;
    public Attachment meta;
    /**
     * Holds the number of a Type constant rather than the constant; read it back through getType.
     */
    public int typeValue;
    public MapFieldLite attributes;
    public String name;
    public MapFieldLite labels;
    public ByteString data;

    /**
     * Strings, bytes and maps start as empty values instead of null; both maps hold the library's
     * empty map field until ensureAttributes or ensureLabels copies them.
     */
    public SettingsMessage() {
        this.attributes = MapFieldLite.emptyMapField();
        this.name = "";
        this.data = ByteString.EMPTY;
        this.description = "";
        this.labels = MapFieldLite.emptyMapField();
    }

    public final MapFieldLite rawAttributes() {
        return this.attributes;
    }

    public final MapFieldLite ensureAttributes() {
        // The empty field set in the constructor is not mutable, so the first write copies it;
        // later calls return that same copy.
        if (!this.attributes.isMutable()) {
            this.attributes = this.attributes.mutableCopy();
        }
        return this.attributes;
    }

    public final MapFieldLite rawLabels() {
        return this.labels;
    }

    public final MapFieldLite ensureLabels() {
        if (!this.labels.isMutable()) {
            this.labels = this.labels.mutableCopy();
        }
        return this.labels;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public Type getType() {
        // A null from Type.forNumber becomes Type.UNRECOGNIZED, so getType does not return null.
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

    /**
     * These static helpers act on the passed message directly; the builder methods call them only
     * after copyOnWrite.
     */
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
        // getClass on a null value throws NullPointerException before any field changes, so a
        // rejected name leaves both bitField0 and name as they were.
        value.getClass();
        this.bitField0 |= 0x1;
        this.name = value;
    }

    public final void writeMeta(Attachment value) {
        value.getClass();
        this.meta = value;
    }

    public final void writeType(Type value) {
        // A null value throws NullPointerException from getNumber before typeValue is written.
        this.typeValue = value.getNumber();
    }

    public final void writeWeight(double value) {
        // The bit is set even when the value is 0.0, so presence does not depend on the number
        // stored.
        this.bitField0 |= 0x2;
        this.weight = value;
    }

    public java.util.Map getLabelsMap() {
        // Read-only view over the current labels field; unlike ensureLabels, it makes no copy.
        return java.util.Collections.unmodifiableMap(rawLabels());
    }
}
