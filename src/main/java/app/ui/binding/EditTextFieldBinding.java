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
import com.google.android.material.textfield.TextInputEditText;

/** Binding for R.layout.edit_text_field. */
public final class EditTextFieldBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout editTextLayout;
    public final TextView etlField;
    public final TextInputEditText input;

    private EditTextFieldBinding(LinearLayout rootView, FrameLayout editTextLayout, TextView etlField, TextInputEditText input) {
        this.rootView = rootView;
        this.editTextLayout = editTextLayout;
        this.etlField = etlField;
        this.input = input;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EditTextFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditTextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_text_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditTextFieldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edit_text_layout;
            FrameLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }
            id = R.id.etl_field;
            TextView etlField = ViewBindings.findChildViewById(rootView, id);
            if (etlField == null) {
                break missingId;
            }
            id = R.id.input;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            return new EditTextFieldBinding((LinearLayout) rootView, editTextLayout, etlField, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
