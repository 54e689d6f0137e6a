/*
 * Lookup table from each player state's ordinal to a fixed case label: 1 for ENDED, 2 for PAUSED
 * and 3 for PLAYING, while every other state stays 0.
 */
package app.player2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

public final class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$player$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$player$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$player$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
    }
}
