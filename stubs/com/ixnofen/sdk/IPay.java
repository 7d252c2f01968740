// Stand-in for the aggregator SDK: the pay plugin a channel provides (named by payPlugin).
package com.ixnofen.sdk;

public interface IPay {
    void pay(PayParams params);
}
