/*
 * Turns a PlayerState into a small case number by indexing this array with the state's ordinal:
 * ENDED gives 1, PAUSED 2, PLAYING 3 and UNSTARTED 4. Any other state keeps Java's default of 0.
 */
package player.state;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

/**
 * Maps each {@link PlayerState} ordinal to its case number for switch statements.
 */
public final class PlayerStateSwitchMap
{
    public static final int[] $SwitchMap$player$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$player$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$player$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
        $SwitchMap$player$PlayerState[PlayerState.UNSTARTED.ordinal()] = 4;
    }
}
