package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Binding for R.layout.fragment_report_review. */
public final class FragmentReportReviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextInputEditText commentTextInput;
    public final RadioButton duplicateRadioButton;
    public final FrameLayout editTextLayout;
    public final TextInputEditText emailEditText;
    public final Group firstGroup;
    public final Group firstReasonGroup;
    public final RadioButton objectionRadioButton;
    public final RadioButton otherRadioButton;
    public final View radioGroupEmailSeparator;
    public final TextView radioGroupFirst;
    public final TextView radioGroupFourth;
    public final TextView radioGroupSecond;
    public final TextView radioGroupThird;
    public final Group secondGroup;
    public final Group secondReasonGroup;
    public final MaterialButton sendBtn;
    public final View statusView;
    public final Group thirdGroup;
    public final Group thirdReasonGroup;

    private FragmentReportReviewBinding(ConstraintLayout rootView, TextInputEditText commentTextInput, RadioButton duplicateRadioButton, FrameLayout editTextLayout, TextInputEditText emailEditText, Group firstGroup, Group firstReasonGroup, RadioButton objectionRadioButton, RadioButton otherRadioButton, View radioGroupEmailSeparator, TextView radioGroupFirst, TextView radioGroupFourth, TextView radioGroupSecond, TextView radioGroupThird, Group secondGroup, Group secondReasonGroup, MaterialButton sendBtn, View statusView, Group thirdGroup, Group thirdReasonGroup) {
        this.rootView = rootView;
        this.commentTextInput = commentTextInput;
        this.duplicateRadioButton = duplicateRadioButton;
        this.editTextLayout = editTextLayout;
        this.emailEditText = emailEditText;
        this.firstGroup = firstGroup;
        this.firstReasonGroup = firstReasonGroup;
        this.objectionRadioButton = objectionRadioButton;
        this.otherRadioButton = otherRadioButton;
        this.radioGroupEmailSeparator = radioGroupEmailSeparator;
        this.radioGroupFirst = radioGroupFirst;
        this.radioGroupFourth = radioGroupFourth;
        this.radioGroupSecond = radioGroupSecond;
        this.radioGroupThird = radioGroupThird;
        this.secondGroup = secondGroup;
        this.secondReasonGroup = secondReasonGroup;
        this.sendBtn = sendBtn;
        this.statusView = statusView;
        this.thirdGroup = thirdGroup;
        this.thirdReasonGroup = thirdReasonGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReportReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReportReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_report_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReportReviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.comment_text_input;
            TextInputEditText commentTextInput = ViewBindings.findChildViewById(rootView, id);
            if (commentTextInput == null) {
                break missingId;
            }
            id = R.id.duplicate_radio_button;
            RadioButton duplicateRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (duplicateRadioButton == null) {
                break missingId;
            }
            id = R.id.edit_text_layout;
            FrameLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }
            id = R.id.email_edit_text;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.first_group;
            Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }
            id = R.id.first_reason_group;
            Group firstReasonGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstReasonGroup == null) {
                break missingId;
            }
            id = R.id.objection_radio_button;
            RadioButton objectionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (objectionRadioButton == null) {
                break missingId;
            }
            id = R.id.other_radio_button;
            RadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (otherRadioButton == null) {
                break missingId;
            }
            id = R.id.radio_group_email_separator;
            View radioGroupEmailSeparator = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupEmailSeparator == null) {
                break missingId;
            }
            id = R.id.radio_group_first;
            TextView radioGroupFirst = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFirst == null) {
                break missingId;
            }
            id = R.id.radio_group_fourth;
            TextView radioGroupFourth = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFourth == null) {
                break missingId;
            }
            id = R.id.radio_group_second;
            TextView radioGroupSecond = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSecond == null) {
                break missingId;
            }
            id = R.id.radio_group_third;
            TextView radioGroupThird = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupThird == null) {
                break missingId;
            }
            id = R.id.second_group;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }
            id = R.id.second_reason_group;
            Group secondReasonGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondReasonGroup == null) {
                break missingId;
            }
            id = R.id.send_btn;
            MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }
            id = R.id.status_view;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            id = R.id.third_group;
            Group thirdGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdGroup == null) {
                break missingId;
            }
            id = R.id.third_reason_group;
            Group thirdReasonGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdReasonGroup == null) {
                break missingId;
            }
            return new FragmentReportReviewBinding((ConstraintLayout) rootView, commentTextInput, duplicateRadioButton, editTextLayout, emailEditText, firstGroup, firstReasonGroup, objectionRadioButton, otherRadioButton, radioGroupEmailSeparator, radioGroupFirst, radioGroupFourth, radioGroupSecond, radioGroupThird, secondGroup, secondReasonGroup, sendBtn, statusView, thirdGroup, thirdReasonGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
