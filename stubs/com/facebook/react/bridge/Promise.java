// Stand-in for React Native (com.facebook.react; served on Maven only as the whole engine with native libraries this
// host can't load): a plain host with no JS runtime. Modules and view managers run as written; events and
// callbacks they send to JavaScript go nowhere.
package com.facebook.react.bridge;

/** A JavaScript promise handed to a native method; the host gives its own. */
public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);
}
