/*
 * Callback contract for enabling, starting, selecting, messaging and finishing a flow.
 */
package app.callbacks;

import app.di5.MarketingCloudInitListener;

public interface ActionListener { void setEnabled(boolean enabled); void onStart(); void onSelect(MarketingCloudInitListener listener); void onMessage(String message); void onFinish(); }
