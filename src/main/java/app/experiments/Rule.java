/*
 * Reads one targeting rule from JSON. The rule holds its type, its exposition share and its
 * variation split. The segment becomes the targeting JSON inherited from the base class, or null
 * when absent. type, exposition and each split entry's key and exposition are required, and a
 * missing one throws JSONException.
 */
package app.experiments;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import targeting.SegmentTargeting;

public final class Rule extends SegmentTargeting {
   public final int id;
   public final String type;
   public final double exposition;
   public final Integer experimentId;
   public final Integer respoolTime;
   public final ArrayList variationByExposition;
   public Rule(JSONObject jsonObject) throws JSONException {
      id = jsonObject.optInt("id", 0);
      // Read with a default of 0, and the result is not kept.
      jsonObject.optInt("order", 0);
      type = jsonObject.getString("type");
      exposition = jsonObject.getDouble("exposition");
      // optInt yields 0 for a missing key, so this boxed field is never null.
      experimentId = jsonObject.optInt("experimentId");
      // isNull is true both for a missing key and for a JSON null, and either gives null here.
      respoolTime = jsonObject.isNull("respoolTime") ? null : Integer.valueOf(jsonObject.getInt("respoolTime"));
      variationByExposition = new ArrayList<>();
      JSONArray variationsJSON = jsonObject.getJSONArray("variationByExposition");

      for(int i = 0; i < variationsJSON.length(); ++i) {
         JSONObject varJSON = variationsJSON.getJSONObject(i);
         RuleVariation variation = new RuleVariation();
         variation.variationKey = varJSON.getString("variationKey");
         // A missing variationId becomes 0.
         int vId = varJSON.optInt("variationId");
         variation.variationId = vId;
         variation.exposition = varJSON.getDouble("exposition");
         variationByExposition.add(variation);
      }

      experimentJson = jsonObject.optJSONObject("segment");
   }
}
