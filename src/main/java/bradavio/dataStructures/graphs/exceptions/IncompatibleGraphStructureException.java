/*
 * Checked exception whose single constructor hands its message to Exception, so callers must catch
 * or declare it.
 */
package bradavio.dataStructures.graphs.exceptions;

public class IncompatibleGraphStructureException extends Exception {

	public IncompatibleGraphStructureException(String message) {
		super(message);
	}

}
