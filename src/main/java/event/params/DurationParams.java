/*
 * Serialises one integer under the key duration.
 */
package event.params;

import org.json.JSONException;
import org.json.JSONObject;

public class DurationParams extends JsonParams {
    /**
     * The -1 default is always replaced by the constructor argument.
     */
    private int duration = -1;

    public DurationParams(int duration) {
        this.duration = duration;
    }

    @Override
    public JSONObject toJson() {
        try {
            json.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
