// Stand-in for TUIKit's beauty demo ItemInfo (never published): one beauty setting and its level (0-9).
package com.tencent.liteav.demo.beauty.model;

public class ItemInfo {
    public static final int BEAUTY = 0, WHITENESS = 1, RUDDY = 2;

    private final String name;
    private final int type;
    private int level;

    public ItemInfo(String name, int type, int level) {
        this.name = name;
        this.type = type;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
