/*
 * Protobuf-lite enum. getNumber reports the number passed to each constant's constructor.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum SizeKind implements Internal.EnumLite {
    ;

    private final int value;

    SizeKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
