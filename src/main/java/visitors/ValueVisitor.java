/*
 * Receives a property as a PropertyKey with a value, through one callback for each of boolean,
 * long, int, double and Object; every callback returns a ValueVisitor and may throw IOException.
 */
package visitors;

import java.io.IOException;

public interface ValueVisitor {

		public ValueVisitor visitBoolean(PropertyKey propertyKey, boolean propertyValue)
				throws IOException;
		
		public ValueVisitor visitLong(PropertyKey propertyKey, long propertyValue)
				throws IOException;

		public ValueVisitor visitInt(PropertyKey propertyKey, int propertyValue)
				throws IOException;

		public ValueVisitor visitDouble(PropertyKey propertyKey, double propertyValue)
				throws IOException;

		public ValueVisitor visitObject(PropertyKey propertyKey,
				Object propertyValue) throws IOException;
		
	
}
