/*
 * A watch-party message whose value holds one time as a nullable Long, the same field that
 * SyncPlayStatus bundles.
 */
package com.zalsaro.im.bean.watch_party;

import com.zalsaro.im.bean.BaseCustomMessage;

public class SyncProgress extends BaseCustomMessage<SyncProgress.Value> {

    public static class Value {
        private Long time;

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }
}
