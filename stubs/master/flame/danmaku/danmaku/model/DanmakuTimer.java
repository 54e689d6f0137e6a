// Stand-in for DanmakuFlameMaster's DanmakuTimer: the play clock a DanmakuView draws by.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        long delta = curr - currMillisecond;
        currMillisecond = curr;
        return delta;
    }
}
