package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protocol Buffers lite message pairing a value with a timestamp.
 *
 * <p>The message contains two fields:</p>
 * <ul>
 *     <li><b>value</b>: the stored value.</li>
 *     <li><b>stamp</b>: a timestamp of the entry.</li>
 * </ul>
 */
public final class TimedValue extends GeneratedMessageLite implements MessageLiteOrBuilder
{

    /**
     * Builder for {@link TimedValue} messages.
     */
    public static final class TimedValueBuilder
            extends Builder
            implements MessageLiteOrBuilder
    {
        /**
         * Assigns the timestamp associated with this value.
         *
         * @param stamp value timestamp
         * @return this builder
         */
        public TimedValueBuilder setStamp(long stamp)
        {
            copyOnWrite();
            applyStamp((TimedValue) instance, stamp);
            return this;
        }

        /**
         * Sets the stored value.
         *
         * @param value stored value
         * @return this builder
         */
        public TimedValueBuilder setValue(com.google.protobuf.MessageLite value)
        {
            copyOnWrite();
            applyValue((TimedValue) instance, value);
            return this;
        }

        /**
         * Creates a builder based on the default instance.
         */
        public TimedValueBuilder()
        {
            super(TimedValue.getDefaultInstance());
        }
    }

    /**
     * Returns the default instance of {@code TimedValue}.
     *
     * @return default instance
     */
    public static TimedValue getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets the timestamp associated with this value.
     *
     * @param stamp timestamp
     */
    public final void setStamp(long stamp)
    {
        this.stamp = stamp;
    }

    /**
     * Sets the stored value.
     *
     * @param value stored value
     */
    public final void setValue(com.google.protobuf.MessageLite value)
    {
        value.getClass();
        this.value = value;
    }

    /**
     * Applies the value to the given message.
     *
     * @param message message instance
     * @param value   stored value
     */
    public static void applyValue(TimedValue message, com.google.protobuf.MessageLite value)
    {
        message.setValue(value);
    }

    /**
     * Applies the timestamp to the given message.
     *
     * @param message message instance
     * @param stamp   timestamp
     */
    public static void applyStamp(TimedValue message, long stamp)
    {
        message.setStamp(stamp);
    }

    /**
     * Creates a new builder for constructing a {@code TimedValue}.
     *
     * @return builder instance
     */
    public static TimedValueBuilder newBuilder()
    {
        return (TimedValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Shared default instance.
     */
    public static final TimedValue DEFAULT_INSTANCE = new TimedValue();

    static
    {
        registerDefaultInstance(TimedValue.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new TimedValue();
            }
            case NEW_BUILDER:
            {
                return new TimedValueBuilder();
            }
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects = new Object[]{
                        "",
                        ""
                };
                String info = "";
                TimedValue message = DEFAULT_INSTANCE;
                return newMessageInfo(message, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<TimedValue> parser = PARSER;
                if (parser == null)
                {
                    synchronized (TimedValue.class)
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
     * Cached parser instance.
     */
    public static volatile Parser<TimedValue> PARSER;

    /**
     * Stored value.
     */
    public com.google.protobuf.MessageLite value;

    /**
     * Timestamp associated with the value.
     */
    public long stamp;
}
