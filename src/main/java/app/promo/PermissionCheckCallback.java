/*
 * On completion, checks PermissionChecker.isGranted for the stored target and passes the result to
 * the stored callback; both are fixed at construction.
 */
package app.promo;

public final class PermissionCheckCallback implements QueryHost.Callback {
  public final PermissionChecker.Callback callback;
  public final PermissionChecker.Target target;

  @Override
  public final void onComplete() {
    boolean isGranted = PermissionChecker.isGranted(this.target);
    this.callback.onPermissionChecked(isGranted);
  }

  public PermissionCheckCallback(PermissionChecker.Callback callback, PermissionChecker.Target target) {
    this.callback = callback;
    this.target = target;
  }
}
