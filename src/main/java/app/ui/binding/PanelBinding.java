/*
 * Wraps a container view and the content child found inside it by id; getRoot returns the
 * container.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.allelin.shoppersdrugmart.R;


public final class PanelBinding implements ViewBinding {
    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View contentView;

    /**
     * The arguments come content first and container second, the reverse of the field order.
     */
    public PanelBinding(@NonNull View contentView, @NonNull ViewGroup container) {
        this.container = container;
        this.contentView = contentView;
    }

    /** Binds a layout whose root holds the content view panel_content (a list row or a header). */
    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        View contentView = ViewBindings.findChildViewById(rootView, R.id.panel_content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.panel_content)));
        }
        // The root is cast to ViewGroup and stored as the container after the content lookup has
        // succeeded.
        return new PanelBinding(contentView, (ViewGroup) rootView);
    }

  @Override
  public ViewGroup getRoot() {
    return container;
  }
}
