/*
 * Serialises two strings as p0 and p1 plus an integer duration; the factory fills the strings with
 * start and end points written as x,y.
 */
package event.params;

import org.json.JSONException;
import org.json.JSONObject;

public class PairDurationParams extends JsonParams {
    private String s1 = "";
    private String s2 = "";
    private int duration = -1;

    public PairDurationParams(String str1, String str2, int duration) {
        s1 = str1;
        s2 = str2;
        this.duration = duration;
    }

    @Override
    public JSONObject toJson() {
        try {
            json.put("p0", s1);
            json.put("p1", s2);
            json.put("duration", duration);
        } catch (JSONException e) {
            // On a JSONException the caller gets null rather than the partly filled object.
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
