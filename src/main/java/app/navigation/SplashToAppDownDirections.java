/*
 * Describes the navigation action from the splash screen to the app-down screen, carrying one int
 * argument, viewType. The action id is fixed by the constructor, and equality, hashing and the
 * argument Bundle all come from viewType alone.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import events.ToStringHelper;

import android.os.Bundle;

import com.allelin.shoppersdrugmart.R;

public final class SplashToAppDownDirections implements NavDirections {
  public final int viewType;

  /**
   * Set to the same resource id by the only constructor that assigns fields, so every instance has
   * the same value.
   */
  public final int actionId;

  public SplashToAppDownDirections() {
    // With no argument, viewType defaults to 0.
    this(0);
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The key must match the argument name the destination reads; for viewType 3 the Bundle holds
    // "viewType" → 3.
    __outBundle.putInt("viewType", this.viewType);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof SplashToAppDownDirections)) {
        return false;
    }
    SplashToAppDownDirections that = (SplashToAppDownDirections) object;
    // actionId is not compared, since every instance carries the same one.
    return viewType == that.viewType;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: two directions with equal viewType hash alike, for example both 2.
    return viewType;
  }

  @Override
  public String toString() {
    // Passes the action label prefix, the viewType value and the closing parenthesis to
    // ToStringHelper.finishToString.
    return ToStringHelper.finishToString(new StringBuilder("ActionSplashFragmentToAppDownFragment(viewType="), viewType, ")");
  }

  public SplashToAppDownDirections(int viewType) {
    this.viewType = viewType;
    this.actionId = R.id.action_splashFragment_to_appDownFragment;
  }
}
