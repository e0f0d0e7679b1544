/*
 * A sub-interface of Visitor that declares no members of its own.
 */
package visitors;

public interface TypedVisitor extends Visitor {

	
}
