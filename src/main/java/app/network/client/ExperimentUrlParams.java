/*
 * Holds a query string for one experiment and variant, plus a device id fixed when the object is
 * built.
 */
package app.network.client;

import app.ui2.UiHelper;

public final class ExperimentUrlParams implements UrlProvider {

    public final int experimentId;
    public final int variantId;
    public final String deviceId;

    public ExperimentUrlParams(int experimentId, int variantId) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.deviceId = UiHelper.generateRandomHex();
    }

    @Override
    public final String getUrl() {
        // The ids become decimal strings that are never empty, so both always appear. For example,
        // experimentId 0 is sent as "0" under key 8.
        return new QueryBuilder(
                new QueryBuilder.Param(7, "experiment"),
                new QueryBuilder.Param(8, Integer.toString(experimentId)),
                new QueryBuilder.Param(25, Integer.toString(variantId)),
                new QueryBuilder.Param(15, deviceId)).toString();
    }
}
