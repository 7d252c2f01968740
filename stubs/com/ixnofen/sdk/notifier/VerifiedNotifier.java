// Stand-in for the aggregator SDK: a notifier the game or plugin implements.
package com.ixnofen.sdk.notifier;

public interface VerifiedNotifier {
    void onSuccess(boolean isVerified, int age, String idNumber);
}
