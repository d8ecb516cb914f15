package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.prescription_filters. */
public final class PrescriptionFiltersBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView categoriesHeader;

    private PrescriptionFiltersBinding(LinearLayout rootView, TextView categoriesHeader) {
        this.rootView = rootView;
        this.categoriesHeader = categoriesHeader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrescriptionFiltersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrescriptionFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prescription_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrescriptionFiltersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.categories_header;
            TextView categoriesHeader = ViewBindings.findChildViewById(rootView, id);
            if (categoriesHeader == null) {
                break missingId;
            }
            return new PrescriptionFiltersBinding((LinearLayout) rootView, categoriesHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
