package ads.banner;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The banner ad colors.
 *
 */
public final class AdColors {
  /**
   * A gray color.
   */
  public static final long grayColor = ColorKt.Color(0xFFCCCCCCL);

  /**
   * A light gray color.
   */
  public static final long lightGrayColor = ColorKt.Color(0xFFF0F0F0L);
}
