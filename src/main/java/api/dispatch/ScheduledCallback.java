/*
 * Runnable that calls handleResult on a CallContext with the result code captured at construction.
 */
package api.dispatch;

public final class ScheduledCallback implements Runnable {

  public final CallContext client;
  public final int resultCode;

  public ScheduledCallback(CallContext client, int resultCode) {
    this.client = client;
    this.resultCode = resultCode;
  }

  @Override
  public final void run() { client.handleResult(resultCode); }
}
