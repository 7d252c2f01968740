/*
 * Adapts the ZCProxy channel SDK to the JZSDK framework through one lazily created instance.
 * initSDK reads appId, appKey and gameName from the SDK params and registers an activity callback
 * whose onCreate starts ZCProxy, so initSDK has to run before the host activity is created. Login,
 * logout, pay and role upload call ZCProxy directly, and ZCProxy reports results later to one
 * event receiver that forwards them to JZSDK and JZGameManager. The order from the latest pay call
 * is kept in mJzOrder so the pay success, failure and cancel events can name it.
 */
package com.ixnofen.sdk.kepan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.util.Log;

import com.ixnofen.sdk.ActivityCallbackAdapter;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.SDKParams;
import com.ixnofen.sdk.notifier.AuthLoginNotifier;
import com.ixnofen.sdk.notifier.CreateOrderIdNotifier;
import com.ixnofen.sdk.notifier.JzInitNotifier;
import com.ixnofen.sdk.order.JZOrder;
import com.ixnofen.sdk.plugin.JZGameManager;
import com.ixnofen.sdk.user.UserInfo;
import com.ixnofen.sdk.utils.EncryptUtils;
import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.GameRoleInfo;
import com.zhengchong.zcgamesdk.model.PayInfo;
import com.zhengchong.zcgamesdk.model.SubAccount;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KepanSDK {

    private static final String TAG = "KepanSDK";
    private static final boolean ISDEBUG = true;

    /**
     * Order from the last createOrderId callback that had a non-empty extension; the pay result
     * events read its ids, so each result refers to the most recent order that pay handed to
     * ZCProxy.
     */
    private JZOrder mJzOrder;
    /**
     * Filled by initSDK: appId and appKey go to ZCProxy.init, appId is also appended to the
     * account id before hashing the login token, and gameName goes into reported role info.
     */
    private String appId, appKey, gameName;

    private static KepanSDK instance = null;

    private KepanSDK(){ }

    /**
     * Creates the instance on the first call and returns the same one afterwards, so the
     * credentials and mJzOrder are shared by every caller.
     */
    static KepanSDK getInstance()
    {
        if(instance == null)
            instance = new KepanSDK();

        return instance;
    }

    private void debug(String message)
    {
        // ISDEBUG is a compile-time true, so every debug message is logged, including each field
        // of the decoded pay data.
        if(ISDEBUG)
            Log.d(TAG, message);
    }

    void initSDK()
    {
        SDKParams sdkParams = JZSDK.getInstance().getSDKParams();

        appId = sdkParams.getString("appId");
        appKey = sdkParams.getString("appKey");
        gameName = sdkParams.getString("gameName");
        // Registered after the fields are set because the adapter's onCreate passes appId and
        // appKey to ZCProxy.init, which in turn drives the init result events.
        JZSDK.getInstance().setActivityCallback(activityCallbackAdapter);
    }

    void login()
    {
        // Only starts the channel login; the result arrives later in zcsdkEventReceiver, whose
        // onZCLoginSuccess has the server verify the account before JZSDK hears of it.
        ZCProxy.startLogin(JZSDK.getInstance().getContext());
    }

    void switchLogin()
    {

    }

    void logout()
    {
        // Completion arrives asynchronously through onZCLogoutSuccess, which tells JZSDK.
        ZCProxy.exitLogin(JZSDK.getInstance().getContext());
    }

    void exit(final Activity context)
    {
        // The dialog asks whether to exit the game; confirming exits through ZCProxy, tells JZSDK
        // the exit succeeded and reports it to JZGameManager, while cancelling only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ZCProxy.exitApp(context);
                        JZSDK.getInstance().onExitSuccess();
                        JZGameManager.getInstance().reportExitGame();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }).show();
    }

    /**
     * 登录验证服务器登录
     * @param context
     * @param channelParms
     */
    private void loginService(Activity context, Map<String, String> channelParms)
    {
        // Sends the channel id and token for server verification; a success with a null UserInfo
        // leads to no JZSDK callback, and any failure is reported as a login failure with fixed
        // messages.
        JZGameManager.getInstance().authIxnoFenService(context, channelParms, new AuthLoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if(userInfo != null){
                    JZSDK.getInstance().onLoginSuccess(userInfo);
                }
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                throwable.printStackTrace();
                JZSDK.getInstance().onLoginFailed("登录失败", "服务器返回异常");
            }
        });
    }

    /**
     * 支付
     * @param context
     * @param params
     */
    public void pay(Activity context, final PayParams params)
    {
        debug("pay");
        // The server order is created first and only its callback starts the channel payment, so a
        // failed or empty order never reaches ZCProxy.
        JZGameManager.getInstance().createOrderId(context, params, new CreateOrderIdNotifier() {
            @Override
            public void onSuccess(JZOrder jzOrder) {
                // A null order and an order with a null or empty extension both fail the pay with
                // the caller's order id and empty messages.
                if(jzOrder == null){
                    JZSDK.getInstance().onPayFailed(params.getOrderID(), "", "");
                }else {
                    if (jzOrder.getExtension() == null || "".equals(jzOrder.getExtension())) {
                        JZSDK.getInstance().onPayFailed(params.getOrderID(), "", "");
                    } else {
                        // Stored before decoding so the later pay result events refer to this
                        // order.
                        mJzOrder = jzOrder;
                        // The extension is Base64 text holding a JSON object whose fields become
                        // the channel PayInfo; the bytes become a string in the platform default
                        // charset.
                        byte[] decodeData = Base64.decode(jzOrder.getExtension(), Base64.DEFAULT);
                        String json = new String(decodeData);
                        debug("json=" + json);
                        String Zone = "";
                        String Zone_id = "";
                        String Role = "";
                        String Role_id="";
                        String order="";
                        String Order_amount="";
                        String Product_id="";
                        String Product_name = "";
                        String Product_quantity="";
                        String Callback_url="";
                        // getString throws on a missing key; the exception is only printed, so
                        // fields read before it keep their values, later ones stay empty, and the
                        // payment still starts.
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            Zone = jsonObject.getString("Zone");
                            Zone_id = jsonObject.getString("Zone_id");
                            Role= jsonObject.getString("Role");
                            Role_id = jsonObject.getString("Role_id");
                            order = jsonObject.getString("order");
                            Order_amount = jsonObject.getString("Order_amount");
                            Product_id = jsonObject.getString("Product_id");
                            Product_name = jsonObject.getString("Product_name");
                            Product_quantity = jsonObject.getString("Product_quantity");
                            Callback_url = jsonObject.getString("Callback_url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        debug("Zone=" + Zone);
                        debug("Zone_id=" +Zone_id);
                        debug("Role=" +Role);
                        debug("Role_id=" +Role_id);
                        debug("order=" +order);
                        debug("Order_amount=" +Order_amount);
                        debug("Product_id=" +Product_id);
                        debug("Product_name=" +Product_name);
                        debug("Product_quantity=" +Product_quantity);
                        debug("Callback_url=" +Callback_url);

                        // Each parsed field is copied into PayInfo one to one, with Callback_url
                        // set through setCallback, and the payment starts on the JZSDK context.
                        PayInfo payinfo = new PayInfo();
                        payinfo.setZone(Zone);
                        payinfo.setZone_id(Zone_id);
                        payinfo.setRole(Role);
                        payinfo.setRole_id(Role_id);
                        payinfo.setOrder(order);
                        payinfo.setOrder_amount(Order_amount);
                        payinfo.setProduct_id(Product_id);
                        payinfo.setProduct_name(Product_name);
                        payinfo.setProduct_quantity(Product_quantity);
                        payinfo.setCallback(Callback_url);
                        ZCProxy.startPay(JZSDK.getInstance().getContext(), payinfo);
                    }
                }
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                // Order creation failed, so no channel payment starts; the caller gets its own
                // order id with fixed failure messages.
                throwable.printStackTrace();
                JZSDK.getInstance().onPayFailed(params.getOrderID(), "支付失败", "创建订单失败");
            }
        });
    }

    public boolean isInited()
    {
        return false;
    }

    void isVerified(Activity context)
    {

    }

    /**
     * 上传角色信息
     * @param roleInfo
     */
    void uploadRoleInfo(RoleInfo roleInfo)
    {

        //实例化角色信息对象
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        //设置区服名称
        gameRoleInfo.setZone(roleInfo.getServerName());
        //设置区服ID
        gameRoleInfo.setZone_id(roleInfo.getServerID());
        //设置角色名称
        gameRoleInfo.setRole(roleInfo.getGameRoleName());
        //设置角色ID
        gameRoleInfo.setRole_id(roleInfo.getGameRoleID());
        //设置角色等级
        gameRoleInfo.setRole_level(roleInfo.getGameRoleLevel());
        //设置角色等余额
        gameRoleInfo.setBalance(roleInfo.getGameRoleBalance());
        //设置游戏名称
        gameRoleInfo.setGame_name(gameName);
        //保存游戏角色信息
        ZCProxy.reportRoleInfo(JZSDK.getInstance().getContext(), gameRoleInfo);

        // Role info goes both to the channel and to JZGameManager; only the channel copy carries
        // gameName from initSDK.
        JZGameManager.getInstance().uploadRoleInfo(roleInfo);
    }

    /**
     * Single receiver handed to ZCProxy.init; every channel result is turned here into JZSDK
     * callbacks and, for pay and exit, JZGameManager reports.
     */
    private ZCSDKEventReceiver zcsdkEventReceiver = new ZCSDKEventReceiver() {
        @Override
        public void onZCInitSuccess() {
            debug("sdk init success");

            // Channel init alone does not complete init: JZSDK learns of success only after
            // JZGameManager.initService also succeeds, and a service failure reports init failed
            // with empty messages.
            JZGameManager.getInstance().initService(new JzInitNotifier() {
                @Override
                public void onSuccess(String message) {
                    debug("initService onSuccess");
                    JZSDK.getInstance().onInitSuccess();
                }

                @Override
                public void onFailed() {

                    JZSDK.getInstance().onInitFailed("", "");
                }
            });

        }

        @Override
        public void onZCInitFailed(String msg) {
            debug("sdk init failed, msg:" + msg);
            // The channel message goes in the second argument; the first is left empty.
            JZSDK.getInstance().onInitFailed("", msg);
        }

        @Override
        public void onZCLoginSuccess(SubAccount subAccount) {
            // Builds the verification params: id is the channel account id and token is the MD5 of
            // id followed by appId, so id 1001 with appId 77 hashes the string 100177.
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", subAccount.getId());   //登录验证返回的用户id
            map.put("token", EncryptUtils.md5(subAccount.getId() + appId));
            loginService(JZSDK.getInstance().getContext(), map);


        }

        @Override
        public void onZCLoginFailed(String msg) {
            debug("sdk login fail, msg:" + msg);
            // The channel message is only logged; JZSDK receives fixed text.
            JZSDK.getInstance().onLoginFailed("sdk登录失败", "");

        }

        @Override
        public void onZCLoginCancel(String msg) {
            debug("onZCLoginCancel");
            JZSDK.getInstance().onLoginCancel();
        }

        /**
         * SDK注销
         */
        @Override
        public void onZCLogoutSuccess() {
            debug("onZCSDKExit");
            JZSDK.getInstance().onLogoutSuccess();
        }

        @Override
        public void onZCPaySuccess() {
            debug("onZCPaySuccess");
            // Uses the order stored by pay, forwarding its sdk and cp order ids plus the
            // extension, then reports state 2 for that sdk order id to JZGameManager.
            JZSDK.getInstance().onPaySuccess(mJzOrder.getSdk_orderid(), mJzOrder.getCp_orderid(), mJzOrder.getExtension());
            JZGameManager.getInstance().reportPayState(mJzOrder.getSdk_orderid(), "2");
        }

        @Override
        public void onZCSDKExit() {
            debug("onZCSDKExit");
            // A channel-side exit finishes the JZSDK activity directly and does not call
            // onExitSuccess, unlike the confirm button in exit.
            JZSDK.getInstance().getContext().finish();
            JZGameManager.getInstance().reportExitGame();
        }

        @Override
        public void onZCPayFailed(String msg) {
            debug("onZCPayFailed");
            // Failure and cancel both reach JZSDK as onPayCancle with the cp order id; only the
            // reported state differs, 1 here and 3 for cancel.
            JZSDK.getInstance().onPayCancle(mJzOrder.getCp_orderid());
            JZGameManager.getInstance().reportPayState(mJzOrder.getSdk_orderid(), "1");
        }

        @Override
        public void onZCPayCancel() {
            debug("onZCPayCancel");
            JZSDK.getInstance().onPayCancle(mJzOrder.getCp_orderid());
            JZGameManager.getInstance().reportPayState(mJzOrder.getSdk_orderid(), "3");
        }
    };

    /**
     * Forwards the host activity's lifecycle events to ZCProxy once initSDK has registered this
     * adapter with JZSDK.
     */
    private ActivityCallbackAdapter activityCallbackAdapter = new ActivityCallbackAdapter() {
        @Override
        public void onCreate() {

            // Exactly portrait maps to 1, and any other orientation value maps to 0.
            int orientation = JZSDK.getInstance().getOrientation().equals("portrait") ? 1 : 0;
            // ZCProxy is initialised on activity create rather than in initSDK, and relies on
            // appId and appKey already being read.
            ZCProxy.init(JZSDK.getInstance().getContext(), appId, appKey, orientation, zcsdkEventReceiver);
        }

        @Override
        public void onRestart() {
            ZCProxy.onZCRestart();
        }

        @Override
        public void onResume() {
            ZCProxy.onZCResume();
        }

        @Override
        public void onPause() {
            ZCProxy.onZCPause();
        }

        @Override
        public void onStop() {
            ZCProxy.onZCStop();
        }

        @Override
        public void onDestroy() {
            ZCProxy.onZCDestroy();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Permission results and back presses are passed to the channel unchanged, the latter
            // with the JZSDK context.
            ZCProxy.onZCRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        public void onBackPressed() {
            ZCProxy.onZCBackPressed(JZSDK.getInstance().getContext());
        }

    };
}
