/*
 * Builds the client's shared query string from two fixed values and the client id.
 */
package app.network.client;

public final class ClientParams {

    public final String clientId;
    public final String query;

    public ClientParams(String clientId) {
        this.clientId = clientId;
        // The query is built once here, so clientId must already be set. A null or empty id is
        // left out of the string.
        this.query = new QueryBuilder(
                new QueryBuilder.Param(19, "ANDROID"),
                new QueryBuilder.Param(20, "3.4.1"),
                new QueryBuilder.Param(21, clientId)).toString();
    }
}
