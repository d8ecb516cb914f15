/*
 * A mutable settings object for data collection. The constructor fixes whether hierarchy changes
 * are listened to and fills in defaults. Enable, disable and set methods then change the flags,
 * field and activity name sets, frequencies and field callback, and the getters read them back.
 * The set-valued setters store the caller's reference, and the getters hand back the stored set
 * itself, so edits made through either side change this configuration. sendInChunks and
 * sendSeparateChunks derive the sending mode from the three frequencies.
 */
package com.landalio.stats;

import com.landalio.rl.android.ILandaLioFieldCallback;

import java.util.HashSet;
import java.util.Set;

public class DataCollectionConfig {
   private boolean listenHierarchy;
   private boolean keyboardDataEnabled;
   private boolean touchDataEnabled;
   private boolean legacyTouchDataEnabled;
   private boolean deviceDataEnabled;
   private boolean locationDataEnabled;
   private boolean contextDataEnabled;
   private boolean rawDataEnabled;
   private int logLevel;
   private boolean suffixRemoved;
   private int piiDataMode;
   private boolean anonymousMaskedCollection;
   private Set<String> normalFields;
   private Set<String> maskedFields;
   private Set<String> includedActivities;
   private Set<String> ignoredActivities;
   private Set<String> noSendingActivities;
   private Set<String> ignoredFields;
   private ILandaLioFieldCallback fieldCallback;
   private long chunksFrequency;
   private long keystrokesFrequency;
   private long touchFrequency;
   private long bhsOptions;
   private boolean excludeData;

   /**
    * Keyboard and touch collection start on and the other collection flags start off. The
    * frequencies and bhsOptions start at -1, which the chunk checks treat as not positive, and
    * sendSeparateChunks matches it exactly for chunksFrequency.
    */
   public DataCollectionConfig(boolean listenHierarchy) {
      this.listenHierarchy = listenHierarchy;
      this.keyboardDataEnabled = true;
      this.touchDataEnabled = true;
      this.legacyTouchDataEnabled = false;
      this.deviceDataEnabled = false;
      this.locationDataEnabled = false;
      this.contextDataEnabled = false;
      this.rawDataEnabled = false;
      this.logLevel = Integer.MAX_VALUE;
      this.suffixRemoved = false;
      this.piiDataMode = 2;
      this.anonymousMaskedCollection = false;
      // Each set starts empty, so its getter returns a non-null set unless a setter has been given
      // null.
      this.normalFields = new HashSet();
      this.maskedFields = new HashSet();
      this.includedActivities = new HashSet();
      this.ignoredActivities = new HashSet();
      this.noSendingActivities = new HashSet();
      this.ignoredFields = new HashSet();
      // With no callback set, getFieldCallback returns null, so callers must allow for that.
      this.fieldCallback = null;
      this.chunksFrequency = -1L;
      this.keystrokesFrequency = -1L;
      this.touchFrequency = -1L;
      this.bhsOptions = -1L;
      this.excludeData = false;
   }

   public boolean collectContextData() {
      return this.contextDataEnabled;
   }

   public boolean collectDeviceData() {
      return this.deviceDataEnabled;
   }

   public boolean collectKeyboardData() {
      return this.keyboardDataEnabled;
   }

   public boolean collectLegacyTouchData() {
      return this.legacyTouchDataEnabled;
   }

   public boolean collectLocationData() {
      return this.locationDataEnabled;
   }

   public int collectPiiDataMode() {
      return this.piiDataMode;
   }

   public boolean collectRawData() {
      return this.rawDataEnabled;
   }

   public boolean collectTouchData() {
      return this.touchDataEnabled;
   }

   public long getBhsOptions() {
      return this.bhsOptions;
   }

   public long getChunksFrequency() {
      return this.chunksFrequency;
   }

   public boolean getExcludeData() {
      return this.excludeData;
   }

   public ILandaLioFieldCallback getFieldCallback() {
      return this.fieldCallback;
   }

   /**
    * The returned set is the live field, not a copy, so adding to it alters what later reads see.
    */
   public Set<String> getIgnoredActivities() {
      return this.ignoredActivities;
   }

   public Set<String> getIgnoredFields() {
      return this.ignoredFields;
   }

