/*
 * A watch-party message whose value carries only a quality code string. SyncPlayStatus sends the
 * same field together with sort, time and playing.
 */
package com.zalsaro.im.bean.watch_party;

import com.zalsaro.im.bean.BaseCustomMessage;

public class SyncQuality extends BaseCustomMessage<SyncQuality.Value> {

    public static class Value {
        private String qualityCode;

        public String getQualityCode() {
            return qualityCode;
        }

        public void setQualityCode(String qualityCode) {
            this.qualityCode = qualityCode;
        }
    }
}
