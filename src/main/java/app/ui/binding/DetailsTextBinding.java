package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.details_text. */
public final class DetailsTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout textContainer;

    private DetailsTextBinding(LinearLayout rootView, FrameLayout textContainer) {
        this.rootView = rootView;
        this.textContainer = textContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DetailsTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailsTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.details_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailsTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_container;
            FrameLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }
            return new DetailsTextBinding((LinearLayout) rootView, textContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
