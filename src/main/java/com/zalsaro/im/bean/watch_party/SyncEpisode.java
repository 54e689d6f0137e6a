/*
 * A watch-party message whose value carries a single episode sort, held as a string.
 */
package com.zalsaro.im.bean.watch_party;

import com.zalsaro.im.bean.BaseCustomMessage;

public class SyncEpisode extends BaseCustomMessage<SyncEpisode.Value> {

    public static class Value {
        private String sort;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
