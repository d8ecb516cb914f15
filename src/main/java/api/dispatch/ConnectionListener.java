/*
 * Holds the CallContext whose executor DisconnectTask disconnects.
 */
package api.dispatch;

import com.google.android.gms.common.internal.b_2;

public final class ConnectionListener 
implements b_2.e_2 {

  public final CallContext client;

  public ConnectionListener(CallContext client) { this.client = client; }
  
}
