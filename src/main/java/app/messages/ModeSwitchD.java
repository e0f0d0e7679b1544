package app.messages;

public abstract class ModeSwitchD {
}
