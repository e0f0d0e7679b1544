/*
 * Empty abstract class: it has no members and cannot be instantiated directly.
 */
package app.messages;

public abstract class FlagsMarker {
}
