// Stand-in for DanmakuFlameMaster's Danmakus: the list of danmaku items a view shows.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    public synchronized boolean addItem(BaseDanmaku item) {
        return items.add(item);
    }

    public synchronized boolean removeItem(BaseDanmaku item) {
        return items.remove(item);
    }

    public synchronized void clear() {
        items.clear();
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    /** A copy of the items, in the order they were added. */
    public synchronized List<BaseDanmaku> snapshot() {
        return new ArrayList<>(items);
    }
}
