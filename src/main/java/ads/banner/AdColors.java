package ads.banner;

import graphics.Colors;

/**
 * The banner ad colors.
 *
 */
public final class AdColors {
  /**
   * A gray color.
   */
  public static final long grayColor = Colors.fromArgb(0xFFCCCCCCL);

  /**
   * A light gray color.
   */
  public static final long lightGrayColor = Colors.fromArgb(0xFFF0F0F0L);
}
