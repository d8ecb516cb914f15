/*
 * Wraps one RelativeLayout, stored from the constructor and returned as the root, with no child
 * views.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public RelativeRootBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
