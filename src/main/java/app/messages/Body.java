/*
 * Defines a protobuf-lite message, Body, along with two nested messages: Detail, which is stored
 * in Body's one-of slot, and Tag. Body itself holds string, int, long, boolean and repeated-string
 * fields. On either message, a setter marks one presence bit in bitField and then stores the
 * value. The static apply* helpers forward to those setters so that the nested builders,
 * SettingsBuilder and DetailBuilder, can reach them. A builder calls copyOnWrite before each
 * change so that it edits its own instance instead of the shared default, and returns itself for
 * chaining. dynamicMethod answers the protobuf runtime's requests for new instances, builders,
 * schema info, the default instance and a lazily built parser.
 */
package app.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.Collections;
import java.util.List;

/**
 * Fields are public: they are read through the getters and changed through the setters or
 * SettingsBuilder, and bitField records which ones were explicitly set.
 */
public final class Body
extends GeneratedMessageLite
implements MessageLiteOrBuilder {
    /**
     * One presence bit per optional field: name 1, label 2, enabled 4, visible 8, title 0x10,
     * summary 0x20, description 0x40, url 0x80, limit 0x100, offset 0x200, count 0x400, size
     * 0x800, timestamp 0x1000, duration 0x2000, host 0x4000, lastModified 0x8000, path 0x10000.
     * Example: setName then setLimit leaves bitField at 0x101.
     */
    public int bitField;
    /**
     * Holds the Detail currently in the one-of slot, and is read together with detailCase; it
     * stays null while detailCase is 0.
     */
    public Object detail;
    /**
     * Says what detail holds: 0 while empty, 19 after setDetail. No bitField bit tracks detail.
     */
    public int detailCase = 0;
    public boolean enabled;
    public boolean visible;
    public int limit;
    public int count;
    public int size;
    public int offset;
    public long timestamp;
    public long duration;
    public long lastModified;
    /**
     * Shared default, returned by getDefaultInstance and used as SettingsBuilder's starting point;
     * it is assigned and registered in the static block at the end of the class.
     */
    public static final Body defaultInstance;
    /**
     * Created lazily by the GET_PARSER branch. It is volatile so that a parser published inside
     * the lock is seen fully by threads that read it without locking.
     */
    public static volatile Parser parser;
    public String name = "";
    public String label = "";
    public String title = "";
    public String summary = "";
    public String description = "";
    public String url = "";
    /**
     * Starts as the shared empty list, which reports itself unmodifiable; ensureItemsMutable swaps
     * in a mutable copy before the first add.
     */
    public Internal.ProtobufList items = Body.emptyProtobufList();
    public String host = "";
    public String path = "";

    /**
     * Static forwarders like this one give SettingsBuilder a way to set fields on the instance it
     * wraps; they add no checks of their own.
     */
    public static void applyTimestamp(Body body, long timestamp) {
        body.setTimestamp(timestamp);
    }

    public static void applyDuration(Body body, long duration) {
        body.setDuration(duration);
    }

    public static void applyHost(Body body, String string) {
        body.setHost(string);
    }

    public static void applyLastModified(Body body, long lastModified) {
        body.setLastModified(lastModified);
    }

    public static void applyPath(Body body, String string) {
        body.setPath(string);
    }

    /**
     * Goes through setDetail, which rejects null and switches detailCase.
     */
    public static void applyDetail(Body body, Detail detail) {
        body.setDetail(detail);
    }

    /**
     * Tag holds one string and a repeated string list but has no setters or getters, so in this
     * class only the runtime hooks in dynamicMethod act on it.
     */
    public static final class Tag
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
        public String value = "";
        public int bitField;
        /**
         * Starts as the shared empty list, which cannot be modified in place.
         */
        public Internal.ProtobufList values = Tag.emptyProtobufList();
        public static final Tag defaultInstance = new Tag();
        public static volatile Parser parser;

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Tag();
                }
                case NEW_BUILDER: {
                    // Tag has no builder type of its own
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                case BUILD_MESSAGE_INFO: {
                    return Tag.newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
                }
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked read skips synchronization once the
                    // parser exists, and the re-read inside the lock stops two racing threads from
                    // each installing their own parser.
                    Parser result;
                    Parser existing = parser;
                    if (existing == null) {
                        synchronized (Tag.class) {
                            result = parser;
                            if (result == null) {
                                parser = result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    } else {
                        result = existing;
                    }
                    return result;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    // Always reports the message as initialized; the matching set request below is
                    // ignored, so nothing is memoized.
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            // Registers the default with the runtime so that lookups by class reach it; this runs
            // once, when Tag is first initialized.
            Tag.registerDefaultInstance(Tag.class, defaultInstance);
        }
    }

    /**
     * The message stored in Body's one-of slot. Each of its setters marks one bit in its own
     * bitField, and DetailBuilder changes a private copy through the apply* forwarders.
     */
    public static final class Detail
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
        public int level;
        public int priority;
        public int weight;
        /**
         * Presence bits: priority 1, level 2, key 4, type 8, format 0x10, encoding 0x20, region
         * 0x40, platform 0x80, version 0x100, build 0x200, vendor 0x400, model 0x800, brand
         * 0x1000, serial 0x2000, codec 0x4000, weight 0x8000. Example: setKey then setWeight gives
         * 0x8004.
         */
        public int bitField;
        public String key = "";
        public String type = "";
        public String format = "";
        public String encoding = "";
        public String region = "";
        public String platform = "";
        public String version = "";
        public String build = "";
        public String vendor = "";
        public String model = "";
        public String brand = "";
        public String serial = "";
        public String codec = "";
        public static final Detail defaultInstance = new Detail();
        public static volatile Parser parser;

        public final void setSerial(String string) {
            // getClass throws NullPointerException on null before bitField or serial change, so a
            // rejected call leaves the message as it was; every string setter here follows the
            // same order.
            string.getClass();
            this.bitField |= 0x2000;
            this.serial = string;
        }

        /**
         * Int setters take any value, including zero and negatives, and set the bit even when the
         * value equals the default 0, so an explicit 0 is still recorded as present.
         */
        public final void setWeight(int n) {
            this.bitField |= 0x8000;
            this.weight = n;
        }

        public final void setLevel(int n) {
            this.bitField |= 2;
            this.level = n;
        }

        public final void setKey(String string) {
            string.getClass();
            this.bitField |= 4;
            this.key = string;
        }

        public final void setPriority(int n) {
            this.bitField |= 1;
            this.priority = n;
        }

        public final void setFormat(String string) {
            string.getClass();
            this.bitField |= 0x10;
            this.format = string;
        }

        public final void setType(String string) {
            string.getClass();
            this.bitField |= 8;
            this.type = string;
        }

        public final void setEncoding(String string) {
            string.getClass();
            this.bitField |= 0x20;
            this.encoding = string;
        }

        public final void setBrand(String string) {
            string.getClass();
            this.bitField |= 0x1000;
            this.brand = string;
        }

        public final void setRegion(String string) {
            string.getClass();
            this.bitField |= 0x40;
            this.region = string;
        }

        public final void setPlatform(String string) {
            string.getClass();
            this.bitField |= 0x80;
            this.platform = string;
        }

        public final void setVersion(String string) {
            string.getClass();
            this.bitField |= 0x100;
            this.version = string;
        }

        public final void setBuild(String string) {
            string.getClass();
            this.bitField |= 0x200;
            this.build = string;
        }

        public final void setVendor(String string) {
            string.getClass();
            this.bitField |= 0x400;
            this.vendor = string;
        }

        public final void setModel(String string) {
            string.getClass();
            this.bitField |= 0x800;
            this.model = string;
        }

        public final void setCodec(String string) {
            string.getClass();
            this.bitField |= 0x4000;
            this.codec = string;
        }

        /**
         * Static forwarders for DetailBuilder, each passing straight to the matching instance
         * setter with no extra checks.
         */
        public static void applyPriority(Detail detail, int n) {
            detail.setPriority(n);
        }

        public static void applyFormat(Detail detail, String string) {
            detail.setFormat(string);
        }

        public static void applyEncoding(Detail detail, String string) {
            detail.setEncoding(string);
        }

        public static void applyRegion(Detail detail, String string) {
            detail.setRegion(string);
        }

        public static void applyPlatform(Detail detail, String string) {
            detail.setPlatform(string);
        }

        public static void applyVersion(Detail detail, String string) {
            detail.setVersion(string);
        }

        public static void applyBuild(Detail detail, String string) {
            detail.setBuild(string);
        }

        public static void applyVendor(Detail detail, String string) {
            detail.setVendor(string);
        }

        public static void applyLevel(Detail detail, int n) {
            detail.setLevel(n);
        }

        public static void applyModel(Detail detail, String string) {
            detail.setModel(string);
        }

        public static void applyBrand(Detail detail, String string) {
            detail.setBrand(string);
        }

        public static void applySerial(Detail detail, String string) {
            detail.setSerial(string);
        }

        public static void applyCodec(Detail detail, String string) {
            detail.setCodec(string);
        }

        public static void applyWeight(Detail detail, int n) {
            detail.setWeight(n);
        }

        public static void applyKey(Detail detail, String string) {
            detail.setKey(string);
        }

        public static void applyType(Detail detail, String string) {
            detail.setType(string);
        }

        /**
         * Returns the shared default, not a new message; DetailBuilder's constructor starts from
         * it.
         */
        public static Detail createDefault() {
            return defaultInstance;
        }

        public static DetailBuilder newBuilder() {
            // createBuilder reaches dynamicMethod with NEW_BUILDER, which returns a DetailBuilder,
            // so this cast holds.
            return (DetailBuilder)defaultInstance.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Detail();
                }
                case NEW_BUILDER: {
                    return new DetailBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Schema info passes Detail's default instance with a fixed array of entries
                    // that the runtime reads to lay out parsing and serialization.
                    return Detail.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
                }
                case GET_DEFAULT_INSTANCE: {
                    return defaultInstance;
                }
                case GET_PARSER: {
                    Parser result;
                    Parser existing = parser;
                    if (existing == null) {
                        synchronized (Detail.class) {
                            result = parser;
                            if (result == null) {
                                parser = result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            }
                        }
                    } else {
                        result = existing;
                    }
                    return result;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte)1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            Detail.registerDefaultInstance(Detail.class, defaultInstance);
        }

        /**
         * Each setter copies the wrapped instance when needed, applies one field through a Detail
         * forwarder and returns this so calls can be chained.
         */
        public static final class DetailBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
            public DetailBuilder() {
                // Starts by wrapping the shared default; copyOnWrite in every setter keeps that
                // default from being written to.
                super(Detail.createDefault());
            }

            public DetailBuilder setModel(String string) {
                // Without copyOnWrite, the change would land on whatever instance the builder
                // currently wraps, which at first is the shared default.
                this.copyOnWrite();
                Detail.applyModel((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setCodec(String string) {
                this.copyOnWrite();
                Detail.applyCodec((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setSerial(String string) {
                this.copyOnWrite();
                Detail.applySerial((Detail)this.instance, string);
                return this;
            }

            /**
             * As with the other int setters, any value is accepted and bit 0x8000 is set.
             */
            public DetailBuilder setWeight(int n) {
                this.copyOnWrite();
                Detail.applyWeight((Detail)this.instance, n);
                return this;
            }

            public DetailBuilder setLevel(int n) {
                this.copyOnWrite();
                Detail.applyLevel((Detail)this.instance, n);
                return this;
            }

            public DetailBuilder setKey(String string) {
                this.copyOnWrite();
                Detail.applyKey((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setPriority(int n) {
                this.copyOnWrite();
                Detail.applyPriority((Detail)this.instance, n);
                return this;
            }

            public DetailBuilder setFormat(String string) {
                this.copyOnWrite();
                Detail.applyFormat((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setType(String string) {
                this.copyOnWrite();
                Detail.applyType((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setEncoding(String string) {
                this.copyOnWrite();
                Detail.applyEncoding((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setBrand(String string) {
                this.copyOnWrite();
                Detail.applyBrand((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setRegion(String string) {
                this.copyOnWrite();
                Detail.applyRegion((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setPlatform(String string) {
                this.copyOnWrite();
                Detail.applyPlatform((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setVersion(String string) {
                this.copyOnWrite();
                Detail.applyVersion((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setBuild(String string) {
                this.copyOnWrite();
                Detail.applyBuild((Detail)this.instance, string);
                return this;
            }

            public DetailBuilder setVendor(String string) {
                this.copyOnWrite();
                Detail.applyVendor((Detail)this.instance, string);
                return this;
            }
        }
    }

    /**
     * Forwards to the private setName; this helper and SettingsBuilder are the ways in from
     * outside the class, and the same holds for title, summary and description.
     */
    public static void applyName(Body body, String string) {
        body.setName(string);
    }

    public static void applyLabel(Body body, String string) {
        body.setLabel(string);
    }

    public static void applyEnabled(Body body, boolean value) {
        body.setEnabled(value);
    }

    public static void applyVisible(Body body, boolean value) {
        body.setVisible(value);
    }

    public static void applyTitle(Body body, String string) {
        body.setTitle(string);
    }

    public static void applySummary(Body body, String string) {
        body.setSummary(string);
    }

    public static void applyDescription(Body body, String string) {
        body.setDescription(string);
    }

    public static void applyUrl(Body body, String string) {
        body.setUrl(string);
    }

    public static void applyLimit(Body body, int n) {
        body.setLimit(n);
    }

    public static void applyOffset(Body body, int n) {
        body.setOffset(n);
    }

    public static void applyCount(Body body, int n) {
        body.setCount(n);
    }

    public static void applySize(Body body, int n) {
        body.setSize(n);
    }

    /**
     * Forwards to addAllItems, which appends rather than replaces.
     */
    public static void applyItems(Body body, Iterable iterable) {
        body.addAllItems(iterable);
    }

    /**
     * Null is rejected through getClass before detail or detailCase change. Storing sets
     * detailCase to 19 but no bitField bit, so whether a detail is present can only be read from
     * detailCase. A second call replaces the first Detail.
     */
    public final void setDetail(Detail detail) {
        detail.getClass();
        this.detail = detail;
        this.detailCase = 19;
    }

    public final void setEnabled(boolean value) {
        // Bit 4 is set even for false, so an explicit false can be told apart from never set.
        this.bitField |= 4;
        this.enabled = value;
    }

    public final void setLabel(String string) {
        string.getClass();
        this.bitField |= 2;
        this.label = string;
    }

    public final void setLastModified(long value) {
        this.bitField |= 0x8000;
        this.lastModified = value;
    }

    public final void setHost(String string) {
        string.getClass();
        this.bitField |= 0x4000;
        this.host = string;
    }

    public final void setPath(String string) {
        string.getClass();
        // path needs bit 0x10000, the first bit beyond the low 16 used by the other fields.
        this.bitField |= 0x10000;
        this.path = string;
    }

    public final void setVisible(boolean value) {
        this.bitField |= 8;
        this.visible = value;
    }

    public final void setLimit(int n) {
        this.bitField |= 0x100;
        this.limit = n;
    }

    public final void setCount(int n) {
        this.bitField |= 0x400;
        this.count = n;
    }

    public final void setSize(int n) {
        this.bitField |= 0x800;
        this.size = n;
    }

    public final void setOffset(int n) {
        this.bitField |= 0x200;
        this.offset = n;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 0x1000;
        this.timestamp = value;
    }

    public final void setDuration(long value) {
        this.bitField |= 0x2000;
        this.duration = value;
    }

    /**
     * Private, like setTitle, setSummary and setDescription; outside code reaches these through
     * the apply* forwarders.
     */
    private void setName(String string) {
        string.getClass();
        this.bitField |= 1;
        this.name = string;
    }

    private void setTitle(String string) {
        string.getClass();
        this.bitField |= 0x10;
        this.title = string;
    }

    private void setSummary(String string) {
        string.getClass();
        this.bitField |= 0x20;
        this.summary = string;
    }

    private void setDescription(String string) {
        string.getClass();
        this.bitField |= 0x40;
        this.description = string;
    }

    public final void setUrl(String string) {
        string.getClass();
        this.bitField |= 0x80;
        this.url = string;
    }

    /**
     * Makes items mutable first, then appends each element in order, keeping duplicates. With an
     * empty iterable nothing is added, although the list may already have been replaced by a
     * mutable copy.
     */
    public final void addAllItems(Iterable<String> iterable) {
        this.ensureItemsMutable();
        AbstractMessageLite.addAll(iterable, this.items);
    }

    /**
     * Copies only when the current list is unmodifiable, such as the shared empty list from the
     * field initializer. Later calls find the copy modifiable and keep it, so repeated adds grow
     * one list.
     */
    public final void ensureItemsMutable() {
        Internal.ProtobufList current = this.items;
        if (!current.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public static Body getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The cast holds because the NEW_BUILDER branch of dynamicMethod returns a SettingsBuilder.
     */
    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)defaultInstance.createBuilder();
    }

    public String getName() {
        return this.name;
    }

    public String getLabel() {
        return this.label;
    }

    public String getPath() {
        return this.path;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<String> getItems() {
        return this.items;
    }

    public int getCount() {
        return this.count;
    }

    public int getOffset() {
        return this.offset;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Body();
            }
            case NEW_BUILDER: {
                return new SettingsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Body's schema info names Detail.class and Tag.class after its fixed entries, so
                // the runtime can reach both nested message types while handling Body.
                return Body.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", Detail.class, Tag.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                Parser result;
                Parser existing = parser;
                if (existing == null) {
                    synchronized (Body.class) {
                        result = parser;
                        if (result == null) {
                            parser = result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                } else {
                    result = existing;
                }
                return result;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        Body body;
        // defaultInstance is final and set here rather than inline, then registered so the runtime
        // can map Body.class to it; this runs once, when Body initializes.
        defaultInstance = body = new Body();
        Body.registerDefaultInstance(Body.class, body);
    }

    /**
     * Builder for Body; each setter calls copyOnWrite, forwards to one apply* helper and returns
     * this.
     */
    public static final class SettingsBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
        public SettingsBuilder() {
            // Starts by wrapping the shared default; the copyOnWrite in each setter keeps that
            // default unchanged.
            super(Body.getDefaultInstance());
        }

        public SettingsBuilder setTitle(String string) {
            this.copyOnWrite();
            Body.applyTitle((Body)this.instance, string);
            return this;
        }

        public SettingsBuilder setVisible(boolean value) {
            this.copyOnWrite();
            Body.applyVisible((Body)this.instance, value);
            return this;
        }

        public SettingsBuilder setLimit(int n) {
            this.copyOnWrite();
            Body.applyLimit((Body)this.instance, n);
            return this;
        }

        public SettingsBuilder setCount(int n) {
            this.copyOnWrite();
            Body.applyCount((Body)this.instance, n);
            return this;
        }

        public SettingsBuilder setSize(int n) {
            this.copyOnWrite();
            Body.applySize((Body)this.instance, n);
            return this;
        }

        public SettingsBuilder setOffset(int n) {
            this.copyOnWrite();
            Body.applyOffset((Body)this.instance, n);
            return this;
        }

        public SettingsBuilder setTimestamp(long value) {
            this.copyOnWrite();
            Body.applyTimestamp((Body)this.instance, value);
            return this;
        }

        public SettingsBuilder setDuration(long value) {
            this.copyOnWrite();
            Body.applyDuration((Body)this.instance, value);
            return this;
        }

        public SettingsBuilder setUrl(String string) {
            this.copyOnWrite();
            Body.applyUrl((Body)this.instance, string);
            return this;
        }

        public SettingsBuilder addAllItems(Iterable<String> iterable) {
            // copyOnWrite runs before ensureItemsMutable inside addAllItems, so items are added to
            // the builder's own instance and not to the default's shared list.
            this.copyOnWrite();
            Body.applyItems((Body)this.instance, iterable);
            return this;
        }

        public List<String> getItems() {
            // Read-only view over the list of the instance the builder wraps at the time of the
            // call, so callers cannot add items through it.
            return Collections.unmodifiableList(((Body)this.instance).getItems());
        }

        public SettingsBuilder setDetail(Detail detail) {
            // Replaces any stored detail. A null Detail throws in setDetail, after copyOnWrite has
            // already run.
            this.copyOnWrite();
            Body.applyDetail((Body)this.instance, detail);
            return this;
        }

        public SettingsBuilder setEnabled(boolean value) {
            this.copyOnWrite();
            Body.applyEnabled((Body)this.instance, value);
            return this;
        }

        public SettingsBuilder setName(String string) {
            // Reaches the private setName through applyName, so the null check and bit 1 still
            // apply.
            this.copyOnWrite();
            Body.applyName((Body)this.instance, string);
            return this;
        }

        public SettingsBuilder setLabel(String string) {
            this.copyOnWrite();
            Body.applyLabel((Body)this.instance, string);
            return this;
        }

        public SettingsBuilder setLastModified(long value) {
            this.copyOnWrite();
            Body.applyLastModified((Body)this.instance, value);
            return this;
        }

        public SettingsBuilder setHost(String string) {
            this.copyOnWrite();
            Body.applyHost((Body)this.instance, string);
            return this;
        }

        public SettingsBuilder setSummary(String string) {
            this.copyOnWrite();
            Body.applySummary((Body)this.instance, string);
            return this;
        }

        public SettingsBuilder setDescription(String string) {
            this.copyOnWrite();
            Body.applyDescription((Body)this.instance, string);
            return this;
        }

        public SettingsBuilder setPath(String string) {
            this.copyOnWrite();
            Body.applyPath((Body)this.instance, string);
            return this;
        }
    }
}
