package visitors;

import java.io.IOException;

/**
 * Callbacks for one keyed value each; every call returns a ValueVisitor and may throw IOException.
 */
public interface ValueVisitor {

		public ValueVisitor visitBoolean(PropertyKey context, boolean propertyValue)
				throws IOException;
		
		public ValueVisitor visitLong(PropertyKey context, long propertyValue)
				throws IOException;

		public ValueVisitor visitInt(PropertyKey propertyName, int propertyValue)
				throws IOException;

		public ValueVisitor visitDouble(PropertyKey context, double propertyValue)
				throws IOException;

		public ValueVisitor visitObject(PropertyKey context,
				Object propertyValue) throws IOException;
		
	
}
