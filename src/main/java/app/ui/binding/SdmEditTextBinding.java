package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.sdm_edit_text. */
public final class SdmEditTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout editTextLayout;
    public final FrameLayout sdmEditTextLayout;

    private SdmEditTextBinding(LinearLayout rootView, FrameLayout editTextLayout, FrameLayout sdmEditTextLayout) {
        this.rootView = rootView;
        this.editTextLayout = editTextLayout;
        this.sdmEditTextLayout = sdmEditTextLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SdmEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SdmEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sdm_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SdmEditTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edit_text_layout;
            FrameLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }
            id = R.id.sdm_edit_text_layout;
            FrameLayout sdmEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (sdmEditTextLayout == null) {
                break missingId;
            }
            return new SdmEditTextBinding((LinearLayout) rootView, editTextLayout, sdmEditTextLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
