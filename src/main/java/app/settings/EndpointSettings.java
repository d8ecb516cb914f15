package app.settings;

import java.util.Map;

import kr.Defaults;
import lx.Authenticator;
import lx.QueryParams;
import xr.HttpMethod;
import xr.RequestBody;
import xr.Scheme;

/**
 * Settings layer for an endpoint. Label, method and scheme may be set locally; everything else is
 * taken from {@code parent}. Method defaults to POST, scheme to HTTPS.
 */
@SuppressWarnings("PMD.AtLeastOneConstructor")
public final class EndpointSettings implements Settings {

  public EndpointSettings parent; // Parent settings in the hierarchy

  public String label; // Local label, or null to inherit

  public String getTag() {
    return parent != null ? parent.getTag() : null;
  }

  /**
   * A local label wins over any parent; null only when no layer in the chain sets one.
   */
  public String getLabel() {
    return label != null ? label : (parent != null ? parent.getLabel() : null);
  }

  /**
   * Lookup order is the local method, then the parent chain, then POST. Because every layer falls
   * back, this never returns null.
   */
  public HttpMethod getMethod() {
    HttpMethod localMethod = method;
    if (localMethod == null) {
      localMethod = parent != null ? parent.getMethod() : null;
      if (localMethod == null) {
        localMethod = HttpMethod.POST;
      }
    }
    return localMethod;
  }

  public RequestBody getBody() {
    return parent != null ? parent.getBody() : null;
  }

  public Authenticator getAuthenticator() {
    return parent != null ? parent.getAuthenticator() : null;
  }

  public QueryParams getQueryParams() {
    return parent != null ? parent.getQueryParams() : null;
  }

  public Scheme scheme; // Local scheme, or null to inherit

  /**
   * Same order as getMethod: local scheme, then the parent chain, then HTTPS, so the result is
   * never null.
   */
  public Scheme getScheme() {
    Scheme localScheme = scheme;
    if (localScheme == null) {
      localScheme = parent != null ? parent.getScheme() : null;
      if (localScheme == null) {
        localScheme = Scheme.HTTPS;
      }
    }
    return localScheme;
  }

  public Map<String, String> getHeaderMap() {
    return parent != null ? parent.getHeaderMap() : null;
  }

  public HttpMethod method; // Local method, or null to inherit

  /**
   * There is no local port; the parent's value is used, else Defaults.PORT when parent is null.
   */
  public Integer getPort() {
    Integer port = parent != null ? parent.getPort() : null;
    return port != null ? port : Defaults.PORT;
  }

  public EndpointSettings() {}

  public EndpointSettings(int i) {}
}
