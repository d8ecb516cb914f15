/*
 * Holds a query string for an "activity" entry, made of that word and a device id. The id is fixed
 * when the object is built, so every getUrl call on one instance returns the same text.
 */
package app.network.client;

import app.ui2.UiHelper;

public final class ActivityUrlParams implements UrlProvider {

    /**
     * Set once per instance from UiHelper.generateRandomHex and sent under key 15.
     */
    public final String deviceId = UiHelper.generateRandomHex();

    @Override
    public final String getUrl() {
        return new QueryBuilder(
                new QueryBuilder.Param(7, "activity"),
                new QueryBuilder.Param(15, deviceId)).toString();
    }
}
