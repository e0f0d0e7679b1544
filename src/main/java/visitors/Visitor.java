package visitors;

/**
 * Base type of the visitors; its callers need no members.
 */
public interface Visitor {

}
