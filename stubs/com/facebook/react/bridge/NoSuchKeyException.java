// Stand-in for React Native (com.facebook.react; served on Maven only as the whole engine with native libraries this
// host can't load): a plain host with no JS runtime. Modules and view managers run as written; events and
// callbacks they send to JavaScript go nowhere.
package com.facebook.react.bridge;

public class NoSuchKeyException extends RuntimeException {
    public NoSuchKeyException(String msg) {
        super(msg);
    }
}
