// Stand-in for the aggregator SDK's server, in process, answering at once: it checks login
// tokens, creates orders and logs what the game reports.
package com.ixnofen.sdk.plugin;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.SDKParams;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.sdk.utils.EncryptUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class JZGameManager {

    private static final String TAG = "JZGameManager";

    private static JZGameManager instance;

    public static JZGameManager getInstance() {
        if (instance == null)
            instance = new JZGameManager();
        return instance;
    }

    public void initService(JzInitNotifier notifier) {
        notifier.onSuccess("");
    }

    /** Accepts the login when token is the md5 of the user id followed by the appId. */
    public void authIxnoFenService(Activity context, Map<String, String> params, AuthLoginNotifier notifier) {
        String id = params.get("id");
        String appId = JZSDK.getInstance().getSDKParams().getString("appId");
        if (id != null && EncryptUtils.md5(id + appId).equals(params.get("token"))) {
            notifier.onSuccess(new UserInfo(id));
        } else {
            notifier.onFailed(401, new SecurityException("token refused for id " + id));
        }
    }

    /** Creates an order; its extension is the Base64 of the JSON the channel pays from. */
    public void createOrderId(Activity context, PayParams params, CreateOrderIdNotifier notifier) {
        SDKParams sdkParams = JZSDK.getInstance().getSDKParams();
        String sdkOrderId = UUID.randomUUID().toString().replace("-", "");
        try {
            JSONObject json = new JSONObject()
                    .put("Zone", params.getServerName())
                    .put("Zone_id", params.getServerId())
                    .put("Role", params.getRoleName())
                    .put("Role_id", params.getRoleId())
                    .put("order", sdkOrderId)
                    .put("Order_amount", String.valueOf(params.getPrice()))
                    .put("Product_id", params.getProductId())
                    .put("Product_name", params.getProductName())
                    .put("Product_quantity", String.valueOf(params.getBuyNum()))
                    .put("Callback_url", sdkParams.getString("payCallbackUrl"));
            String extension = Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            Log.d(TAG, "createOrderId " + sdkOrderId + " for " + params.getOrderID());
            notifier.onSuccess(new JZOrder(sdkOrderId, params.getOrderID(), extension));
        } catch (JSONException e) {
            notifier.onFailed(500, e);
        }
    }

    public void uploadRoleInfo(RoleInfo roleInfo) {
        Log.d(TAG, "uploadRoleInfo roletype=" + roleInfo.getRoletype() + ", serverID=" + roleInfo.getServerID()
                + ", serverName=" + roleInfo.getServerName() + ", roleID=" + roleInfo.getGameRoleID()
                + ", roleName=" + roleInfo.getGameRoleName() + ", roleLevel=" + roleInfo.getGameRoleLevel());
    }

    public void reportPayState(String orderId, String state) {
        Log.d(TAG, "reportPayState " + orderId + " state=" + state);
    }

    public void reportExitGame() {
        Log.d(TAG, "reportExitGame");
    }
}
