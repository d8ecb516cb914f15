package account.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen;

public abstract class BaseSecurityQuestionHolder extends RecyclerView.ViewHolder {
    public BaseSecurityQuestionHolder(View view) {
        super(view);
    }

    public abstract void bind(SecurityQuestionScreen item);
}
