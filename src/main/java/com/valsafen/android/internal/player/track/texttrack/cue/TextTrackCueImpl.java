/*
 * Holds one text track cue's id, timing and JSON content, together with the reference to its
 * JavaScript counterpart. Listener registration and removal go to the shared PlayerEventDispatcher
 * with this cue as the target, and reset removes every listener registered for it. Equality and
 * hash codes are value-based, so a cue rebuilt from JSON compares equal to a stored cue with the
 * same values.
 */
package com.valsafen.android.internal.player.track.texttrack.cue;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.Resettable;

import java.util.Objects;

import org.json.JSONObject;

public class TextTrackCueImpl implements TextTrackCue, Resettable, InternalEventDispatcher<TextTrackCueEvent> {

    private final PlayerEventDispatcher playerEventDispatcher;
    private final String jsObjectRef;
    private String id;
    private double startTime;
    private double endTime;
    private JSONObject content;

    TextTrackCueImpl(PlayerEventDispatcher playerEventDispatcher, String jsRef, String id, double startTime, double endTime, JSONObject content) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.jsObjectRef = jsRef;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
    }

    @Override
    public <T extends TextTrackCueEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        getPlayerEventDispatcher().addEventListener(this, type, listener);
    }

    /*
        Cues are equal when id, start time, end time and the string form of their content match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the same runtime class means a subclass instance never equals a plain cue,
        // even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        TextTrackCueImpl cue = (TextTrackCueImpl) o;
        // Content is compared by its toString text, so two separate JSONObject instances count as
        // equal when their text matches. For example, two cues with id "1", times 0.0 to 2.0 and
        // content {"content":"Hi"} are equal. Times are compared with exact ==, and the argument's
        // id must be non-null because equals is called on it.
        return cue.startTime == startTime
                && cue.endTime == endTime
                && cue.getId().equals(getId())
                && (
                (cue.content == null && content == null)
                        || (cue.content != null
                        && cue.content.toString().equals(content != null ? content.toString() : null)
                ));
    }

    @Override
    public JSONObject getContent() {
        return content;
    }

    @Override
    public double getEndTime() {
        return endTime;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getJsRef() {
        return jsObjectRef;
    }

    @Override
    public PlayerEventDispatcher getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values equals compares, with content as its string, so equal cues
        // give equal hash codes.
        return Objects.hash(id, startTime, endTime, content != null ? content.toString() : null);
    }

    @Override
    public <T extends TextTrackCueEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        getPlayerEventDispatcher().removeEventListener(this, type, listener);
    }

    @Override
    public void reset() {
        // Removes every listener added through addEventListener for this cue.
        getPlayerEventDispatcher().removeAllEventListeners(this);
    }

    @Override
    public String toString() {
        return "TextTrackCueImpl{" +
                "id='" + id + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", content=" + content +
                '}';
    }
}
