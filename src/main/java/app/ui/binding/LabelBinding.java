/*
 * Wraps a root view of any type and the title text inside it, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {

    public final View rootView;
    public final TextView titleText;

    /**
     * Both views are stored as passed, with no lookup.
     */
    public LabelBinding(View rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
