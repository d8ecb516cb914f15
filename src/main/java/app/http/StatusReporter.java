/*
 * Exposes a numeric status code together with its reason phrase text.
 */
package app.http;

public interface StatusReporter {
	public int getStatusCode();
	public String getReasonPhrase();
}
