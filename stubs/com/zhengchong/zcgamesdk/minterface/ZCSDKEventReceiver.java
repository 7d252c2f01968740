// Stand-in for the channel SDK's event receiver: the answers ZCProxy gives to the plugin.
package com.zhengchong.zcgamesdk.minterface;

import com.zhengchong.zcgamesdk.model.SubAccount;

public interface ZCSDKEventReceiver {
    void onZCInitSuccess();

    void onZCInitFailed(String msg);

    void onZCLoginSuccess(SubAccount subAccount);

    void onZCLoginFailed(String msg);

    void onZCLoginCancel(String msg);

    void onZCLogoutSuccess();

    void onZCPaySuccess();

    void onZCSDKExit();

    void onZCPayFailed(String msg);

    void onZCPayCancel();
}
