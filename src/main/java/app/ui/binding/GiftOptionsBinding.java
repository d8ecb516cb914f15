package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.gift_options. */
public final class GiftOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckBox giftSwitch;
    public final TextView messageText;
    public final TextView remainingText;

    private GiftOptionsBinding(LinearLayout rootView, CheckBox giftSwitch, TextView messageText, TextView remainingText) {
        this.rootView = rootView;
        this.giftSwitch = giftSwitch;
        this.messageText = messageText;
        this.remainingText = remainingText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GiftOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.gift_switch;
            CheckBox giftSwitch = ViewBindings.findChildViewById(rootView, id);
            if (giftSwitch == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.remaining_text;
            TextView remainingText = ViewBindings.findChildViewById(rootView, id);
            if (remainingText == null) {
                break missingId;
            }
            return new GiftOptionsBinding((LinearLayout) rootView, giftSwitch, messageText, remainingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
