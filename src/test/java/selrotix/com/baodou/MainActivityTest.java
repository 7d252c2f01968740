/*
 * Robolectric tests that drive a freshly resumed MainActivity from two sides. The game side calls
 * the activity's SDK methods, and the channel side calls the event receiver that ZCProxy holds.
 * Outcomes are also read from the "JZGameManager" and "ZCProxy" log tags, which show what reached
 * the aggregator's server and the channel. The assertions compare exact log text and order.
 */
package selrotix.com.baodou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each flow as Unity or Android runs it, through MainActivity; Unity's messages are read from the "Unity" log. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The closing brace is left off on purpose, so each test appends submitType or the pay fields
     * and closes the object itself.
     */
    private static final String ROLE = "{\"serverId\":\"s1\",\"serverName\":\"Zone One\",\"roleName\":\"Hero\","
            + "\"roleLevel\":\"12\",\"roleId\":\"r42\",\"vipLevel\":\"3\",\"gameBalance\":\"100\","
            + "\"partyName\":\"Guild\",\"createTime\":\"1700000000\"";
    /**
     * Price is 600 and count is 5. The startPay assertion below expects order_amount=600 but
     * product_quantity=1.
     */
    private static final String PAY = ROLE + ",\"price\":\"600\",\"orderId\":\"cp-777\",\"count\":\"5\","
            + "\"goodsId\":\"gem60\",\"goodsName\":\"60 Gems\",\"extend\":\"x\"}";

    /**
     * Field initialisers run again for every test method. Each test therefore gets its own
     * activity, already taken through create, start and resume by setup().
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * setPaid is static ZCProxy state, so it is put back to false here. The pay test relies on
     * starting unpaid.
     */
    @After
    public void unpaid() {
        ZCProxy.setPaid(false);
    }

    /**
     * Returns the messages logged under the tag, oldest first.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Returns null when nothing was logged under the tag.
     */
    private static String last(String tag) {
        List<String> messages = logs(tag);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    @Test
    public void startInitsTheChannelThroughTheApplicationHook() {
        // setup() has already run, so these checks see start-up: init success, the application
        // hook, ZCProxy's first call attachBaseContext and its latest call onZCResume.
        assertTrue(logs("UNITY_SDK").contains("InitNotifier 初始化成功"));
        assertTrue(logs("KepanApplication").contains("onProxyAttachBaseContext"));
        assertTrue(last("ZCProxy").startsWith("onZCResume"));
        assertTrue(logs("ZCProxy").get(0).startsWith("attachBaseContext"));

        // The expected text is exact, so the reason passed here does not appear in the logged
        // failure.
        ZCProxy.getReceiver().onZCInitFailed("network");
        assertEquals("InitNotifier 初始化失败, error:", last("UNITY_SDK"));
    }

    @Test
    public void loginSendsTheGuestIdAndChannelFailuresSendLoginFail() {
        // A login answers with a 32-character lowercase hex id, and a second login must repeat the
        // same id.
        activity.SDKLogin();
        String first = last("Unity");
        assertTrue(first, first.matches("App\\.OnLoginSuccess\\([0-9a-f]{32}\\)"));
        activity.SDKLogin();
        assertEquals(first, last("Unity"));

        // A failure and a cancel each send one OnLoginFail. The full list proves nothing else
        // reached the game.
        ZCSDKEventReceiver channel = ZCProxy.getReceiver();
        channel.onZCLoginFailed("network");
        assertEquals("App.OnLoginFail()", last("Unity"));
        channel.onZCLoginCancel("closed");
        assertEquals(List.of(first, first, "App.OnLoginFail()", "App.OnLoginFail()"), logs("Unity"));
    }

    @Test
    public void logoutSendsLogoutSuccessAndSwitchUserEndsInTheChannel() {
        activity.SDKSwitchUser();
        assertTrue(logs("Unity").isEmpty());
        activity.SDKLogout();
        assertEquals(List.of("App.OnLogoutSuccess()"), logs("Unity"));
    }

    @Test
    public void submitRoleMapsTheTypeAndSkipsOtherTypesAndBadJson() {
        // submitType 1, 2 and 3 must map to roletype 2, 3 and 1. For example, type 1 is checked
        // against expected[0], "2".
        String[] expected = {"2", "3", "1"};
        for (int type = 1; type <= 3; type++) {
            activity.SDKSubmitRoleInfo(ROLE + ",\"submitType\":\"" + type + "\"}");
            assertEquals("uploadRoleInfo roletype=" + expected[type - 1] + ", serverID=s1, serverName=Zone One,"
                    + " roleID=r42, roleName=Hero, roleLevel=12", last("JZGameManager"));
            // The channel report expects balance=null whatever gameBalance holds, and a fixed
            // game_name.
            assertEquals("reportRoleInfo zone=Zone One, zone_id=s1, role=Hero, role_id=r42, role_level=12,"
                    + " balance=null, game_name=baodou", last("ZCProxy"));
        }
        // Type 4 and a JSON missing most role keys must both be dropped. The current role stays
        // the same object, and both counts stay at the loop's three.
        activity.SDKSubmitRoleInfo(ROLE + ",\"submitType\":\"4\"}");
        GameRoleInfo kept = GameRoleInfo.getCurRoleInfo();
        activity.SDKSubmitRoleInfo("{\"serverId\":\"s2\",\"submitType\":\"1\"}");
        assertSame(kept, GameRoleInfo.getCurRoleInfo());
        assertEquals(3, logs("JZGameManager").size());
        assertEquals(3, logs("ZCProxy").stream().filter(m -> m.startsWith("reportRoleInfo")).count());
    }

    @Test
    public void payUnpaidIsCancelledAndPaidSendsPaySuccess() throws Exception {
        activity.SDKPay(PAY);
        // The last server line reads "reportPayState <order> state=1", so word 1 is the server's
        // order id that createOrderId logged first.
        String order = last("JZGameManager").split(" ")[1];
        assertEquals("createOrderId " + order + " for cp-777", logs("JZGameManager").get(0));
        assertEquals("startPay zone=Zone One, zone_id=s1, role=Hero, role_id=r42, order=" + order
                + ", order_amount=600, product_id=gem60, product_name=60 Gems, product_quantity=1,"
                + " callback=http://localhost:8080/pay/callback", last("ZCProxy"));
        // While unpaid, the channel cancels. A cancel line is logged under UNITY_SDK, state 1 goes
        // to the server, and the game gets nothing.
        assertEquals("支付取消", last("UNITY_SDK"));
        assertEquals("reportPayState " + order + " state=1", last("JZGameManager"));
        assertTrue(logs("Unity").isEmpty());

        ZCProxy.setPaid(true);
        activity.SDKPay(PAY);
        // Once paid, the game receives the cp order id it sent, and the server gets state 2. The
        // count itself still parses as "5".
        assertEquals(List.of("App.OnPaySuccess(cp-777)"), logs("Unity"));
        assertTrue(last("JZGameManager").endsWith(" state=2"));
        assertEquals("5", GameOrderInfo.createOrderInfo(PAY).getCount());
    }

    @Test
    public void payWithAMissingKeySendsNothing() throws Exception {
        // Without goodsId no order is created, and the parameter error is logged with null as its
        // detail.
        JSONObject json = new JSONObject(PAY);
        json.remove("goodsId");
        activity.SDKPay(json.toString());
        assertTrue(logs("JZGameManager").isEmpty());
        assertEquals("SDKPay: 参数错误 null", last("UNITY_SDK"));
    }

    @Test
    public void exitDialogConfirmsOrCancels() {
        activity.SDKExit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Button clicks are delivered through the main looper, so it is idled before the outcome
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(logs("Unity").isEmpty());

        activity.SDKExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("App.onExit()"), logs("Unity"));
        assertEquals("reportExitGame", last("JZGameManager"));
    }

    @Test
    public void backKeyExitsThroughTheChannel() {
        // The back key exits without a dialog. The activity finishes at once, and the server gets
        // exactly one exit report.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("reportExitGame"), logs("JZGameManager"));
    }

    @Test
    public void lifecycleIsForwardedToTheChannelInOrder() {
        // Clearing drops the start-up logs, so only the calls below are compared.
        ShadowLog.clear();
        controller.pause().stop().restart().start().resume();
        activity.onRequestPermissionsResult(7, new String[0], new int[0]);
        controller.pause().stop().destroy();
        // start() adds no ZCProxy entry of its own, while restart does. The permission result
        // carries its request code 7.
        assertEquals(List.of("onZCPause", "onZCStop", "onZCRestart", "onZCResume", "onZCRequestPermissionsResult 7",
                "onZCPause", "onZCStop", "onZCDestroy"), logs("ZCProxy"));
    }
}
