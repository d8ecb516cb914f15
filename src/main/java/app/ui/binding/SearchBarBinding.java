package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.search_bar. */
public final class SearchBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout autoCompleteHolder;

    private SearchBarBinding(LinearLayout rootView, FrameLayout autoCompleteHolder) {
        this.rootView = rootView;
        this.autoCompleteHolder = autoCompleteHolder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.auto_complete_holder;
            FrameLayout autoCompleteHolder = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteHolder == null) {
                break missingId;
            }
            return new SearchBarBinding((LinearLayout) rootView, autoCompleteHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
