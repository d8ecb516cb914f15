/*
 * Pairs an identifier with a Bundle of parameters by passing both unchanged to AdLoadState.
 */
package app.promo;

import android.os.Bundle;

public final class BundledEvent extends AdLoadState {

  public BundledEvent(String identifier, Bundle parameters) {
    super(identifier, parameters);
  }
}