   public Set<String> getIncludedActivities() {
      return this.includedActivities;
   }

   public long getKeystrokesFrequency() {
      return this.keystrokesFrequency;
   }

   public final int getLogLevel() {
      return this.logLevel;
   }

   public Set<String> getMaskedFields() {
      return this.maskedFields;
   }

   public Set<String> getNoSendingActivities() {
      return this.noSendingActivities;
   }

   public Set<String> getNormalFields() {
      return this.normalFields;
   }

   public long getTouchFrequency() {
      return this.touchFrequency;
   }

   public boolean isAnonymousMaskedCollection() {
      return this.anonymousMaskedCollection;
   }

   /**
    * The given set is kept by reference with no null check or copy, and it replaces the earlier
    * set entirely.
    */
   public void setMaskedFields(Set<String> maskedFields) {
      this.maskedFields = maskedFields;
   }

   public void setLogLevel(int logLevel) {
      this.logLevel = logLevel;
   }

   public void disableKeyboardData() {
      this.keyboardDataEnabled = false;
   }

   public void enableRawData() {
      this.rawDataEnabled = true;
   }

   public void enableAnonymousMaskedCollection() {
      this.anonymousMaskedCollection = true;
   }

   public void setIgnoredFields(Set<String> ignoredFields) {
      this.ignoredFields = ignoredFields;
   }

   /**
    * The two values are set together because both must be positive for either chunk mode that does
    * not rely on chunksFrequency.
    */
   public void setKeystrokesAndTouchFrequency(long keystrokes, long touch) {
      this.keystrokesFrequency = keystrokes;
      this.touchFrequency = touch;
   }

   public void disableDeviceData() {
      this.deviceDataEnabled = false;
   }

   public void disableTouchData() {
      this.touchDataEnabled = false;
   }

   public void setNormalFields(Set<String> normalFields) {
      this.normalFields = normalFields;
   }

   public void setIncludedActivities(Set<String> includedActivities) {
      this.includedActivities = includedActivities;
   }

   public void setFieldCallback(ILandaLioFieldCallback fieldCallback) {
      this.fieldCallback = fieldCallback;
   }

   public void enableSuffixRemoval() {
      this.suffixRemoved = true;
   }

   public void enableLegacyTouchData() {
      this.legacyTouchDataEnabled = true;
   }

   /**
    * Sets both values in one call, so excludeData is always updated alongside bhsOptions.
    */
   public void setBhsOptionsWithExclusion(long bhsOptions, boolean excludeData) {
      this.bhsOptions = bhsOptions;
      this.excludeData = excludeData;
   }

   public void setIgnoredActivities(Set<String> ignoredActivities) {
      this.ignoredActivities = ignoredActivities;
   }

   public void setChunksFrequency(long frequency) {
      this.chunksFrequency = frequency;
   }

   public void disableContextData() {
      this.contextDataEnabled = false;
   }

   public void setPiiDataMode(int mode) {
      this.piiDataMode = mode;
   }

   public void disableLocationData() {
      this.locationDataEnabled = false;
   }

   public void setNoSendingActivities(Set<String> noSendingActivities) {
      this.noSendingActivities = noSendingActivities;
   }

   /**
    * Set only in the constructor, so this value stays fixed for the object's lifetime.
    */
   public boolean listenHierarchyChanges() {
      return this.listenHierarchy;
   }

   public boolean removeSuffix() {
      return this.suffixRemoved;
   }

   public boolean sendInChunks() {
      // The && binds tighter than the ||. For example, chunks=10 gives true whatever the others
      // are, and chunks=-1, keystrokes=500, touch=200 gives true. With chunks=-1, keystrokes=500,
      // touch=0 the result is false.
      return this.chunksFrequency > 0L || this.keystrokesFrequency > 0L && this.touchFrequency > 0L;
   }

   public boolean sendSeparateChunks() {
      // Needs chunksFrequency to be exactly -1, not just non-positive. For example, chunks=-1,
      // keystrokes=500, touch=200 gives true. With chunks=0 and the same values the result is
      // false, although sendInChunks is true for that case. With chunks=10 this is false while
      // sendInChunks is true.
      return this.chunksFrequency == -1L && (this.keystrokesFrequency > 0L && this.touchFrequency > 0L);
   }
}
