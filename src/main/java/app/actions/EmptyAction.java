/*
 * It declares no constructor, so Java supplies one that calls TrackingActions' no-argument
 * constructor.
 */
package app.actions;

import app.tracking.TrackingActions;

public final class EmptyAction extends TrackingActions {
}
