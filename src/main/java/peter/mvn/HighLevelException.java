/*
 * Checked exception with no fields or constructors of its own.
 */
package peter.mvn;

public class HighLevelException extends Exception {

	private static final long serialVersionUID = -8667399841456855342L;

}
