package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.sub_category_header. */
public final class SubCategoryHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView nameView;

    private SubCategoryHeaderBinding(LinearLayout rootView, TextView nameView) {
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubCategoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubCategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sub_category_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubCategoryHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            return new SubCategoryHeaderBinding((LinearLayout) rootView, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
