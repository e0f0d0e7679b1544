/*
 * Declares string and boolean scalar callbacks; each returns a ScalarVisitor and may throw
 * IOException.
 */
package visitors;

import java.io.IOException;

public interface ScalarVisitor {

	public ScalarVisitor visitString(String stringValue) throws IOException;;
	
	public ScalarVisitor visitFlag(boolean boolValue) throws IOException;;

}
