/*
 * Abstract pass-through over BaseApiSingle that forwards the client context and API array
 * unchanged.
 */
package apiclient;

import com.google.android.gms.common.api.Api;

public abstract class AbstractApiSingle<T> extends BaseApiSingle<T> {
    public AbstractApiSingle(ClientContext clientContext, Api[] ops) {
        super(clientContext, ops);
    }

}
