package event.params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Four points with a duration (EventParamsFactory.createPairsWithDuration): FourStringParams' p0 to
 * p3 and PairDurationParams' duration.
 */
public class FourStringDurationParams extends JsonParams {
    private String s1 = "";
    private String s2 = "";
    private String s3 = "";
    private String s4 = "";
    private int duration = -1;

    public FourStringDurationParams(String str1, String str2, String str3, String str4, int duration) {
        s1 = str1;
        s2 = str2;
        s3 = str3;
        s4 = str4;
        this.duration = duration;
    }

    @Override
    public JSONObject toJson() {
        try {
            json.put("p0", s1);
            json.put("p1", s2);
            json.put("p2", s3);
            json.put("p3", s4);
            json.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
