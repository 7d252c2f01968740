// Stand-in for the aggregator SDK's entry point: keeps the game's activity and settings, creates
// the channel plugins named in the config, forwards the activity's lifecycle to the plugin and
// hands each result to the notifier the game registered.
package com.ixnofen.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixnofen.sdk.notifier.ExitNotifier;
import com.ixnofen.sdk.notifier.InitNotifier;
import com.ixnofen.sdk.notifier.LoginNotifier;
import com.ixnofen.sdk.notifier.LogoutNotifier;
import com.ixnofen.sdk.notifier.PayNofitier;
import com.ixnofen.sdk.notifier.SwitchAccountNotifier;
import com.ixnofen.sdk.notifier.VerifiedNotifier;
import com.ixnofen.sdk.plugin.JZPay;
import com.ixnofen.sdk.plugin.JZUser;
import com.ixnofen.sdk.user.UserInfo;

public class JZSDK {

    private static JZSDK instance;

    private Activity context;
    private SDKParams sdkParams;
    private ActivityCallbackAdapter activityCallback;

    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private PayNofitier payNotifier;
    private ExitNotifier exitNotifier;
    private VerifiedNotifier verifiedNotifier;

    public static JZSDK getInstance() {
        if (instance == null)
            instance = new JZSDK();
        return instance;
    }

    public void init(Activity activity) {
        context = activity;
        sdkParams = SDKParams.load(activity);
        JZUser.getInstance().init();
        JZPay.getInstance().init();
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public String getOrientation() {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
    }

    public void setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
    }

    public void setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
    }

    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
    }

    public void setPayNotifier(PayNofitier notifier) {
        payNotifier = notifier;
    }

    public void setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
    }

    public void setVerifiedNotifier(VerifiedNotifier notifier) {
        verifiedNotifier = notifier;
    }

    public void onInitSuccess() {
        initNotifier.onSuccess();
    }

    public void onInitFailed(String code, String error) {
        initNotifier.onFailed(code, error);
    }

    public void onLoginSuccess(UserInfo userInfo) {
        loginNotifier.onSuccess(userInfo);
    }

    public void onLoginFailed(String code, String error) {
        loginNotifier.onFailed(code, error);
    }

    public void onLoginCancel() {
        loginNotifier.onCancel();
    }

    public void onLogoutSuccess() {
        logoutNotifier.onSuccess();
    }

    public void onPaySuccess(String productId, String orderID, String orderNo) {
        payNotifier.onSuccess(productId, orderID, orderNo);
    }

    public void onPayFailed(String productId, String code, String message) {
        payNotifier.onFailed(productId, code, message);
    }

    public void onPayCancle(String productId) {
        payNotifier.onCancel(productId);
    }

    public void onExitSuccess() {
        exitNotifier.onSuccess();
    }

    public void onCreate() {
        if (activityCallback != null)
            activityCallback.onCreate();
    }

    public void onStart() {
    }

    public void onRestart() {
        if (activityCallback != null)
            activityCallback.onRestart();
    }

    public void onResume() {
        if (activityCallback != null)
            activityCallback.onResume();
    }

    public void onPause() {
        if (activityCallback != null)
            activityCallback.onPause();
    }

    public void onStop() {
        if (activityCallback != null)
            activityCallback.onStop();
    }

    public void onDestroy() {
        if (activityCallback != null)
            activityCallback.onDestroy();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallback != null)
            activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onBackPressed() {
        if (activityCallback != null)
            activityCallback.onBackPressed();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
