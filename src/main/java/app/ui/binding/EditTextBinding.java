package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.edit_text. */
public final class EditTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView editText;
    public final FrameLayout editTextLayout;
    public final FrameLayout layout;

    private EditTextBinding(LinearLayout rootView, TextView editText, FrameLayout editTextLayout, FrameLayout layout) {
        this.rootView = rootView;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edit_text;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.edit_text_layout;
            FrameLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }
            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            return new EditTextBinding((LinearLayout) rootView, editText, editTextLayout, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
