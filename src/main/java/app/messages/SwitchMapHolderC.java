package app.messages;

public abstract class SwitchMapHolderC {
}
