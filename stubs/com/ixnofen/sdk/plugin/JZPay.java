// Stand-in for the aggregator SDK: hands the game's payments to the channel's pay plugin,
// the class that the config's payPlugin names.
package com.ixnofen.sdk.plugin;

import com.ixnofen.sdk.IPay;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;

public class JZPay {

    private static JZPay instance;

    private IPay payPlugin;

    public static JZPay getInstance() {
        if (instance == null)
            instance = new JZPay();
        return instance;
    }

    public void init() {
        payPlugin = (IPay) JZSDK.getInstance().getSDKParams().createPlugin("payPlugin");
    }

    public void pay(PayParams params) {
        payPlugin.pay(params);
    }
}
