/*
 * Builds an experiment from its JSON parts. Each deviation entry is checked field by field, and
 * its id becomes an integer key, with "origin" becoming 0. The resulting variation map is rebuilt
 * in ascending id order. Respool times and custom JSON strings are only read or parsed to test
 * that they are well formed. Each stored value is a fresh helper object, and the segment becomes
 * the targeting JSON held by the base class.
 */
package app.experiments;

import ax.CoroutineHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import targeting.SegmentTargeting;

public final class Experiment extends SegmentTargeting {
   /**
    * Keyed by numeric variation id, in ascending order once parseVariations has built it.
    */
   public Map<Integer, CoroutineHelper> variations;

   public static Experiment parseVariations(JSONArray deviations, JSONArray respoolTimes, JSONObject segment, JSONArray customJsonArray) {
      ConcurrentHashMap variationConfigs = new ConcurrentHashMap<>();

      for(int vId = 0; vId < deviations.length(); ++vId) {
         try {
            JSONObject deviationJSON = deviations.getJSONObject(vId);
            String variationId = deviationJSON.getString("variationId");
            // The control deviation is written as "origin" and stored under key 0, so it sorts
            // first.
            if(variationId.equals("origin")) {
               variationId = "0";
            }

            // Read only so that a deviation without a numeric value throws, and the catch below
            // drops it.
            deviationJSON.getDouble("value");
            if(respoolTimes != null) {
               for(int i = 0; i < respoolTimes.length(); ++i) {
                  JSONObject respoolTimeJSON = respoolTimes.getJSONObject(i);
                  // Compared with the raw id, so a respool entry for the control must say
                  // "origin", not "0".
                  if(respoolTimeJSON.getString("variationId").equals(deviationJSON.getString("variationId"))) {
                     respoolTimeJSON.getLong("value");
                  }
               }
            }

            for(int i = 0; i < customJsonArray.length(); ++i) {
               JSONObject customJsonObject = customJsonArray.getJSONObject(i);
               // Custom entries are compared with the rewritten id, so the control's entry uses
               // "0".
               if(customJsonObject.getString("id").equals(variationId)) {
                  String customJson = customJsonObject.getString("customJson");

                  try {
                     // A malformed custom JSON string is printed, and the deviation is still kept.
                     new JSONObject(customJson);
                  } catch (JSONException e) {
                     System.out.println(e);
                     e.printStackTrace();
                     new JSONObject();
                  }
               }
            }

            // A later deviation with the same numeric id replaces the earlier one.
            variationConfigs.put(Integer.parseInt(variationId), new CoroutineHelper());
         } catch (JSONException e) {
            System.out.println(e);
            e.printStackTrace();
         }
      }

      // The concurrent map has no order, so the ids are sorted: input ids 2, origin, 1 give the
      // key order 0, 1, 2.
      ArrayList sortedVariationIds = new ArrayList<>(variationConfigs.keySet());
      Collections.sort(sortedVariationIds);
      Map sortedVariationsConfig = Collections.synchronizedMap(new LinkedHashMap<>());

      for(Integer sortedId : (ArrayList<Integer>) sortedVariationIds) {
         sortedVariationsConfig.put(sortedId, variationConfigs.get(sortedId));
      }

      Experiment experiment = new Experiment();
      experiment.variations = sortedVariationsConfig;
      experiment.experimentJson = segment;
      return experiment;
   }
}
