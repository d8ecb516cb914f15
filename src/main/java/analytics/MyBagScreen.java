/*
 * Screen view for the bag page in checkout, with a fixed page name and null event name and data;
 * INSTANCE provides a shared object, although the implicit public constructor still allows others.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class MyBagScreen implements ScreenView {
  public static final MyBagScreen INSTANCE = new MyBagScreen();

  @NotNull private final String pageName = "sdm-app|shop|checkout|my-bag";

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
