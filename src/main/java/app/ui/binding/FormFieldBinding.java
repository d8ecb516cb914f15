package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.form_field. */
public final class FormFieldBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView editText;

    private FormFieldBinding(LinearLayout rootView, TextView editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FormFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormFieldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edit_text;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            return new FormFieldBinding((LinearLayout) rootView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
