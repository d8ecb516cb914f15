/*
 * Screen view for the order confirmation page that sends the "purchase" event with data supplied
 * by the caller.
 */
package analytics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tracking.UserPropertyContract.ScreenView;

public final class PurchaseOrderConfirmation implements ScreenView {

  public final Map<String, Object> data;

  public PurchaseOrderConfirmation(@NotNull Map<String, ?> data) {
    // This is an unchecked cast of the caller's map, which is kept by reference rather than
    // copied, so getData returns that same map.
    this.data = (Map<String, Object>) data;
  }


  @NotNull
  @Override
  public String getPageName() {
    return "sdm-app|shop|checkout|order-confirmation";
  }

  @Nullable
  @Override
  public String getEventName() {
    return "purchase";
  }

  @NotNull
  @Override
  public Map<String, Object> getData() {
    return data;
  }
}
