/*
 * Builds one feature flag from JSON: its id, its default variation key, the variations keyed by
 * their "key" and the targeting rules in array order. A missing required field throws
 * JSONException to the caller, so no flag object results.
 */
package app.experiments;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureFlag {
   public final int id;
   public final String defaultVariationKey;
   public final HashMap variations;
   public final ArrayList rules;

   public FeatureFlag(JSONObject json) throws JSONException {
      this.id = json.getInt("id");
      // Read only so that a flag without a featureKey fails, because the caller uses that key for
      // its map.
      json.getString("featureKey");
      this.defaultVariationKey = json.getString("defaultVariationKey");
      this.variations = new HashMap();
      JSONArray variationsJSON = json.getJSONArray("variations");

      JSONObject ruleJSON;
      for(int i = 0; i < variationsJSON.length(); ++i) {
         ruleJSON = variationsJSON.getJSONObject(i);
         // If two variations share a key, the later one wins.
         this.variations.put(ruleJSON.getString("key"), new Variation(ruleJSON));
      }

      this.rules = new ArrayList();
      JSONArray rules = json.getJSONArray("rules");

      for(int i = 0; i < rules.length(); ++i) {
         ruleJSON = rules.getJSONObject(i);
         this.rules.add(new Rule(ruleJSON));
      }
   }
}
