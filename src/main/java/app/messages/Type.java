/*
 * Protobuf-lite enum whose only constant, UNRECOGNIZED, reports -1 from getNumber, the number it
 * was constructed with.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum Type implements Internal.EnumLite {
    UNRECOGNIZED(-1);

    private final int value;

    Type(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    // No values are known besides UNRECOGNIZED.
    public static Type forNumber(int value) {
        return null;
    }
}
