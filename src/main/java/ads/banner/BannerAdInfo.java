package ads.banner;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * Holds the banner ad information.
 */
public final class BannerAdInfo {
  /** Contains the information about the request {@link AdManagerAdRequest} */
  public final AdManagerAdRequest request;
  /** Contains the ads unit id */
  public final String adUnitId;
  /** Contains load duration of the ads */
  public final Long loadTime;
  /** Contains the supported Ad Sizes of the banner ad. */
  public final AdSize[] sizes;
  /** contains the error code that occurred when ad fails. */
  public final String errorCode;
  /** contains the exact error message that occurred when the ad fails. */
  public final String errorMessage;
  /** contains the domain from which the error came. */
  public final String errorDomain;
  /** contains the elapsed time of the ads. */
  public final Long elapsedTime;

  /**
   * Bits 0x10, 0x20 and 0x40 have no effect, because this overload always passes null error
   * fields. Example: defaults 0x84 nulls loadTime and elapsedTime but keeps request, adUnitId and
   * sizes.
   */
  @SuppressWarnings("AvoidOverloads")
  public BannerAdInfo(
      AdManagerAdRequest request,
      String adUnitId,
      Long loadTime,
      AdSize[] sizes,
      Long elapsedTime,
      int defaults
    ) {
    // Each set bit of defaults replaces the matching argument with null.
    this(
        (defaults & 1) != 0 ? null : request,
        (defaults & 2) != 0 ? null : adUnitId,
        (defaults & 4) != 0 ? null : loadTime,
        (defaults & 8) != 0 ? null : sizes,
        null,
        null,
        null,
        (defaults & 0x80) != 0 ? null : elapsedTime);
  }

  /**
   * Every argument may be null and is stored as given. The sizes array is kept by reference, so
   * later writes to the caller's array show here.
   */
  @SuppressWarnings("LongParameterList")
  public BannerAdInfo(
      AdManagerAdRequest request,
      String adUnitId,
      Long loadTime,
      AdSize[] sizes,
      String errorCode,
      String errorMessage,
      String errorDomain,
      Long elapsedTime
    ) {
    this.request = request;
    this.adUnitId = adUnitId;
    this.loadTime = loadTime;
    this.sizes = sizes;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.errorDomain = errorDomain;
    this.elapsedTime = elapsedTime;
  }
}
