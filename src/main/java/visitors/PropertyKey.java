package visitors;

/**
 * Identifies the property a visited value belongs to; its callers only pass it along.
 */
public interface PropertyKey {

}
