/*
 * Holds one ClientContext in a final field for passing along.
 */
package apiclient;

public final class ContextHolder {
    public final ClientContext clientContext;
    public ContextHolder(ClientContext clientContext) {
        this.clientContext = clientContext;
    }
}
