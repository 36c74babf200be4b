/*
 * Adds a "duration" entry to the JSON that the parent builds from its four strings, and passes on
 * the parent's null.
 */
package event.params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Four points with a duration (EventParamsFactory.createPairsWithDuration): FourStringParams' p0 to
 * p3 and PairDurationParams' duration.
 */
public class FourStringDurationParams extends FourStringParams {
    private int duration = -1;

    public FourStringDurationParams(String str1, String str2, String str3, String str4, int duration) {
        super(str1, str2, str3, str4);
        this.duration = duration;
    }

    @Override
    public JSONObject toJson() {
        // Returns null when the parent gives null; otherwise "duration" is written into the
        // inherited json object that the parent has filled.
        if (super.toJson() == null) {
            return null;
        }
        try {
            json.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
