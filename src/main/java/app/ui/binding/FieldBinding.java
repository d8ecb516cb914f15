package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.field. */
public final class FieldBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View toggleView;

    private FieldBinding(LinearLayout rootView, View toggleView) {
        this.rootView = rootView;
        this.toggleView = toggleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FieldBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toggle_view;
            View toggleView = ViewBindings.findChildViewById(rootView, id);
            if (toggleView == null) {
                break missingId;
            }
            return new FieldBinding((LinearLayout) rootView, toggleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
