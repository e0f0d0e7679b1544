/*
 * Protobuf-lite enum type. getNumber returns the number each constant is constructed with.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum Mode implements Internal.EnumLite {
    ;

    private final int value;

    Mode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
