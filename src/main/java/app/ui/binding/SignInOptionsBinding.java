package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.sign_in_options. */
public final class SignInOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView secondChild;

    private SignInOptionsBinding(LinearLayout rootView, TextView secondChild) {
        this.rootView = rootView;
        this.secondChild = secondChild;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SignInOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SignInOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_in_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignInOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.second_child;
            TextView secondChild = ViewBindings.findChildViewById(rootView, id);
            if (secondChild == null) {
                break missingId;
            }
            return new SignInOptionsBinding((LinearLayout) rootView, secondChild);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
