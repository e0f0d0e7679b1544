package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Represents a simple text label.
 *
 * <p>A {@code Label} is a Protocol Buffers lite message wrapping a single
 * string value.</p>
 */
public final class Label extends GeneratedMessageLite implements MessageLiteOrBuilder
{

    /**
     * Builder for {@link Label} messages.
     */
    public static final class LabelBuilder
            extends Builder
            implements MessageLiteOrBuilder
    {
        /**
         * Sets the label text.
         *
         * @param text new label value
         * @return this builder
         */
        public LabelBuilder setText(String text)
        {
            copyOnWrite();
            applyText((Label) instance, text);
            return this;
        }

        /**
         * Creates a builder based on the default instance.
         */
        public LabelBuilder()
        {
            super(Label.getDefaultInstance());
        }
    }

    /**
     * Returns the default instance of {@code Label}.
     *
     * @return default {@code Label}
     */
    public static Label getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets the text value.
     *
     * @param text label text
     */
    public final void setText(String text)
    {
        text.getClass();
        this.text = text;
    }

    /**
     * Returns the label text.
     *
     * @return text string
     */
    public String getText()
    {
        return text;
    }

    /**
     * Applies the text value to the given message.
     *
     * @param label message instance
     * @param text  text value
     */
    public static void applyText(Label label, String text)
    {
        label.setText(text);
    }

    /**
     * Returns the default instance, whose text is empty.
     */
    public static Label getEmptyLabel()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Creates a new builder for constructing a {@code Label}.
     *
     * @return builder instance
     */
    public static LabelBuilder newBuilder()
    {
        return (LabelBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Shared default instance.
     */
    public static final Label DEFAULT_INSTANCE;

    /**
     * Cached parser instance.
     */
    public static volatile Parser<Label> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
            {
                return new Label();
            }
            case NEW_BUILDER:
            {
                return new LabelBuilder();
            }
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects = new Object[]{
                        ""
                };
                String info = "";
                Label message = DEFAULT_INSTANCE;
                return newMessageInfo(message, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
            {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:
            {
                Parser<Label> parser;
                parser = PARSER;
                if (parser == null)
                {
                    synchronized (Label.class)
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

    public String text = "";

    static
    {
        Label defaultInstance = new Label();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Label.class, defaultInstance);
    }
}
