/*
 * Serialises an Orientation's sequence number under the key orention.
 */
package event.params;

import app.stats.event.types.Orientation;
import org.json.JSONException;
import org.json.JSONObject;

public class OrientationParams extends JsonParams {
    private Orientation orientation;

    public OrientationParams(Orientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public JSONObject toJson() {
        try {
            // A null orientation gives an empty object.
            if (orientation != null) {
                json.put("orention", orientation.getSeq());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
