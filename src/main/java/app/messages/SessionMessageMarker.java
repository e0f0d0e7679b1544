package app.messages;

/**
 * Empty abstract class: it has no members and cannot be instantiated directly.
 */
public abstract class SessionMessageMarker {
}
