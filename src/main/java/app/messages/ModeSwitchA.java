/*
 * Empty abstract type with no state or methods; it cannot be instantiated.
 */
package app.messages;

public abstract class ModeSwitchA {
}
