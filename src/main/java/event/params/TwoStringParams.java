/*
 * Serialises two strings as p0 and p1 in one JSON object.
 */
package event.params;

import org.json.JSONException;
import org.json.JSONObject;

public class TwoStringParams extends JsonParams {
    private String s1 = "";
    private String s2 = "";

    public TwoStringParams(String str1, String str2) {
        s1 = str1;
        s2 = str2;
    }

    @Override
    public JSONObject toJson() {
        try {
            json.put("p0", s1);
            json.put("p1", s2);
        } catch (JSONException e) {
            // On a JSONException the caller gets null, so callers must check for it.
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
