/*
 * Names three kinds of subscription change; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.alnora.pay;

import androidx.annotation.Keep;

@Keep
public enum SubscribeType {
    UPGRADE,//升级
    DOWNGRADE,//降级
    NORMAL;
}
