// Stand-in for the aggregator SDK: a notifier the game or plugin implements.
package com.ixnofen.sdk.notifier;

public interface JzInitNotifier {
    void onSuccess(String message);

    void onFailed();
}
