/*
 * Serialises an EventCode as a JSON object holding its sequence number under code.
 */
package event.params;

import app.stats.event.types.EventCode;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeParams extends JsonParams {
    private EventCode source;

    public CodeParams(EventCode source) {
        this.source = source;
    }

    @Override
    public JSONObject toJson() {
        try {
            // A null source gives an empty object rather than null.
            if (source != null) {
                json.put("code", source.getSeq());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
