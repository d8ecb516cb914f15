package app.settings;

import app.timing.Credentials;

/**
 * Settings layer whose resolved name may be set locally; every other value is taken from {@code
 * parent}, or is null when there is no parent.
 */
@SuppressWarnings("PMD.AtLeastOneConstructor")
public final class CredentialSettings implements Settings {

  public CredentialSettings parent; // Reference to parent settings layer for inheritance

  public String identifier; // Local name, or null to inherit

  /**
   * Local identifier first, then the parent's resolved name; null only when no layer sets one.
   */
  public String getResolvedName() {
    return identifier != null
        ? identifier
        : (parent != null ? parent.getResolvedName() : null);
  }

  /**
   * This getter and the ones below hold no local value and return null when parent is null.
   */
  public Integer getVersion() {
    return parent != null ? parent.getVersion() : null;
  }

  public String getRealm() {
    return parent != null ? parent.getRealm() : null;
  }

  public String getClientId() {
    return parent != null ? parent.getClientId() : null;
  }

  public String getClientSecret() {
    return parent != null ? parent.getClientSecret() : null;
  }

  public String getUserId() {
    return parent != null ? parent.getUserId() : null;
  }

  public Credentials getCredentials() {
    return parent != null ? parent.getCredentials() : null;
  }

  public Credentials getAuthScheme() {
    return parent != null ? parent.getAuthScheme() : null;
  }

  public String getToken() {
    return parent != null ? parent.getToken() : null;
  }

  public String getRefreshToken() {
    return parent != null ? parent.getRefreshToken() : null;
  }
}
