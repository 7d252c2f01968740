// Stand-in for the aggregator SDK: a notifier the game or plugin implements.
package com.ixnofen.sdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String error);
}
