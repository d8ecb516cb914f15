/*
 * Holds a text view and an image view built elsewhere; getRoot() returns the text view, not a
 * layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.TextView;


public final class IconTextBinding implements ViewBinding {
    public final TextView text;

    public final ImageView icon;

    public IconTextBinding(
            TextView text,
            ImageView icon
    ) {
        this.text = text;
        this.icon = icon;
    }

  @Override
  public TextView getRoot() {
    return text;
  }
}
