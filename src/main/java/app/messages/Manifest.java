/*
 * Defines a protobuf-lite message with a name, an active flag, a string-keyed map of EmptyMessage2
 * values, and two optional sub-messages, settings and context. Its builder declares no setters, so
 * instances are filled by the parser obtained through dynamicMethod, whose schema includes the map
 * entry from ManifestFields. The settings and context getters fall back to the referenced type's
 * default when the field is null, and presence bits 0x1 and 0x2 back hasSettings and hasContext.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class Manifest extends
    GeneratedMessageLite<
        Manifest,
        Manifest.ManifestBuilder>
    implements MessageLiteOrBuilder {

  public Manifest() {
    // The map starts as the shared empty map field and name as the empty string, so neither reads
    // as null.
    tags = MapFieldLite.emptyMapField();
    name = "";
  }
  /**
   * Bit 0x1 backs hasSettings and bit 0x2 backs hasContext.
   */
  public int bitField0;
  public Label context;
  public Config settings;

  public static final class ManifestBuilder extends
      GeneratedMessageLite.Builder<
          Manifest, ManifestBuilder>
      implements MessageLiteOrBuilder {
    /**
     * Reached only through NEW_BUILDER in dynamicMethod, since the constructor is private.
     */
    private ManifestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static final Manifest DEFAULT_INSTANCE;
  static {
    Manifest defaultInstance = new Manifest();
    DEFAULT_INSTANCE = defaultInstance;
   GeneratedMessageLite.registerDefaultInstance(
      Manifest.class, defaultInstance);
  }

  public  Config getSettings(
      ) {
    return settings == null ? Config.defaultInstance() : settings;
  }

  public static Manifest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override

  public final  Object dynamicMethod(
     GeneratedMessageLite.MethodToInvoke method,
      Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Manifest();
      }
      case NEW_BUILDER: {
        return new ManifestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // The map's default entry must appear in the schema so the runtime knows the key and value
        // wire types.
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", "", "", "", "", ManifestFields.defaultEntry});
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
         // Double-checked locking on the volatile PARSER, so only one parser is published.
         Parser<Manifest> parser = PARSER;
        if (parser == null) {
          synchronized (Manifest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the message as initialized without checking any field.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  public static volatile  Parser<Manifest> PARSER;

  public  Label getContext(
      ) {
    return context == null ? Label.getEmptyLabel() : context;
  }

  public  java.lang.String getName(
      ) {
    // Returns the field directly; an unset name reads as the empty string the constructor
    // assigned.
    return name;
  }

  public String name;

  public  boolean hasSettings() {
    return ((bitField0 & 0x00000001) != 0);
  }

  public  boolean isActive(
      ) {
    return active;
  }

  public boolean active;
  public MapFieldLite<String, EmptyMessage2> tags;

  public  boolean hasContext() {
    return ((bitField0 & 0x00000002) != 0);
  }

  /**
   * Holds the map's default entry, with STRING keys defaulting to the empty string and MESSAGE
   * values defaulting to EmptyMessage2's default instance.
   */
  public abstract static class ManifestFields {
    // Default entry describing the key and value types of the map field.
    public static final MapEntryLite<String, EmptyMessage2> defaultEntry =
        MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, EmptyMessage2.defaultInstance());
  }

}
