/*
 * Holds a root view, a control stored as a plain View and a label TextView. bind fills them from a
 * LinearProgressIndicator and a non-clickable text view found under the root. The other
 * constructor takes a ToggleButton instead, so toggleView's real type depends on which path built
 * the object.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.allelin.shoppersdrugmart.R;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMNonclickableTextView;

public final class ToggleProgressBinding implements ViewBinding {
    public final TextView labelText;

    public final View toggleView;

    private final View rootView;

    public ToggleProgressBinding(final View rootView, final ToggleButton toggleView, final TextView labelText) {
        this.rootView = rootView;
        this.toggleView = toggleView;
        this.labelText = labelText;
    }

    public ToggleProgressBinding(final View rootView, final LinearProgressIndicator toggleView, final SDMNonclickableTextView labelText) {
        this.rootView = rootView;
        this.toggleView = toggleView;
        this.labelText = labelText;
    }

  @Override
  public View getRoot() {
    return rootView;
  }

    public static ToggleProgressBinding bind(View rootView) {
        int id;
        // The labelled block exits early at the first missing view, with id still set to that
        // view's id, so the exception below names it. For example, if toggle_view is found but
        // label_text is not, the message carries label_text's resource name.
        missingId: {
            id = R.id.toggle_view;
            LinearProgressIndicator toggleView = ViewBindings.findChildViewById(rootView, id);
            if (toggleView == null) {
                break missingId;
            }
            id = R.id.label_text;
            SDMNonclickableTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            return new ToggleProgressBinding(rootView, toggleView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
