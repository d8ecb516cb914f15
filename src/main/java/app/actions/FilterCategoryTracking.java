/*
 * Filter-category tracking state from FilterCategoryPage.INSTANCE and a new FilterCategoryScreen;
 * each construction, INSTANCE included, makes its own screen object.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.FilterCategoryScreen;
import app.analytics.FilterCategoryPage;

public final class FilterCategoryTracking extends TrackingState {
  public static final FilterCategoryTracking INSTANCE = new FilterCategoryTracking();

  public FilterCategoryTracking() {
    super(FilterCategoryPage.INSTANCE, new FilterCategoryScreen(), 4);
  }
}
