/*
 * Builds the remove-family-member tracking action from an ActionEvent on EmptyPage and a new
 * RemoveFamilyMemberEvent, with no data holder and flags 4.
 */
package app.actions;

import analytics.RemoveFamilyMemberEvent;
import app.analytics.ActionEvent;
import app.analytics.EmptyPage;
import app.tracking.TrackingActions;

public final class RemoveFamilyMemberAction extends TrackingActions {

  public RemoveFamilyMemberAction() {
    super(new ActionEvent(EmptyPage.INSTANCE, "remove-family-member"), new RemoveFamilyMemberEvent(), null, 4);
  }
}
