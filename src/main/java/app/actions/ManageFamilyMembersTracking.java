/*
 * Family-members management tracking state pairing the shared app.analytics
 * ManageFamilyMembersScreen object with a new analytics ManageFamilyMembersScreen made on each
 * construction.
 */
package app.actions;

import app.tracking.TrackingState;
import analytics.ManageFamilyMembersScreen;

public final class ManageFamilyMembersTracking extends TrackingState {
  public static final ManageFamilyMembersTracking INSTANCE = new ManageFamilyMembersTracking();

  public ManageFamilyMembersTracking() {
    super(app.analytics.ManageFamilyMembersScreen.INSTANCE, new ManageFamilyMembersScreen(), 4);
  }
}
