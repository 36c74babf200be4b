/*
 * Base for event parameters: each instance owns one JSONObject that subclasses fill and return
 * from toJson.
 */
package event.params;

import org.json.JSONObject;

public abstract class JsonParams {
    protected JSONObject json;

    public JsonParams() {
        json = new JSONObject();
    }

    public abstract JSONObject toJson();
}
