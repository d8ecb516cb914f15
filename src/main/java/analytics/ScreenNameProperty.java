package analytics;

import org.jetbrains.annotations.NotNull;
import tracking.UserPropertyContract.UserProperty;

public final class ScreenNameProperty implements UserProperty {

  @NotNull public final String value;

  public ScreenNameProperty(String pageName) {
      // Holds the page name exactly as given, and getValue returns it unchanged.
      value = pageName;
  }

  @Override
  public String getKey() {
      return "screen_name";
  }

  @Override
  public String getValue() {
      return value;
  }
}
