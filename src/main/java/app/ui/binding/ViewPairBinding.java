/*
 * Holds a root view of any type and a second value of any type, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPairBinding implements ViewBinding {

    public final View rootView;
    public final Object content;

    public ViewPairBinding(View rootView, Object content) {
        this.rootView = rootView;
        this.content = content;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
