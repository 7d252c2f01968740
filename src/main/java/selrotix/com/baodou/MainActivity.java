/*
 * Connects a Unity game to the JZSDK platform SDK. The SDK* methods take plain calls or JSON
 * strings and turn them into SDK requests for login, logout, account switch, exit, payment and
 * role reporting. The SDK's answers come back through notifiers registered in onCreate, which
 * forward results to Unity's "App" object with UnitySendMessage. Payment and role JSON is parsed
 * through GameRoleInfo and GameOrderInfo, which also updates the static current role. Each
 * lifecycle override after onCreate hands the event to JZSDK before calling super.
 */
package selrotix.com.baodou;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.ixnofen.sdk.IApplicationListener;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;
import com.ixnofen.sdk.RoleInfo;
import com.ixnofen.sdk.notifier.ExitNotifier;
import com.ixnofen.sdk.notifier.InitNotifier;
import com.ixnofen.sdk.notifier.LoginNotifier;
import com.ixnofen.sdk.notifier.LogoutNotifier;
import com.ixnofen.sdk.notifier.PayNofitier;
import com.ixnofen.sdk.notifier.SwitchAccountNotifier;
import com.ixnofen.sdk.notifier.VerifiedNotifier;
import com.ixnofen.sdk.plugin.JZPay;
import com.ixnofen.sdk.plugin.JZRole;
import com.ixnofen.sdk.plugin.JZUser;
import com.ixnofen.sdk.user.UserInfo;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity  implements IApplicationListener{

    private static String TAG = "UNITY_SDK";

    /**
     * Name of the Unity GameObject that receives every UnitySendMessage call below. The fields
     * that follow name the methods invoked on it, so both must match the names used on the Unity
     * side.
     */
    private static final String Unity = "App";
    private String LoginSuccess = "OnLoginSuccess";
    private  String LogoutSuccess = "OnLogoutSuccess";
    private String LoginFail = "OnLoginFail";
    private String Exit = "onExit";
    private String SwitchUser = "OnSwitchUser";
    private  String PaySuccess = "OnPaySuccess";

    /**
     * Uses the SDK's own exit flow only when the SDK reports support for "exit", and its
     * ExitNotifier then sends onExit with "". Otherwise Unity gets onExit with "1" straight away,
     * so the message differs by path.
     */
    public void SDKExit(){
        boolean isSupport = JZUser.getInstance().isSupport("exit");
        if(isSupport){
            JZUser.getInstance().exit();
        }else{
            UnityPlayer.UnitySendMessage(Unity,Exit,"1");
        }

    }

    void SDKInit(String message){

    }

    /**
     * Only starts the login. The result reaches Unity later through the LoginNotifier set in
     * onCreate.
     */
    public void SDKLogin(){
        JZUser.getInstance().login();
    }

    public void SDKLogout(){
       JZUser.getInstance().logout();
    }
    /**
     * The outcome arrives through the SwitchAccountNotifier, whose success sends OnSwitchUser
     * without the user id.
     */
    public void SDKSwitchUser(){
        JZUser.getInstance().switchLogin();
    }
    public  void SDKUserCenter(){

    }

    void SDKParams(String json) {

    }

    /**
     * A null from createPayInfo means a required key was missing, so the request is dropped after
     * logging and Unity receives nothing. A successful payment is reported later by the
     * PayNotifier.
     */
    public void SDKPay(String json) {
        PayParams payParams = createPayInfo(json);
        if (payParams == null) {
            Log.e(TAG, "SDKPay: 参数错误 null");
            return;
        }
        JZPay.getInstance().pay(payParams);

    }

    /**
     * One JSON must carry the nine role keys plus submitType. The role is parsed first, which also
     * replaces GameRoleInfo's current role. submitType then selects the SDK role type: 1 sends
     * "2", 2 sends "3", 3 sends "1", and any other number is only logged and not submitted.
     */
    public void SDKSubmitRoleInfo(String json) {
        try {
            Log.e(TAG, "SDKSubmitRoleInfo: " + json);
            GameRoleInfo gameRoleInfo = GameRoleInfo.createGameRoleInfo(json);
            JSONObject jsonObject = new JSONObject(json);
            String submitType = jsonObject.getString("submitType");

            RoleInfo role = convertRoleInfo(gameRoleInfo);
            if (1 == Integer.parseInt(submitType)) {
                Log.e(TAG, "SDKSubmitRoleInfo: 1 (" + submitType + ")");
                role.setRoletype("2");
                JZRole.getInstance().submitGameRoleInfo(role);
            } else if (2 == Integer.parseInt(submitType)) {
                Log.e(TAG, "SDKSubmitRoleInfo: 2 (" + submitType + ")");
                role.setRoletype("3");
                JZRole.getInstance().submitGameRoleInfo(role);
            } else if (3 == Integer.parseInt(submitType)) {
                Log.e(TAG, "SDKSubmitRoleInfo: 3 (" + submitType + ")");
                role.setRoletype("1");
                JZRole.getInstance().submitGameRoleInfo(role);
            } else {
                Log.e(TAG, "SDKSubmitRoleInfo: other (" + submitType + ")");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //转换类
    public RoleInfo convertRoleInfo(GameRoleInfo roleInfo) {
        // Copies id, name, server, VIP level and level into a new SDK RoleInfo. The role type
        // starts empty, and SDKSubmitRoleInfo overwrites it before submitting. Balance, party name
        // and creation time are not copied.
        RoleInfo newRole = new RoleInfo();
        newRole.setGameRoleID(roleInfo.getGameRoleID());
        newRole.setGameRoleName(roleInfo.getGameRoleLevel());
        newRole.setGameRoleName(roleInfo.getGameRoleName());
        newRole.setServerID(roleInfo.getServerID());
        newRole.setServerName(roleInfo.getServerName());
        newRole.setVipLevel(roleInfo.getVipLevel());
        newRole.setGameRoleLevel(roleInfo.getGameRoleLevel());
        newRole.setRoletype("");
        return newRole;
    }


    /**
     * Builds the SDK payment request from one JSON that must hold both the nine role keys and the
     * six order keys. A missing key is caught and null is returned, which SDKPay treats as bad
     * input. Parsing the role first replaces GameRoleInfo's current role even if the order keys
     * then fail.
     */
    PayParams createPayInfo(String json) {
        PayParams payParams = null;
        try {
            //获得角色信息
            GameRoleInfo gameRoleInfo = GameRoleInfo.createGameRoleInfo(json);
            // 获得订单信息
            GameOrderInfo gameOrderInfo = GameOrderInfo.createOrderInfo(json);

            Log.d(TAG, "json: " + json);
            Log.d(TAG, "roleId: " + gameRoleInfo.getGameRoleID());

            payParams = new PayParams();
            // Quantity is fixed at 1 and coin count at 0. Only the price, ids, names, order id and
            // extension come from the JSON.
            payParams.setBuyNum(1);                                                                 //购买商品的数量
            payParams.setCoinNum(0);                                                                  //游戏币数量
            // price and, below, roleLevel must be whole-number strings: "600" gives 600, while
            // "6.00" makes Integer.parseInt throw NumberFormatException, which the JSONException
            // handler does not catch.
            payParams.setPrice(Integer.parseInt(gameOrderInfo.getPrice()));
            payParams.setProductId(gameOrderInfo.getGoodId());  //计费点id
            payParams.setProductName(gameOrderInfo.getGoodsName());  //计费点的名称
            // The goods name doubles as the product description, and VIP is sent as "0" rather
            // than the parsed vipLevel.
            payParams.setProductDesc(gameOrderInfo.getGoodsName());                                  //计费点的描述
            payParams.setRoleId(gameRoleInfo.getGameRoleID());                                      //游戏角色id
            payParams.setRoleLevel(Integer.parseInt(gameRoleInfo.getGameRoleLevel()));              //角色等级
            payParams.setRoleName(gameRoleInfo.getGameRoleName());                                  //角色名
            payParams.setServerId(gameRoleInfo.getServerID());                                      //游戏服务器id
            payParams.setServerName(gameRoleInfo.getServerName());                                  //游戏服务器名称
            payParams.setVip("0");
            payParams.setOrderID(gameOrderInfo.getOrderId());
            payParams.setExtension(gameOrderInfo.getExtend()); //应用私有信息

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payParams;
    }

    @Override
    public void onProxyCreate() {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }

    @Override
    public void onTerminate() {

    }

    /**
     * Runs the Unity player's own onCreate first. It then registers every notifier before
     * JZSDK.init(this), so each is in place for any result that init or a later call reports, and
     * only then forwards onCreate to the SDK.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "启动指定的Activity");

        // 初始化
        JZSDK.getInstance().setInitNotifier(new InitNotifier() {
            // Initialisation success and failure are only logged; Unity gets no message for
            // either.
            @Override
            public void onSuccess() {
                Log.d(TAG, "InitNotifier 初始化成功");
            }

            @Override
            public void onFailed(String code, String error) {
                Log.e(TAG, "InitNotifier 初始化失败, error:" + code);
            }
        });
        // 登录
        JZSDK.getInstance().setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.d(TAG, "登录成功, userId:" + userInfo.getUserid());
                UnityPlayer.UnitySendMessage(Unity, LoginSuccess, userInfo.getUserid());

            }

            @Override
            public void onFailed(String code, String error) {
                Log.e(TAG, "登录失败, err:" + code);
                // Failure here and the cancel below both send OnLoginFail with an empty message,
                // so Unity sees them the same way.
                UnityPlayer.UnitySendMessage(Unity, LoginFail, "");
            }

            @Override
            public void onCancel() {
                // 登陆取消
                UnityPlayer.UnitySendMessage(Unity, LoginFail, "");
            }
        });

        // 登出
        JZSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "sdk登出");
                UnityPlayer.UnitySendMessage(Unity, LogoutSuccess, "");

            }

            @Override
            public void onFailed(String code, String error) {

            }
        });

        // 切换账号
        JZSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.d(TAG, "sdk切换账号");
                // The switched-to UserInfo is not forwarded; OnSwitchUser gets an empty message,
                // and failure or cancel send nothing.
                UnityPlayer.UnitySendMessage(Unity, SwitchUser, "");

            }

            @Override
            public void onFailed(String code, String error) {

            }

            @Override
            public void onCancel() {

            }


        });

        // 支付
        JZSDK.getInstance().setPayNotifier(new PayNofitier() {
            @Override
            public void onSuccess(String productId, String orderID, String orderNo) {
                // Unity gets PaySuccess with the game's order id; failure and cancel are only logged.
                Log.d(TAG, "支付成功");
                UnityPlayer.UnitySendMessage(Unity, PaySuccess, orderID);
            }

            @Override
            public void onFailed(String productId, String code, String message) {
                Log.e(TAG, "支付失败 err:" + code);
            }

            @Override
            public void onCancel(String productId) {
                Log.d(TAG, "支付取消");
            }

        });

        // 退出
        JZSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "SDK退出");
                // The empty message marks the SDK-driven exit, as opposed to the "1" that SDKExit
                // sends when the SDK lacks exit support.
                UnityPlayer.UnitySendMessage(Unity, Exit, "");
            }

            @Override
            public void onFailed(String code, String error) {

            }


        });

        // 实名认证
        JZSDK.getInstance().setVerifiedNotifier(new VerifiedNotifier() {
            @Override
            public void onSuccess(boolean isVerified, int age, String idNumber) {

            }
        });

        Log.d(TAG, "JZSDK.getInstance().init(MainActivity.this) 开始调用");
        JZSDK.getInstance().init(this); // 初始化

        Log.d(TAG, "JZSDK.getInstance().onCreate() 开始调用");
        JZSDK.getInstance().onCreate(); // 通用Activity.onCreate(Bundle)方法
        Log.d(TAG, "onCreate　结束");
    }

    @Override
    public void onStart() {
        // From here on, each lifecycle override hands the event to JZSDK before calling super, so
        // the SDK sees it ahead of the Unity player.
        JZSDK.getInstance().onStart(); // 通用Activity.onStart()方法
        super.onStart();
    }

    @Override
    public void onRestart() {
        JZSDK.getInstance().onRestart(); // 通用Activity.onRestart()方法
        super.onRestart();
    }

    @Override
    public void onResume() {
        JZSDK.getInstance().onResume(); // 通用Activity.onResume()方法
        super.onResume();

    }

    @Override
    public void onPause() {
        JZSDK.getInstance().onPause(); // 通用Activity.onPause()方法
        super.onPause();
    }

    @Override
    public void onStop() {
        JZSDK.getInstance().onStop(); // 通用Activity.onStop()方法
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The SDK receives the same Bundle that the activity saves into, before super handles it.
        JZSDK.getInstance().onSaveInstanceState(savedInstanceState); // 通用Activity.onSaveInstanceState(Bundle)方法
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        JZSDK.getInstance().onRestoreInstanceState(savedInstanceState); // 通用Activity.onRestoreInstanceState(Bundle)方法
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        JZSDK.getInstance().onDestroy(); // 通用Activity.onDestroy()方法
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the SDK before super runs.
        JZSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        JZSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onNewIntent(Intent intent) {
        JZSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // The SDK handles back first, but super.onBackPressed still runs after it, whatever the
        // SDK did.
        JZSDK.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        JZSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }


}
