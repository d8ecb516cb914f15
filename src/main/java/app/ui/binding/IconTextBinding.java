package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import bindings.LayoutBinding;

/**
 * Holds a text view and an icon, stored exactly as passed.
 */
public final class IconTextBinding implements LayoutBinding {
    public final TextView text;

    public final ImageView icon;

    public IconTextBinding(
            TextView text,
            ImageView icon
    ) {
        this.text = text;
        this.icon = icon;
    }
}
