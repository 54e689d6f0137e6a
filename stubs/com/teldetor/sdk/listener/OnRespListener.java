// Stand-in for the HBO SDK (com.teldetor.sdk, neither in the tree nor served): an answer of the SDK's API.
package com.teldetor.sdk.listener;

public interface OnRespListener<T> {
    void onSuccess(T response);

    void onError(Throwable error);
}
