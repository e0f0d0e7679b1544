package gdpr;

/** What resetting consent reports to its callback: null when all went well. */
public class UpdateEvent {
    private final String message;

    public UpdateEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
