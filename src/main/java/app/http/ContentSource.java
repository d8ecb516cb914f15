/*
 * Supplies content as a stream, plus its length; opening the stream may throw
 * FileNotFoundException.
 */
package app.http;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface ContentSource {

	public long getContentLength();
	public InputStream getContent() throws FileNotFoundException;

}
