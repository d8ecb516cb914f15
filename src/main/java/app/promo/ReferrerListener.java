/*
 * Receives a referrer string; InstallReferrerHandler calls it only for matching referrers.
 */
package app.promo;

public interface ReferrerListener {
    void onReferrerReceived(String str);
}
