/*
 * Builds host names by putting "m." in front of the mobile domain or the fallback domain held
 * statically on AppContext, so a domain D yields m.D. The static block sets NONE to 0.
 */
package app.promo;

import java.util.Arrays;

import core.AppContext;

public final class MobileUrls {
  public static final int NONE;

  static {
    NONE = 0;
    new MobileUrls();
  }

  public static final String mobileBaseUrl() {
    AppContext app = AppContext.instance;
      String url = String.format("m.%s", Arrays.copyOf(new Object[]{AppContext.mobileDomain}, 1));
      return url;
    }


  public static final String mobileFallbackUrl() {
    AppContext app = AppContext.instance;
    String url = String.format("m.%s", Arrays.copyOf(new Object[]{AppContext.mobileFallbackDomain}, 1));
    return url;
  }
}
