// Stand-in for TUIKit's beauty demo BeautyPanel (never published): a dialog with one button per beauty item; a tap
// (unless the listener takes it) selects the item and sets its level on the TXBeautyManager.
package com.tencent.liteav.demo.beauty.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

public class BeautyPanel extends Dialog {
    public abstract static class OnBeautyListener {
        /** Returns true when it has handled the tap itself. */
        public boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition) {
            return false;
        }

        /** Returns true when it has handled the close itself. */
        public boolean onClose() {
            return false;
        }
    }

    private final LinearLayout content;
    private TXBeautyManager beautyManager;
    private OnBeautyListener listener;
    private BeautyInfo beautyInfo = BeautyInfo.createDefault();

    public BeautyPanel(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        setOnCancelListener(d -> {
            if (listener != null) listener.onClose();
        });
        showItems();
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
        for (TabInfo tab : beautyInfo.getBeautyTabList()) {
            if (!tab.getTabItemList().isEmpty()) apply(tab.getTabItemList().get(tab.getTabItemListDefaultSelectedIndex()));
        }
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        this.listener = listener;
    }

    public BeautyInfo getDefaultBeautyInfo() {
        return BeautyInfo.createDefault();
    }

    public void setBeautyInfo(BeautyInfo beautyInfo) {
        if (beautyInfo == null) return;
        this.beautyInfo = beautyInfo;
        showItems();
    }

    private void showItems() {
        content.removeAllViews();
        for (int t = 0; t < beautyInfo.getBeautyTabList().size(); t++) {
            TabInfo tab = beautyInfo.getBeautyTabList().get(t);
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < tab.getTabItemList().size(); i++) {
                ItemInfo item = tab.getTabItemList().get(i);
                Button button = new Button(getContext());
                button.setText(item.getName() + " " + item.getLevel());
                final int tabPosition = t, itemPosition = i;
                button.setOnClickListener(v -> {
                    if (listener != null && listener.onClick(tab, tabPosition, item, itemPosition)) return;
                    tab.setTabItemListDefaultSelectedIndex(itemPosition);
                    apply(item);
                });
                row.addView(button);
            }
            content.addView(row);
        }
    }

    private void apply(ItemInfo item) {
        if (beautyManager == null) return;
        switch (item.getType()) {
            case ItemInfo.BEAUTY:
                beautyManager.setBeautyLevel(item.getLevel());
                break;
            case ItemInfo.WHITENESS:
                beautyManager.setWhitenessLevel(item.getLevel());
                break;
            default:
                beautyManager.setRuddyLevel(item.getLevel());
        }
    }
}
