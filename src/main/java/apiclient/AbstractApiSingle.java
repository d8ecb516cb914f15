package apiclient;

import googleapi.LocationFeature;

/**
 * Adds nothing to BaseApiSingle; subclasses only implement emit.
 */
public abstract class AbstractApiSingle<T> extends BaseApiSingle<T> {
    public AbstractApiSingle(ClientContext clientContext, LocationFeature[] ops) {
        super(clientContext, ops);
    }

}
