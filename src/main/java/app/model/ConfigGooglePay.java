/*
 * Wraps a single enabled flag as an immutable value: equals compares only the flag, hashCode maps
 * true to 1 and false to 0, and toString prints it inside ConfigGooglePay(...).
 */
package app.model;

public final class ConfigGooglePay {
  public final boolean enabled;

  public ConfigGooglePay(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigGooglePay)) return false;

    ConfigGooglePay configGooglePay = (ConfigGooglePay)obj;
    return enabled == configGooglePay.enabled;
  }

  @Override
  public int hashCode() {
    return enabled ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ConfigGooglePay(enable=" + enabled + ")";
  }
}
