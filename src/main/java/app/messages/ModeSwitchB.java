package app.messages;

public abstract class ModeSwitchB {
}
