/*
 * Parses one flag variation into a map from each variable's key to a binding built from that
 * variable's JSON. The variation's own key is read only to require it, and any missing field
 * throws JSONException.
 */
package app.experiments;

import dd.SwitchControlBinding;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Variation {
   public final HashMap variables;

   public Variation(JSONObject variationJSON) throws JSONException {
      variationJSON.getString("key");
      this.variables = new HashMap();
      JSONArray variablesJSON = variationJSON.getJSONArray("variables");

      for(int i = 0; i < variablesJSON.length(); ++i) {
         JSONObject variableJSON = variablesJSON.getJSONObject(i);
         this.variables.put(variableJSON.getString("key"), new SwitchControlBinding(variableJSON));
      }

   }
}
