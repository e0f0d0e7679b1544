package app.messages;

import com.google.protobuf.Internal;

/**
 * EnumLite type. getNumber returns the number each constant was created with.
 */
public enum Version implements Internal.EnumLite {
    ;

    private final int value;

    Version(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
