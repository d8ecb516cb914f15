/*
 * Adds a ResponseInfo accessor to a string name and value pair.
 */
package app.http;

import response.ResponseInfo;

public interface HttpResult extends NamedValue {
	
	public ResponseInfo getResponse();

}
