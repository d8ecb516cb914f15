/*
 * Wraps a single TextView that is both the stored field and the root returned by getRoot.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {

    public final TextView rootView;

    public TextOnlyBinding(TextView rootView) {
        this.rootView = rootView;
    }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
