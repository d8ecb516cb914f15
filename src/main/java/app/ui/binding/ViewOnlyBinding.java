/*
 * Wraps one caller-supplied view as a ViewBinding so it can be used where a binding is expected;
 * getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public ViewOnlyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
