/*
 * Carries no payload fields; the base derives its action key from this class.
 */
package com.zalsaro.im.bean.watch_party;

import com.zalsaro.im.bean.BaseCustomMessage;

public class SyncPause extends BaseCustomMessage<Object> {
}
