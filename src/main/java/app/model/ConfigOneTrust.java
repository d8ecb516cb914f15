/*
 * Carries a single isOneTrustEnabled flag, set once in the constructor, with value-based equals, a
 * hashCode of 1 for true and 0 for false, and a toString that shows the flag.
 */
package app.model;

public final class ConfigOneTrust {
  public final boolean isOneTrustEnabled;

  public ConfigOneTrust(boolean isOneTrustEnabled) {
    this.isOneTrustEnabled = isOneTrustEnabled;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigOneTrust)) return false;

    ConfigOneTrust that = (ConfigOneTrust)obj;
    return isOneTrustEnabled == that.isOneTrustEnabled;
  }

  @Override
  public int hashCode() {
    return isOneTrustEnabled ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ConfigOneTrust(isOneTrustEnabled=" + isOneTrustEnabled + ")";
  }
}
