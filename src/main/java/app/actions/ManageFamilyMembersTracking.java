package app.actions;

import analytics.ManageFamilyMembersScreen;
import app.analytics.ManageFamilyMembersPage;

public final class ManageFamilyMembersTracking extends PageTracking {
  public static final ManageFamilyMembersTracking INSTANCE = new ManageFamilyMembersTracking();

  public ManageFamilyMembersTracking() {
    // Every construction creates a separate ManageFamilyMembersScreen; only the page object is
    // shared.
    super(ManageFamilyMembersPage.INSTANCE, new ManageFamilyMembersScreen(), 4);
  }
}
