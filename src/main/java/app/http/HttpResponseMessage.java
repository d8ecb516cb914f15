/*
 * Extends the Apache HttpMessage interface without adding any members of its own.
 */
package app.http;

import org.apache.http.HttpMessage;

public interface HttpResponseMessage extends HttpMessage {

}
