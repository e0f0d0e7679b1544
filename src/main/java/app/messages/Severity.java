/*
 * EnumLite type whose getNumber gives back each constant's constructor-supplied number.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum Severity implements Internal.EnumLite {
    ;

    private final int value;

    Severity(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
