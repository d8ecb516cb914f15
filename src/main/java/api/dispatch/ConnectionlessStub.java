/*
 * Client stub for use without a connection; the message is built once in the constructor and
 * shared by both overrides.
 */
package api.dispatch;

import api.client.ClientBase;

// Client whose connection methods are not supported and always throw.
public class ConnectionlessStub extends ClientBase {
  public final String message;

  public ConnectionlessStub() {
    message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
  }

  @Override
  public final void connect() { throw new UnsupportedOperationException(this.message); }

  
  /**
   * This throws as well, so it never returns a value.
   */
  @Override
  public final boolean requiresConnection() { throw new UnsupportedOperationException(this.message); }
}
