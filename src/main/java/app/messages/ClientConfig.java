package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protocol Buffers lite message holding a client configuration.
 *
 * <p>Field values are set through the {@code set*} methods on
 * {@link ClientConfigBuilder}. Use {@link #newBuilder()} to obtain a builder.</p>
 *
 * <p>The nested {@link Options} message is stored in the {@code value} oneof
 * under case 12.</p>
 */
public final class ClientConfig extends GeneratedMessageLite implements MessageLiteOrBuilder
{

    /**
     * Nested message with two text fields and two repeated fields.
     */
    public static final class ItemList
            extends GeneratedMessageLite
            implements MessageLiteOrBuilder
    {
        /**
         * Lazily created parser instance.
         */
        public static volatile Parser<ItemList> PARSER;

        /**
         * Shared default instance.
         */
        public static final ItemList DEFAULT_INSTANCE = new ItemList();

        /**
         * Presence bits of the fields.
         */
        public int bitField0;

        /**
         * Optional descriptive label for this item group.
         */
        public String label = "";

        /**
         * First repeated field of this group.
         */
        public com.google.protobuf.Internal.ProtobufList ids = GeneratedMessageLite.emptyProtobufList();

        /**
         * Second repeated field of this group.
         */
        public com.google.protobuf.Internal.ProtobufList tags = GeneratedMessageLite.emptyProtobufList();

        /**
         * Type category of the listed items.
         */
        public String kind = "";

        static
        {
            registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new ItemList();
                }
                case NEW_BUILDER:
                {
                    return new Builder(DEFAULT_INSTANCE) {};
                }
                case BUILD_MESSAGE_INFO:
                {
                    final Object[] objects = new Object[]{
                            "",
                            "",
                            "",
                            "",
                            ""
                    };
                    String info = "";
                    ItemList message = DEFAULT_INSTANCE;
                    return newMessageInfo(message, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER:
                {
                    Parser<ItemList> parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (ItemList.class)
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
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED:
                {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Nested options message stored in the {@code value} oneof of
     * {@link ClientConfig}.
     *
     * <p>It is accessed through {@link ClientConfig#getOptions()}, which falls
     * back to {@link #getDefaultOptions()} when no options are set. Use
     * {@link #newBuilder()} or {@link OptionsBuilder} to create entries.</p>
     */
    public static final class Options
            extends GeneratedMessageLite
            implements MessageLiteOrBuilder
    {
        /**
         * Lazily created parser instance.
         */
        public static volatile Parser<Options> PARSER;

        /**
         * Shared default instance.
         */
        public static final Options DEFAULT_INSTANCE = new Options();

        static
        {
            registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
        }

        /**
         * Presence bits of the fields.
         */
        public int bitField0;

        /**
         * Returns the default instance of this message.
         *
         * @return the default {@code Options} value
         */
        public static Options getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Creates a new builder for constructing an {@code Options} instance.
         *
         * @return a new {@link OptionsBuilder}
         */
        public static OptionsBuilder newBuilder()
        {
            return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Returns the default instance of this message.
         *
         * @return the default {@code Options} value
         */
        public static Options getDefaultOptions()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Sets the {@code caching} flag on the given message.
         *
         * @param caching new flag value
         */
        public static void applyCaching(Options options, boolean caching)
        {
            options.setCaching(caching);
        }

        /**
         * Sets the limit value on the given message.
         *
         * @param limit new limit
         */
        public static void applyLimit(Options options, long limit)
        {
            options.setLimit(limit);
        }

        /**
         * Sets the compression flag on the given message.
         *
         * @param compressed new flag value
         */
        public static void applyCompressed(Options options, boolean compressed)
        {
            options.setCompressed(compressed);
        }

        /**
         * Sets the quota value on the given message.
         *
         * @param quota new quota
         */
        public static void applyQuota(Options options, long quota)
        {
            options.setQuota(quota);
        }

        /**
         * Sets the lazy flag on the given message.
         *
         * @param lazy new flag value
         */
        public static void applyLazy(Options options, boolean lazy)
        {
            options.setLazy(lazy);
        }

        /**
         * Sets the scale factor on the given message.
         *
         * @param scale new scale
         */
        public static void applyScale(Options options, double scale)
        {
            options.setScale(scale);
        }

        /**
         * Sets the priority level on the given message.
         *
         * @param priority new priority
         */
        public static void applyPriority(Options options, int priority)
        {
            options.setPriority(priority);
        }

        /**
         * Sets the level on the given message.
         *
         * @param level new level
         */
        public static void applyLevel(Options options, int level)
        {
            options.setLevel(level);
        }

        /**
         * Sets the forcing flag on the given message.
         *
         * @param force new flag value
         */
        public static void applyForce(Options options, boolean force)
        {
            options.setForce(force);
        }

        /**
         * Returns the configured scale factor.
         *
         * @return the scale factor
         */
        public double getScale()
        {
            return scale;
        }

        /**
         * Sets the weight factor.
         *
         * @param weight new weight value
         */
        public final void setWeight(double weight)
        {
            bitField0 |= 0x00000040;
            this.weight = weight;
        }

        /**
         * Sets the scale value for this options group.
         *
         * @param scale new scaling factor
         */
        public final void setScale(double scale)
        {
            bitField0 |= 0x00000080;
            this.scale = scale;
        }

        /**
         * Returns the configured weight.
         *
         * @return the weight value
         */
        public double getWeight()
        {
            return weight;
        }

        /**
         * Sets the {@code lazy} flag.
         *
         * @param lazy new flag value
         */
        public final void setLazy(boolean lazy)
        {
            bitField0 |= 0x00000020;
            this.lazy = lazy;
        }

        /**
         * Sets the {@code compressed} flag.
         *
         * @param compressed new flag value
         */
        public final void setCompressed(boolean compressed)
        {
            bitField0 |= 0x00000004;
            this.compressed = compressed;
        }

        /**
         * Sets the level.
         *
         * @param level new level value
         */
        public final void setLevel(int level)
        {
            bitField0 |= 0x00000002;
            this.level = level;
        }

        /**
         * Sets the quota.
         *
         * @param quota quota value
         */
        public final void setQuota(long quota)
        {
            bitField0 |= 0x00000100;
            this.quota = quota;
        }

        /**
         * Sets the limit.
         *
         * @param limit limit value
         */
        public final void setLimit(long limit)
        {
            bitField0 |= 0x00000200;
            this.limit = limit;
        }

        /**
         * Sets the {@code force} flag.
         *
         * @param force new flag value
         */
        public final void setForce(boolean force)
        {
            bitField0 |= 0x00000010;
            this.force = force;
        }

        /**
         * Sets the {@code caching} flag.
         *
         * @param caching new flag value
         */
        public final void setCaching(boolean caching)
        {
            bitField0 |= 0x00000001;
            this.caching = caching;
        }

        /**
         * Sets the priority value.
         *
         * @param priority priority level
         */
        public final void setPriority(int priority)
        {
            bitField0 |= 0x00000008;
            this.priority = priority;
        }

        /**
         * Limit value.
         */
        public long limit;

        /**
         * Caching flag.
         */
        public boolean caching;

        /**
         * Quota value.
         */
        public long quota;

        /**
         * Lazy flag.
         */
        public boolean lazy;

        /**
         * Level value.
         */
        public int level;

        /**
         * Compression flag.
         */
        public boolean compressed;

        /**
         * Forcing flag.
         */
        public boolean force;

        /**
         * Priority value.
         */
        public int priority;

        /**
         * Weight factor.
         */
        public double weight;

        /**
         * Scale factor.
         */
        public double scale;

        /**
         * Builder for {@link Options} messages.
         */
        public static final class OptionsBuilder
                extends Builder
                implements MessageLiteOrBuilder
        {
            /**
             * Sets the {@code force} flag.
             *
             * @param force new flag value
             * @return this builder instance
             */
            public OptionsBuilder setForce(boolean force)
            {
                copyOnWrite();
                applyForce((Options) instance, force);
                return this;
            }

            /**
             * Sets the limit value for this options group.
             *
             * @param limit limit value
             * @return this builder instance
             */
            public OptionsBuilder setLimit(long limit)
            {
                copyOnWrite();
                applyLimit((Options) instance, limit);
                return this;
            }

            /**
             * Sets the quota for this options group.
             *
             * @param quota quota value
             * @return this builder instance
             */
            public OptionsBuilder setQuota(long quota)
            {
                copyOnWrite();
                applyQuota((Options) instance, quota);
                return this;
            }

            /**
             * Sets the scale factor.
             *
             * @param scale scale value
             * @return this builder instance
             */
            public OptionsBuilder setScale(double scale)
            {
                copyOnWrite();
                applyScale((Options) instance, scale);
                return this;
            }

            /**
             * Sets the {@code caching} flag.
             *
             * @param caching new flag value
             * @return this builder instance
             */
            public OptionsBuilder setCaching(boolean caching)
            {
                copyOnWrite();
                applyCaching((Options) instance, caching);
                return this;
            }

            /**
             * Sets the {@code compressed} flag.
             *
             * @param compressed new flag value
             * @return this builder instance
             */
            public OptionsBuilder setCompressed(boolean compressed)
            {
                copyOnWrite();
                applyCompressed((Options) instance, compressed);
                return this;
            }

            /**
             * Sets the level.
             *
             * @param level level value
             * @return this builder instance
             */
            public OptionsBuilder setLevel(int level)
            {
                copyOnWrite();
                applyLevel((Options) instance, level);
                return this;
            }

            /**
             * Sets the priority level for this options group.
             *
             * @param priority new priority value
             * @return this builder instance
             */
            public OptionsBuilder setPriority(int priority)
            {
                copyOnWrite();
                applyPriority((Options) instance, priority);
                return this;
            }

            /**
             * Sets the {@code lazy} flag.
             *
             * @param lazy new flag value
             * @return this builder instance
             */
            public OptionsBuilder setLazy(boolean lazy)
            {
                copyOnWrite();
                applyLazy((Options) instance, lazy);
                return this;
            }

            /**
             * Sets the weight factor.
             *
             * @param weight weight value
             * @return this builder instance
             */
            public OptionsBuilder setWeight(double weight)
            {
                copyOnWrite();
                applyWeight((Options) instance, weight);
                return this;
            }

            /**
             * Creates a builder based on the default {@link Options} instance.
             */
            public OptionsBuilder()
            {
                super(Options.getDefaultInstance());
            }
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new Options();
                }
                case NEW_BUILDER:
                {
                    return new OptionsBuilder();
                }
                case BUILD_MESSAGE_INFO:
                {
                    final Object[] objects = new Object[]{
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    };
                    String info = "";
                    Options message = DEFAULT_INSTANCE;
                    return newMessageInfo(message, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER:
                {
                    Parser<Options> parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (Options.class)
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
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED:
                {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Sets the weight factor on the given message.
         *
         * @param weight weight value
         */
        public static void applyWeight(Options options, double weight)
        {
            options.setWeight(weight);
        }
    }

    /**
     * Returns whether the configuration is active.
     *
     * @return the {@code active} flag
     */
    public boolean isActive()
    {
        return active;
    }

    /**
     * Active flag.
     */
    public boolean active;

    /**
     * Optional name of this configuration.
     */
    public String name = "";

    /**
     * A descriptive title associated with the configuration.
     */
    public String title = "";

    /**
     * A textual description of the configuration.
     */
    public String description = "";

    /**
     * Optional tag of the configuration.
     */
    public String tag = "";

    /**
     * Start timestamp.
     */
    public long startTime;

    /**
     * End timestamp.
     */
    public long endTime;

    /**
     * Enabled flag.
     */
    public boolean enabled;

    /**
     * Expiration timestamp.
     */
    public long expiresAt;

    /**
     * Strict flag.
     */
    public boolean strict;

    /**
     * Shared default instance.
     */
    public static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();

    static
    {
        registerDefaultInstance(ClientConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits of the fields.
     */
    public int bitField0;

    /**
     * Builder for {@link ClientConfig} messages.
     */
    public static final class ClientConfigBuilder
            extends Builder
            implements MessageLiteOrBuilder
    {
        /**
         * Sets the description of this configuration.
         *
         * @param description detailed description
         * @return this builder instance
         */
        public ClientConfigBuilder setDescription(String description)
        {
            copyOnWrite();
            applyDescription((ClientConfig) instance, description);
            return this;
        }

        /**
         * Sets the tag of this configuration.
         *
         * @param tag tag value
         * @return this builder instance
         */
        public ClientConfigBuilder setTag(String tag)
        {
            copyOnWrite();
            applyTag((ClientConfig) instance, tag);
            return this;
        }

        /**
         * Sets the expiration timestamp for the configuration.
         *
         * @param expiresAt expiration timestamp
         * @return this builder instance
         */
        public ClientConfigBuilder setExpiresAt(long expiresAt)
        {
            copyOnWrite();
            applyExpiresAt((ClientConfig) instance, expiresAt);
            return this;
        }

        /**
         * Sets the enabled flag.
         *
         * @param enabled new flag value
         * @return this builder instance
         */
        public ClientConfigBuilder setEnabled(boolean enabled)
        {
            copyOnWrite();
            applyEnabled((ClientConfig) instance, enabled);
            return this;
        }

        /**
         * Assigns a nested options object to this configuration.
         *
         * @param options nested configuration values
         * @return this builder instance
         */
        public ClientConfigBuilder setOptions(Options options)
        {
            copyOnWrite();
            applyOptions((ClientConfig) instance, options);
            return this;
        }

        /**
         * Sets the strict flag.
         *
         * @param strict new flag value
         * @return this builder instance
         */
        public ClientConfigBuilder setStrict(boolean strict)
        {
            copyOnWrite();
            applyStrict((ClientConfig) instance, strict);
            return this;
        }

        /**
         * Sets the ratio.
         *
         * @param ratio ratio value
         * @return this builder instance
         */
        public ClientConfigBuilder setRatio(double ratio)
        {
            copyOnWrite();
            applyRatio((ClientConfig) instance, ratio);
            return this;
        }

        /**
         * Sets the retry count.
         *
         * @param retryCount number of retry attempts
         * @return this builder instance
         */
        public ClientConfigBuilder setRetryCount(int retryCount)
        {
            copyOnWrite();
            ((ClientConfig) instance).setRetryCount(retryCount);
            return this;
        }

        /**
         * Sets the mode of the configuration.
         *
         * @param mode the new mode value
         * @return this builder instance
         */
        public ClientConfigBuilder setMode(Mode mode)
        {
            copyOnWrite();
            applyMode((ClientConfig) instance, mode);
            return this;
        }

        /**
         * Sets the start time of this configuration.
         *
         * @param startTime start timestamp
         * @return this builder instance
         */
        public ClientConfigBuilder setStartTime(long startTime)
        {
            copyOnWrite();
            applyStartTime((ClientConfig) instance, startTime);
            return this;
        }

        /**
         * Sets the end time of this configuration.
         *
         * @param endTime end timestamp
         * @return this builder instance
         */
        public ClientConfigBuilder setEndTime(long endTime)
        {
            copyOnWrite();
            applyEndTime((ClientConfig) instance, endTime);
            return this;
        }

        /**
         * Sets the name of this configuration.
         *
         * @param name name string
         * @return this builder instance
         */
        public ClientConfigBuilder setName(String name)
        {
            copyOnWrite();
            applyName((ClientConfig) instance, name);
            return this;
        }

        /**
         * Sets the verbose flag.
         *
         * @param verbose new flag value
         * @return this builder instance
         */
        public ClientConfigBuilder setVerbose(boolean verbose)
        {
            copyOnWrite();
            applyVerbose((ClientConfig) instance, verbose);
            return this;
        }

        /**
         * Sets the active flag.
         *
         * @param active new flag value
         * @return this builder instance
         */
        public ClientConfigBuilder setActive(boolean active)
        {
            copyOnWrite();
            applyActive((ClientConfig) instance, active);
            return this;
        }

        /**
         * Sets the title of the configuration.
         *
         * @param title a descriptive title string
         * @return this builder instance
         */
        public ClientConfigBuilder setTitle(String title)
        {
            copyOnWrite();
            applyTitle((ClientConfig) instance, title);
            return this;
        }

        /**
         * Creates a builder based on the default {@link ClientConfig} instance.
         */
        public ClientConfigBuilder()
        {
            super(ClientConfig.getDefaultInstance());
        }
    }

    /**
     * Returns the default instance with all fields at their default values.
     */
    public static ClientConfig getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Creates a new builder for constructing a {@link ClientConfig}.
     */
    public static ClientConfigBuilder newBuilder()
    {
        return (ClientConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the nested options, or the default options when none are set.
     */
    public Options getOptions()
    {
        if (valueCase_ == 12)
        {
            return (Options) value;
        }
        return Options.getDefaultOptions();
    }

    /**
     * Applies a name value to the given message.
     */
    public static void applyName(ClientConfig config, String value)
    {
        config.setName(value);
    }

    /**
     * Applies a title to the given message.
     */
    public static void applyTitle(ClientConfig config, String value)
    {
        config.setTitle(value);
    }

    /**
     * Applies a description to the given message.
     */
    public static void applyDescription(ClientConfig config, String value)
    {
        config.setDescription(value);
    }

    /**
     * Applies a start timestamp to the given message.
     */
    public static void applyStartTime(ClientConfig config, long value)
    {
        config.setStartTime(value);
    }

    /**
     * Applies an end timestamp to the given message.
     */
    public static void applyEndTime(ClientConfig config, long value)
    {
        config.setEndTime(value);
    }

    /**
     * Applies a tag to the given message.
     */
    public static void applyTag(ClientConfig config, String value)
    {
        config.setTag(value);
    }

    /**
     * Applies an expiration timestamp to the given message.
     */
    public static void applyExpiresAt(ClientConfig config, long value)
    {
        config.setExpiresAt(value);
    }

    /**
     * Sets the mode, stored as its number.
     */
    public final void setMode(Mode value)
    {
        mode = value.getNumber();
        bitField0 |= 0x00001000;
    }

    /**
     * Applies a mode to the given message.
     */
    public static void applyMode(ClientConfig config, Mode value)
    {
        config.setMode(value);
    }

    /**
     * Assigns nested options to this configuration.
     */
    public final void setOptions(Options value)
    {
        value.getClass();
        this.value = value;
        valueCase_ = 12;
    }

    /**
     * Applies nested options to the given message.
     */
    public static void applyOptions(ClientConfig config, Options options)
    {
        config.setOptions(options);
    }

    /**
     * Sets the title of the configuration.
     */
    public final void setTitle(String value)
    {
        value.getClass();
        bitField0 |= 0x00000002;
        title = value;
    }

    /**
     * Sets the strict flag.
     */
    public final void setStrict(boolean value)
    {
        bitField0 |= 0x00002000;
        strict = value;
    }

    /**
     * Applies the strict flag to the given message.
     */
    public static void applyStrict(ClientConfig config, boolean value)
    {
        config.setStrict(value);
    }

    /**
     * Sets the description of the configuration.
     */
    public final void setDescription(String value)
    {
        value.getClass();
        bitField0 |= 0x00000004;
        description = value;
    }

    /**
     * Sets whether this configuration is active.
     */
    public final void setActive(boolean value)
    {
        bitField0 |= 0x00000100;
        active = value;
    }

    /**
     * Sets the ratio.
     */
    public final void setRatio(double value)
    {
        bitField0 |= 0x00000400;
        ratio = value;
    }

    /**
     * Applies a ratio value to the given message.
     */
    public static void applyRatio(ClientConfig config, double value)
    {
        config.setRatio(value);
    }

    /**
     * Applies an active flag to the given message.
     */
    public static void applyActive(ClientConfig config, boolean value)
    {
        config.setActive(value);
    }

    /**
     * Sets the enabled flag.
     */
    public final void setEnabled(boolean value)
    {
        bitField0 |= 0x00000020;
        enabled = value;
    }

    /**
     * Applies the enabled flag to the given message.
     */
    public static void applyEnabled(ClientConfig config, boolean value)
    {
        config.setEnabled(value);
    }

    /**
     * Applies the verbose flag to the given message.
     */
    public static void applyVerbose(ClientConfig config, boolean value)
    {
        config.setVerbose(value);
    }

    /**
     * Sets the tag.
     */
    public final void setTag(String value)
    {
        value.getClass();
        bitField0 |= 0x00000040;
        tag = value;
    }

    /**
     * Sets the retry count.
     */
    public final void setRetryCount(int value)
    {
        bitField0 |= 0x00000800;
        retryCount = value;
    }

    /**
     * Sets the verbose flag.
     */
    public final void setVerbose(boolean value)
    {
        bitField0 |= 0x00000200;
        verbose = value;
    }

    /**
     * Sets the name of the configuration.
     */
    public final void setName(String value)
    {
        value.getClass();
        bitField0 |= 0x00000001;
        name = value;
    }

    /**
     * Sets the start timestamp.
     */
    public final void setStartTime(long value)
    {
        bitField0 |= 0x00000008;
        startTime = value;
    }

    /**
     * Sets the end timestamp.
     */
    public final void setEndTime(long value)
    {
        bitField0 |= 0x00000010;
        endTime = value;
    }

    /**
     * Verbose flag.
     */
    public boolean verbose;

    /**
     * Sets the expiration timestamp for the configuration.
     */
    public final void setExpiresAt(long value)
    {
        bitField0 |= 0x00000080;
        expiresAt = value;
    }

    /**
     * Retry count.
     */
    public int retryCount;

    /**
     * Case of the {@code value} oneof; 12 means {@link Options}.
     */
    public int valueCase_ = 0;

    /**
     * Value of the oneof selected by {@link #valueCase_}.
     */
    public Object value;

    /**
     * Number of the selected {@link Mode}.
     */
    public int mode;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new ClientConfig();
            }
            case NEW_BUILDER:
            {
                return new ClientConfigBuilder();
            }
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        Options.class,
                        ItemList.class,
                        "",
                        "",
                        "",
                        ""
                };
                String info = "";
                ClientConfig message = DEFAULT_INSTANCE;
                return newMessageInfo(message, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<ClientConfig> parser = PARSER;
                if (parser == null)
                {
                    synchronized (ClientConfig.class)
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
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Lazily created parser instance.
     */
    public static volatile Parser<ClientConfig> PARSER;

    /**
     * Ratio value.
     */
    public double ratio;
}
