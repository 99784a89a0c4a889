// Server stand-in (not the app): one request as a route sees it — its path, query, body (JSON or
// form fields), headers and the user its Access-Token belongs to.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class Call {

    final String path;
    final Map<String, String> query;
    final Map<String, String> headers;
    /** The JSON body, or the form fields as an object of strings; JsonNull when there is none. */
    final JsonElement body;
    /** The signed-in user, or null when the request carries no valid token. */
    final JsonObject user;

    Call(String path, Map<String, String> query, Map<String, String> headers, JsonElement body, JsonObject user) {
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.user = user;
    }

    /** The signed-in user; a request without a valid token is answered with HTTP 401. */
    JsonObject me() {
        if (user == null) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        return user;
    }

    String myId() {
        return me().get("user_id").getAsString();
    }

    /** A parameter from the body (object) or else the query; null when absent. */
    String s(String key) {
        if (body != null && body.isJsonObject()) {
            JsonElement e = body.getAsJsonObject().get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return query.get(key);
    }

    /** A parameter that must be there and not blank; a request without it is refused with code 1. */
    String need(String key) {
        String v = s(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Refusal(1, "缺少参数 " + key);
        }
        return v.trim();
    }

    int i(String key, int def) {
        String v = s(key);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The body as an array (a JSON array body, or an array-valued/JSON-text field of an object body). */
    JsonArray array(String key) {
        if (body != null && body.isJsonArray()) {
            return body.getAsJsonArray();
        }
        JsonElement e = body != null && body.isJsonObject() ? body.getAsJsonObject().get(key) : null;
        if (e == null && query.get(key) != null) {
            e = new JsonPrimitive(query.get(key));
        }
        if (e != null && e.isJsonPrimitive()) {
            try {
                e = com.google.gson.JsonParser.parseString(e.getAsString());
            } catch (RuntimeException notJson) {
                JsonArray one = new JsonArray();
                for (String part : e.getAsString().split(",")) {
                    if (!part.trim().isEmpty()) {
                        one.add(part.trim());
                    }
                }
                return one;
            }
        }
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    int page() {
        return Math.max(1, i("page", 1));
    }

    int limit(int def) {
        int l = i("limit", i("pageSize", def));
        return l > 0 ? l : def;
    }
}
