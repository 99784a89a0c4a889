// Server stand-in (not the app): what the server tells the IM service, as the real server does
// through the service's REST API (here the IM SDK stand-in in this process): each user's nickname
// and avatar, and notices to a user, custom messages of type "system_msg" (message_key a
// TMP_CODE_n the app's ApplicationViewModel acts on) from the official account, the
// customer-service user.
package standin;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;

final class Im {

    private Im() {
    }

    /** The user's nickname and avatar (a whole address) for his IM profile. */
    static void profile(Store st, JsonObject u) {
        V2TIMManager.getInstance().setUserProfile(Store.id(u), Store.str(u, "nick_name"), st.whole(Store.str(u, "avatar")));
    }

    static void notice(Store st, String to, String key, String text) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "system_msg");
        msg.addProperty("message_key", key);
        msg.addProperty("message", text);
        V2TIMManager.getInstance().deliverMessage(Store.id(Social.kf(st)), to,
                V2TIMManager.getMessageManager().createCustomMessage(msg.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
