/*
 * Unchecked error without a message, emitted when a connection is suspended.
 */
package apiclient;

public final class ConnectionException extends RuntimeException {
}
