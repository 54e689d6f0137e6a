// Stand-in for TUIKit's beauty demo BeautyInfo (never published): the tabs a BeautyPanel shows.
package com.tencent.liteav.demo.beauty.model;

import java.util.Arrays;
import java.util.List;

public class BeautyInfo {
    private final List<TabInfo> tabs;

    public BeautyInfo(List<TabInfo> tabs) {
        this.tabs = tabs;
    }

    public List<TabInfo> getBeautyTabList() {
        return tabs;
    }

    /** Smoothing, whitening and rosiness, each at a middle level. */
    public static BeautyInfo createDefault() {
        return new BeautyInfo(Arrays.asList(new TabInfo("Beauty", Arrays.asList(
                new ItemInfo("Smooth", ItemInfo.BEAUTY, 4), new ItemInfo("White", ItemInfo.WHITENESS, 1), new ItemInfo("Ruddy", ItemInfo.RUDDY, 0)))));
    }
}
