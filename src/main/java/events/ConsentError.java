/*
 * Immutable carrier for one error text. getMessage returns exactly what the constructor received.
 */
package events;

/** What the consent steps report to their callbacks (AdManager.gatherConsent, ConsentHelper.resetConsent): null when all went well. */
public class ConsentError {
    private final String message;

    public ConsentError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
