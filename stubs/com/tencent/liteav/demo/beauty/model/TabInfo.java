// Stand-in for TUIKit's beauty demo TabInfo (never published): a tab of beauty items and its selected item.
package com.tencent.liteav.demo.beauty.model;

import java.util.List;

public class TabInfo {
    private final String name;
    private final List<ItemInfo> items;
    private int defaultSelectedIndex;

    public TabInfo(String name, List<ItemInfo> items) {
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public List<ItemInfo> getTabItemList() {
        return items;
    }

    public int getTabItemListDefaultSelectedIndex() {
        return defaultSelectedIndex;
    }

    public void setTabItemListDefaultSelectedIndex(int index) {
        defaultSelectedIndex = index;
    }
}
