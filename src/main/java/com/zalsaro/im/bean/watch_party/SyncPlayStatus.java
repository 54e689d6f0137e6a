/*
 * A watch-party message whose value bundles sort, quality code, time and a playing string.
 * SyncEpisode, SyncQuality and SyncProgress each send one of these fields on its own.
 */
package com.zalsaro.im.bean.watch_party;

import com.zalsaro.im.bean.BaseCustomMessage;

public class SyncPlayStatus extends BaseCustomMessage<SyncPlayStatus.Value> {

    public static class Value {
        private String sort;
        private String qualityCode;
        /**
         * A boxed Long, so an absent time stays null rather than 0; unboxing a null into a long
         * throws.
         */
        private Long time;
        private String playing;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getQualityCode() {
            return qualityCode;
        }

        public void setQualityCode(String qualityCode) {
            this.qualityCode = qualityCode;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public String getPlaying() {
            return playing;
        }

        public void setPlaying(String playing) {
            this.playing = playing;
        }
    }
}
