// Stand-in for the aggregator SDK: a notifier the game or plugin implements.
package com.ixnofen.sdk.notifier;

import com.ixnofen.sdk.user.UserInfo;

public interface AuthLoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(int code, Throwable throwable);
}
