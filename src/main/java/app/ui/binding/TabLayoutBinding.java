package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.tab_layout. */
public final class TabLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View readyView;
    public final FrameLayout tabLayout;

    private TabLayoutBinding(LinearLayout rootView, View readyView, FrameLayout tabLayout) {
        this.rootView = rootView;
        this.readyView = readyView;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ready_view;
            View readyView = ViewBindings.findChildViewById(rootView, id);
            if (readyView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new TabLayoutBinding((LinearLayout) rootView, readyView, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
