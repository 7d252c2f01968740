/*
 * Pay plugin that passes every payment to the KepanSDK singleton along with JZSDK's current
 * context.
 */
package com.ixnofen.sdk.kepan;

import com.ixnofen.sdk.IPay;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.PayParams;

public class KepanPay implements IPay {

    @Override
    public void pay(PayParams params) {
        KepanSDK.getInstance().pay(JZSDK.getInstance().getContext(), params);
    }
}
