// Stand-in for DanmakuFlameMaster's DrawHandler: holds the Callback a DanmakuView reports to.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        void prepared();

        /** Called each frame with the clock; the callback may set it to the player's position. */
        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        /** Called once every item has scrolled off. */
        void drawingFinished();
    }
}
