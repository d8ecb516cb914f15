/*
 * Pairs a string name with a string value through two getters.
 */
package app.http;

public interface NamedValue {
	public String getName();
	public String getValue();
}
