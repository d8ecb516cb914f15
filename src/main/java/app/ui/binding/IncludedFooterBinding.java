package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.included_footer. */
public final class IncludedFooterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icChevron;
    public final TextView title;

    private IncludedFooterBinding(LinearLayout rootView, ImageView icChevron, TextView title) {
        this.rootView = rootView;
        this.icChevron = icChevron;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludedFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludedFooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ic_chevron;
            ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
            if (icChevron == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new IncludedFooterBinding((LinearLayout) rootView, icChevron, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
