package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.loading_state. */
public final class LoadingStateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View contentView;
    public final View emptyView;
    public final View errorView;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;
    public final CheckBox rxSwitch;
    public final FrameLayout searchContainer;
    public final View successView;

    private LoadingStateBinding(LinearLayout rootView, View contentView, View emptyView, View errorView, ProgressBar loadingView, RecyclerView recyclerView, CheckBox rxSwitch, FrameLayout searchContainer, View successView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.rxSwitch = rxSwitch;
        this.searchContainer = searchContainer;
        this.successView = successView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadingStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingStateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rx_switch;
            CheckBox rxSwitch = ViewBindings.findChildViewById(rootView, id);
            if (rxSwitch == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.success_view;
            View successView = ViewBindings.findChildViewById(rootView, id);
            if (successView == null) {
                break missingId;
            }
            return new LoadingStateBinding((LinearLayout) rootView, contentView, emptyView, errorView, loadingView, recyclerView, rxSwitch, searchContainer, successView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
