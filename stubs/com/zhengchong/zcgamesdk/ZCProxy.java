// Stand-in for the channel SDK (a sign-in and billing service, not rebuilt). It signs in this
// device's guest and answers every payment unpaid, unless a test's own call has set it paid.
package com.zhengchong.zcgamesdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;
import com.zhengchong.zcgamesdk.model.SubAccount;

import java.util.UUID;

public class ZCProxy {

    private static final String TAG = "ZCProxy";

    private static Context baseContext;
    private static ZCSDKEventReceiver receiver;
    private static String guestId;
    private static boolean paid;

    public static void attachBaseContext(Context base) {
        baseContext = base;
        Log.d(TAG, "attachBaseContext " + base);
    }

    public static void init(Activity activity, String appId, String appKey, int orientation, ZCSDKEventReceiver eventReceiver) {
        receiver = eventReceiver;
        Log.d(TAG, "init appId=" + appId + ", orientation=" + orientation);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            receiver.onZCInitFailed("appId or appKey is empty");
        } else {
            receiver.onZCInitSuccess();
        }
    }

    public static void startLogin(Activity activity) {
        if (guestId == null) {
            guestId = UUID.randomUUID().toString().replace("-", "");
        }
        receiver.onZCLoginSuccess(new SubAccount(guestId));
    }

    public static void exitLogin(Activity activity) {
        receiver.onZCLogoutSuccess();
    }

    public static void startPay(Activity activity, PayInfo payInfo) {
        Log.d(TAG, "startPay " + payInfo);
        if (paid) {
            receiver.onZCPaySuccess();
        } else {
            receiver.onZCPayFailed("unpaid");
        }
    }

    public static void reportRoleInfo(Activity activity, GameRoleInfo roleInfo) {
        Log.d(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void exitApp(Activity activity) {
        activity.finish();
    }

    public static void onZCBackPressed(Activity activity) {
        receiver.onZCSDKExit();
    }

    public static void onZCRestart() {
        Log.d(TAG, "onZCRestart");
    }

    public static void onZCResume() {
        Log.d(TAG, "onZCResume");
    }

    public static void onZCPause() {
        Log.d(TAG, "onZCPause");
    }

    public static void onZCStop() {
        Log.d(TAG, "onZCStop");
    }

    public static void onZCDestroy() {
        Log.d(TAG, "onZCDestroy");
    }

    public static void onZCRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onZCRequestPermissionsResult " + requestCode);
    }

    /** For tests only: the receiver, so a test can play the channel's other answers. */
    public static ZCSDKEventReceiver getReceiver() {
        return receiver;
    }

    /** For tests only: whether the billing stand-in answers paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }
}
