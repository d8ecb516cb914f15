package apiclient;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import options.ClientOptions;

public final class ClientContext {
    public final Context context;
    public final boolean optionFlag;

    /**
     * Keeps the activity as a Context and copies only option.enabled.
     */
    public ClientContext(FragmentActivity activity, ClientOptions option) {
        this.context = activity;
        this.optionFlag = option.enabled;
    }

}
