/*
 * Wraps a single disable flag as an immutable value: equality compares only that flag, the hash is
 * 1 for true and 0 for false, and toString shows the flag by name.
 */
package app.model;

public final class ConfigSaveHierarchy {
  public final boolean disable;

  public ConfigSaveHierarchy(boolean disable) {
    this.disable = disable;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConfigSaveHierarchy)) return false;

    ConfigSaveHierarchy that = (ConfigSaveHierarchy)obj;
    return disable == that.disable;
  }

  @Override
  public int hashCode() {
    return disable ? 1 : 0;
  }

  @Override
  public String toString() {
    return "ConfigSaveHierarchy(disable=" + disable + ")";
  }
}
