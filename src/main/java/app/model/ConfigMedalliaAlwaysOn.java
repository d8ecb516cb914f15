/*
 * Wraps one alwaysOn flag as an immutable value whose equality, hash and text form depend only on
 * that flag: equal flags compare equal, and the hash is 1 for true and 0 for false.
 */
package app.model;

public final class ConfigMedalliaAlwaysOn {
  public final boolean alwaysOn;

  public ConfigMedalliaAlwaysOn(boolean alwaysOn) {
    this.alwaysOn = alwaysOn;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigMedalliaAlwaysOn)) return false;

    ConfigMedalliaAlwaysOn that = (ConfigMedalliaAlwaysOn)obj;
    return alwaysOn == that.alwaysOn;
  }

  @Override
  public int hashCode() {
    return alwaysOn ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ConfigMedalliaAlwaysOn(alwaysOn=" + alwaysOn + ")";
  }
}
