/*
 * Defines a protobuf-lite message made of four nested message parts and two ByteString keys,
 * changed through SettingsBuilder. Each builder setter calls copyOnWrite, then a static bridge,
 * which calls the public final instance setter. That instance setter throws NullPointerException
 * on null before assigning. dynamicMethod serves new instances, the builder, schema info, the
 * default instance and a lazily built parser. The default instance is created and registered when
 * the class initializes.
 */
package app.messages;

public final class SettingsMessage2 extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder
{

    /**
     * The four message parts start null until set. The two keys start as the empty ByteString.
     */
    public Header header;
    public Body body;
    public Trailer trailer;
    public Footer footer;
    public com.google.protobuf.ByteString primaryKey = com.google.protobuf.ByteString.EMPTY;
    public com.google.protobuf.ByteString secondaryKey = com.google.protobuf.ByteString.EMPTY;

    public SettingsMessage2()
    {}

    public static SettingsMessage2 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final void setSecondaryKey(final com.google.protobuf.ByteString value)
    {
        // getClass() throws NullPointerException for null, so a rejected call leaves the field's
        // previous value in place. The same check guards every setter below.
        value.getClass();
        this.secondaryKey = value;
    }

    public final void setFooter(final Footer value)
    {
        value.getClass();
        this.footer = value;
    }

    public final void setTrailer(final Trailer value)
    {
        value.getClass();
        this.trailer = value;
    }

    public final void setPrimaryKey(final com.google.protobuf.ByteString value)
    {
        value.getClass();
        this.primaryKey = value;
    }

    public final void setHeader(final Header value)
    {
        value.getClass();
        this.header = value;
    }

    public final void setBody(final Body value)
    {
        value.getClass();
        this.body = value;
    }

    public static SettingsBuilder newBuilder()
    {
        // The NEW_BUILDER case returns a SettingsBuilder, so this cast of createBuilder's result
        // holds.
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the library's method-to-invoke requests for this message.
    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage2();
            case NEW_BUILDER:
                return new SettingsBuilder();
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                final String info = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // This case has no braces, so parser is scoped to the whole switch block. Another case
            // that declared a variable named parser would not compile.
            case GET_PARSER:
                // Read once without the lock; the recheck under the class lock below ensures only
                // one parser is stored in the volatile field.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null)
                {
                    synchronized (SettingsMessage2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Every listed case returns, and this default throws for any other constant, so no
            // statement is needed after the switch.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * These static bridges are what SettingsBuilder calls; they add nothing beyond the instance
     * setters, null check included.
     */
    public static void setHeader(final SettingsMessage2 instance, final Header value)
    {
        instance.setHeader(value);
    }

    public static void setFooter(final SettingsMessage2 instance, final Footer value)
    {
        instance.setFooter(value);
    }

    public static void setPrimaryKey(
            final SettingsMessage2 instance,
            final com.google.protobuf.ByteString value)
    {
        instance.setPrimaryKey(value);
    }

    public static void setSecondaryKey(
            final SettingsMessage2 instance,
            final com.google.protobuf.ByteString value)
    {
        instance.setSecondaryKey(value);
    }

    public static void setBody(final SettingsMessage2 instance, final Body value)
    {
        instance.setBody(value);
    }

    public static void setTrailer(final SettingsMessage2 instance, final Trailer value)
    {
        instance.setTrailer(value);
    }

    public static final SettingsMessage2 DEFAULT_INSTANCE;

    static {
        // Assigned before registration, so the library is never handed a null default instance.
        DEFAULT_INSTANCE = new SettingsMessage2();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static volatile com.google.protobuf.Parser PARSER;

    public static final class SettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
            implements com.google.protobuf.MessageLiteOrBuilder
    {

        /**
         * Ignores its SettingsMessage2Marker argument and delegates to the no-argument
         * constructor.
         */
        public SettingsBuilder(final SettingsMessage2Marker unused)
        {
            this();
        }

        public SettingsBuilder()
        {
            // Seeds the builder with the shared default instance.
            super(SettingsMessage2.getDefaultInstance());
        }

        public SettingsBuilder setHeader(final Header header)
        {
            // copyOnWrite comes before each change, so a message already returned by build() is
            // not altered afterwards.
            copyOnWrite();
            SettingsMessage2.setHeader((SettingsMessage2) instance, header);
            return this;
        }

        public SettingsBuilder setFooter(final Footer footer)
        {
            copyOnWrite();
            SettingsMessage2.setFooter((SettingsMessage2) instance, footer);
            return this;
        }

        /**
         * A null key makes the instance setter throw after copyOnWrite has run, so the builder's
         * copy keeps its earlier key.
         */
        public SettingsBuilder setPrimaryKey(final com.google.protobuf.ByteString key)
        {
            copyOnWrite();
            SettingsMessage2.setPrimaryKey((SettingsMessage2) instance, key);
            return this;
        }

        public SettingsBuilder setSecondaryKey(final com.google.protobuf.ByteString key)
        {
            copyOnWrite();
            SettingsMessage2.setSecondaryKey((SettingsMessage2) instance, key);
            return this;
        }

        public SettingsBuilder setBody(final Body body)
        {
            copyOnWrite();
            SettingsMessage2.setBody((SettingsMessage2) instance, body);
            return this;
        }

        /**
         * Returning this lets calls chain, for example newBuilder().setHeader(h).setTrailer(t),
         * all on one builder.
         */
        public SettingsBuilder setTrailer(final Trailer trailer)
        {
            copyOnWrite();
            SettingsMessage2.setTrailer((SettingsMessage2) instance, trailer);
            return this;
        }
    } // class SettingsBuilder

} // class SettingsMessage2
