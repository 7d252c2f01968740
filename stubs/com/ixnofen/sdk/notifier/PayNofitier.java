// Stand-in for the aggregator SDK: a notifier the game or plugin implements.
package com.ixnofen.sdk.notifier;

public interface PayNofitier {
    void onSuccess(String productId, String orderID, String orderNo);

    void onFailed(String productId, String code, String message);

    void onCancel(String productId);
}
