/*
 * An EnumLite whose getNumber reports the number each constant was built with.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum CountValue implements Internal.EnumLite {
    ;

    private final int value;

    CountValue(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
