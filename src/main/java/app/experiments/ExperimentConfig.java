/*
 * Parses a JSON config string into a product configuration, an experiment map and a feature flag
 * map, with each section in its own try block so that one bad section leaves the others intact. A
 * null string yields a configuration built from null, an empty experiment map and no flags. The
 * experiment and feature flag builders, Experiment.parseVariations and FeatureFlag, do the
 * per-entry work.
 */
package app.experiments;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExperimentConfig {
   public final long projectId;
   public ProductViewMapper configuration;
   /**
    * Maps experiment id to Experiment, filled in document order, so a repeated id keeps the last
    * one.
    */
   public final ConcurrentHashMap experiments;
   /**
    * Maps feature key to FeatureFlag. It stays null when there is no config string or when the
    * flags section fails.
    */
   public ConcurrentHashMap featureFlags;
   /**
    * True once the string has parsed as a JSON object, even if a section inside it failed.
    */
   public boolean parsed;

   public ExperimentConfig(String config, Long projectId) {
      this.projectId = projectId;
      this.experiments = new ConcurrentHashMap<>();
      if(config != null) {
         try {
            JSONObject json = new JSONObject(config);
            // optJSONObject gives null for a missing key, which is the same input the null-config
            // branch uses.
            this.configuration = new ProductViewMapper(json.optJSONObject("configuration"));
            try {
               JSONArray experiments = json.getJSONArray("experiments");

               for(int i = 0; i < experiments.length(); ++i) {
                  JSONObject expJSON = experiments.getJSONObject(i);
                  String exp_id = expJSON.getString("id");
                  JSONArray deviations = expJSON.getJSONArray("deviations");
                  JSONArray respoolTimes = 
                     expJSON.isNull("respoolTime") ? null : expJSON.getJSONArray("respoolTime");
                  JSONObject segment = expJSON.isNull("segment") ? null : expJSON.getJSONObject("segment");
                  JSONArray customJson = 
                     expJSON.isNull("variations") ? null : expJSON.getJSONArray("variations");
                  // Read with a default of true, and the result is not kept.
                  expJSON.optBoolean("siteEnabled", true);
                  this.experiments
                     .put(Integer.parseInt(exp_id), 
                        Experiment.parseVariations(deviations, respoolTimes, segment, customJson));
               }
            } catch (Exception e) {
               System.out.println("Can't parse experiments configuration");
            }

            try {
               JSONArray featureFlagConfigurations = json.getJSONArray("featureFlagConfigurations");
               // Flags go into a local map first, so one bad entry leaves featureFlags unset
               // instead of partly filled.
               ConcurrentHashMap ffConfigs = new ConcurrentHashMap();

               for(int i = 0; i < featureFlagConfigurations.length(); ++i) {
                  JSONObject ffJSON = featureFlagConfigurations.getJSONObject(i);
                  String featureKey = ffJSON.getString("featureKey");
                  FeatureFlag featureFlag = new FeatureFlag(ffJSON);
                  ffConfigs.put(featureKey, featureFlag);
               }

               this.featureFlags = ffConfigs;
            } catch (Exception e) {
               System.out.println("Can't parse feature flags v2 configuration");
            }

            this.parsed = true;
         } catch (Exception ignored) {
            System.out.println("Can't parse JSON configuration object");
         }
      } else {
         this.configuration = new ProductViewMapper(null);
      }
   }
}
