/*
 * Screen view for the department landing page, with a fixed page name and null event name and
 * data; INSTANCE provides one shared object, though the implicit public constructor still lets
 * other code create more.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class DepartmentLandingScreen implements ScreenView {
  public static final DepartmentLandingScreen INSTANCE = new DepartmentLandingScreen();

  @NotNull
  private final String pageName = "sdm-app|shop|shop|department-landing";

  @NotNull
  @Override
  public String getPageName() {
    return pageName;
  }

  @Nullable
  @Override
  public String getEventName() {
    return null;
  }

  @Nullable
  @Override
  public Map<String, Object> getData() {
    return null;
  }


}
