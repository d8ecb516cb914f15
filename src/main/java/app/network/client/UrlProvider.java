/*
 * Supplies a query string. Both implementations here build one with QueryBuilder.
 */
package app.network.client;

public interface UrlProvider {
    String getUrl();
}
