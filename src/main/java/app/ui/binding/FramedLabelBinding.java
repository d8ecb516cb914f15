/*
 * Pairs a FrameLayout root with one text view, both supplied by the caller; no lookup or inflation
 * takes place.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import android.widget.TextView;


public final class FramedLabelBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView tv;

    public FramedLabelBinding(
            FrameLayout rootView,
            TextView tv
    ) {
        this.rootView = rootView;
        this.tv = tv;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
