/*
 * Holds one shared instance, created once during class initialization.
 */
package ads.request;

final public class InstanceHolder {
    // Shared instance
    public static final InstanceHolder instance;

    static
    {
        instance = new InstanceHolder();
    }

}
