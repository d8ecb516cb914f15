/*
 * Holds a ConstraintLayout root, a tag object of any type and one child view, all supplied by the
 * caller; getRoot() returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class TaggedLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The tag is typed as Object, so readers must cast it, and the constructor stores null if
     * given null.
     */
    public final Object tag;

    public final View view;

    public TaggedLayoutBinding(
            ConstraintLayout rootView,
            Object tag,
            View view
    ) {
        this.rootView = rootView;
        this.tag = tag;
        this.view = view;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
