/*
 * Holds five int counters in a protobuf-lite message and answers the library's reflective requests
 * in dynamicMethod. One default instance is built and registered when the class loads. It backs
 * GET_DEFAULT_INSTANCE, seeds each Builder and is the prototype for the lazily created parser. A
 * Builder setter first calls copyOnWrite, then passes its value through a static setter to the
 * matching write method on the builder's instance, while getters read the public fields.
 */
package app.messages;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Message holding five int counter values.
 */
public final class CountersMessage
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    /**
     * Written once under the class lock in dynamicMethod and read without it; volatile makes a
     * parser published by one thread fully visible to any thread that sees it non-null.
     */
    public static volatile Parser PARSER;
    public static final CountersMessage defaultInstance;

    static {
        // Class initialization runs this once, so defaultInstance exists and is registered before
        // dynamicMethod or newBuilder can use it; its counters are all zero.
        defaultInstance = new CountersMessage();
        GeneratedMessageLite.registerDefaultInstance(CountersMessage.class, defaultInstance);
    }

    public static CountersMessage getDefaultInstance() {
        return defaultInstance;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        // Any MethodToInvoke not listed here falls to the default branch and throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CountersMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", });
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking: the first read skips the lock once a parser exists, and
                // the second read inside the lock stops two racing threads from each creating and
                // storing one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CountersMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A memoized value of 1 makes isInitialized answer true without checking fields;
                // the SET request has nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** A builder for {@link CountersMessage}. */
    public static final class Builder
            extends GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {


        /**
         * The argument is ignored and the no-arg constructor runs, so the null passed from
         * NEW_BUILDER has no effect.
         */
        public Builder(CountersMessageSwitchMap protoSwitchMapC) {
            this();
        }


        public int getValueFive() {
            return ((CountersMessage) this.instance).getValueFive();
        }


        public int getValueThree() {
            return ((CountersMessage) this.instance).getValueThree();
        }


        public int getValueFour() {
            return ((CountersMessage) this.instance).getValueFour();
        }


        public int getValueOne() {
            return ((CountersMessage) this.instance).getValueOne();
        }


        public int getValueTwo() {
            return ((CountersMessage) this.instance).getValueTwo();
        }


        /** Value of the fifth counter. */
        public CountersMessage.Builder setValueFive(int value) {
            // copyOnWrite must run first: it gives the builder its own mutable instance, so the
            // shared default instance or a message already returned by build is not changed by the
            // write below.
            this.copyOnWrite();
            CountersMessage.setValueFive((CountersMessage) this.instance, value);
            return this;
        }


        /** Value of the third counter. */
        public CountersMessage.Builder setValueThree(int value) {
            this.copyOnWrite();
            CountersMessage.setValueThree((CountersMessage) this.instance, value);
            return this;
        }


        /** Value of the fourth counter. */
        public CountersMessage.Builder setValueFour(int value) {
            this.copyOnWrite();
            CountersMessage.setValueFour((CountersMessage) this.instance, value);
            return this;
        }


        /** Value of the first counter. */
        public CountersMessage.Builder setValueOne(int value) {
            this.copyOnWrite();
            CountersMessage.setValueOne((CountersMessage) this.instance, value);
            return this;
        }


        /** Value of the second counter. */
        public CountersMessage.Builder setValueTwo(int value) {
            this.copyOnWrite();
            CountersMessage.setValueTwo((CountersMessage) this.instance, value);
            return this;
        }

        public Builder() {
            super(CountersMessage.getDefaultInstance());
        }
    }
    /**
     * A new message starts with all five counters at zero, and the setters accept any int,
     * negatives included.
     */
    public int valueFive;
    public int valueFour;
    public int valueOne;
    public int valueThree;
    public int valueTwo;

    public CountersMessage() {
    }

    /**
     * Writes straight into the given message without copying; the builder setters call it only
     * after copyOnWrite.
     */
    public static void setValueFive(CountersMessage message, int value) {
        message.writeValueFive(value);
    }

    public static void setValueFour(CountersMessage message, int value) {
        message.writeValueFour(value);
    }

    public static void setValueOne(CountersMessage message, int value) {
        message.writeValueOne(value);
    }

    public static void setValueThree(CountersMessage message, int value) {
        message.writeValueThree(value);
    }

    public static void setValueTwo(CountersMessage message, int value) {
        message.writeValueTwo(value);
    }

    public static CountersMessage getDefaultMessage() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        // createBuilder goes through dynamicMethod with NEW_BUILDER, which returns this class's
        // Builder, so the cast holds.
        return (Builder) defaultInstance.createBuilder();
    }

    public final void writeValueFive(int value) {
        this.valueFive = value;
    }

    public final void writeValueFour(int value) {
        this.valueFour = value;
    }

    public final void writeValueThree(int value) {
        this.valueThree = value;
    }

    public final void writeValueOne(int value) {
        this.valueOne = value;
    }

    public final void writeValueTwo(int value) {
        this.valueTwo = value;
    }

    public int getValueFive() {
        return this.valueFive;
    }

    public int getValueFour() {
        return this.valueFour;
    }

    public int getValueThree() {
        return this.valueThree;
    }

    public int getValueOne() {
        return this.valueOne;
    }

    public int getValueTwo() {
        return this.valueTwo;
    }
}
