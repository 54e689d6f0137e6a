/*
 * Keeps a Java-side copy of a JavaScript text track and keeps it in step by reacting to player
 * events. attachEventProcessors registers four handlers for this track on the shared
 * PlayerEventDispatcher. CHANGE refreshes mode, ready state and active cues from the track JSON in
 * the event. CUECHANGE refreshes only the active cues, and ADDCUE and REMOVECUE grow and shrink
 * the cue list. setMode only sends a command to JavaScript, so the mode and ready state fields
 * change only through the handlers or the two public setters.
 */
package com.valsafen.android.internal.player.track.texttrack;

import com.valsafen.android.api.event.track.texttrack.AddCueEvent;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
import com.valsafen.android.api.event.track.texttrack.CueChangeEvent;
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.TrackImpl;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueFactory;
import com.valsafen.android.internal.player.track.texttrack.cue.TextTrackCueImpl;
import com.valsafen.android.internal.player.track.texttrack.cue.list.TextTrackCueListImpl;
import com.valsafen.android.internal.util.EventProcessorUtils;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONArray;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;

public class TextTrackImpl extends TrackImpl<TextTrackImpl> implements TextTrack {

    private final String inBandMetadataTrackDispatchType;
    /**
     * Mutable copy of the track mode, overwritten by updateTrack when a CHANGE event carries a
     * recognised mode; setMode does not touch it.
     */
    private TextTrackMode mode;
    private TextTrackReadyState readyState;
    private final TextTrackType type;
    /**
     * Both cue lists come from the creator and are never replaced; the handlers change their
     * contents in place, so references returned by getCues and getActiveCues keep showing the
     * current state.
     */
    private final TextTrackCueListImpl cues;
    private final TextTrackCueListImpl activeCues;
    private final PlayerEventDispatcher playerEventDispatcher;

    TextTrackImpl(JavaScript javaScript,
                  String jsRef,
                  PlayerEventDispatcher playerEventDispatcher,
                  String id,
                  String kind,
                  int index,
                  String label,
                  String language,
                  String inBandMetadataTrackDispatchType,
                  TextTrackMode mode,
                  TextTrackReadyState readyState,
                  TextTrackType type,
                  TextTrackCueListImpl cues,
                  TextTrackCueListImpl activeCues) {
        super(javaScript, jsRef, playerEventDispatcher, id, kind, index, label, language);
        this.playerEventDispatcher = playerEventDispatcher;
        this.inBandMetadataTrackDispatchType = inBandMetadataTrackDispatchType;
        this.mode = mode;
        this.readyState = readyState;
        this.type = type;
        this.cues = cues;
        this.activeCues = activeCues;
    }

    /**
     * Each JSON element becomes a dummy cue. The dummies are passed to getCues().getMatchingCues,
     * and the active list is updated to that result rather than to the dummies themselves. An
     * empty array updates the list from an empty match.
     */
    private void updateActiveCues(ExceptionPrintingJSONArray activeCuesJSONArray) {
        List<TextTrackCue> activeCues = new ArrayList<>();
        for (int i = 0; i < activeCuesJSONArray.length(); i++) {
            activeCues.add(TextTrackCueFactory.createTextTrackCueDummy(activeCuesJSONArray.getJSONObject(i)));
        }
        getActiveCues().updateTo(getCues().getMatchingCues(activeCues));
    }

    /**
     * When from() returns null for a mode string or ready state number, the null checks keep the
     * current value instead of clearing it.
     */
    private void updateTrack(ExceptionPrintingJSONObject jsonTrack) {
        final TextTrackMode mode = TextTrackMode.from(jsonTrack.getString("mode"));
        if (mode != null) {
            setModeInternal(mode);
        }
        final TextTrackReadyState textTrackReadyState = TextTrackReadyState.from(jsonTrack.getInt("readyState"));
        if (textTrackReadyState != null) {
            setReadyState(textTrackReadyState);
        }
    }

    @Override
    protected void attachEventProcessors() {
        playerEventDispatcher.addEventProcessor(
                this,
                TextTrackEventTypes.CHANGE,
                new EventProcessor<ChangeEvent>() {
                    @Override
                    public void handle(ChangeEvent event, ExceptionPrintingJSONObject data) {
                        // The CHANGE payload holds the whole track under "track"; mode and ready
                        // state are applied first, then its "activeCues" array.
                        ExceptionPrintingJSONObject targetTrack = EventProcessorUtils.extractJSONObjectFromLiteData(data, "track");
                        updateTrack(targetTrack);
                        ExceptionPrintingJSONArray activeCuesJSONArray = new ExceptionPrintingJSONArray(targetTrack.getJSONArray("activeCues"));
                        updateActiveCues(activeCuesJSONArray);
                    }
                }
        );
        playerEventDispatcher.addEventProcessor(
                this,
                TextTrackEventTypes.CUECHANGE,
                new EventProcessor<CueChangeEvent>() {
                    @Override
                    public void handle(CueChangeEvent event, ExceptionPrintingJSONObject data) {
                        // CUECHANGE carries the active cue array directly under "activeCues", so
                        // mode and ready state are left untouched.
                        ExceptionPrintingJSONArray activeCuesJSONArray = EventProcessorUtils.extractJSONArrayFromLiteData(data, "activeCues");
                        updateActiveCues(activeCuesJSONArray);
                    }
                }
        );
        playerEventDispatcher.addEventProcessor(
                this,
                TextTrackEventTypes.ADDCUE,
                new EventProcessor<AddCueEvent>() {
                    @Override
                    public void handle(AddCueEvent event, ExceptionPrintingJSONObject data) {
                        // The event already holds a cue object; it must be a TextTrackCueImpl or
                        // the cast throws ClassCastException.
                        getCues().addCue((TextTrackCueImpl) event.getCue());
                    }
                }
        );
        playerEventDispatcher.addEventProcessor(
                this,
                TextTrackEventTypes.REMOVECUE,
                new EventProcessor<RemoveCueEvent>() {
                    @Override
                    public void handle(RemoveCueEvent event, ExceptionPrintingJSONObject data) {
                        // The cue to drop is identified by a dummy built from the event's "cue"
                        // JSON, not by an object carried in the event.
                        getCues().removeCue(TextTrackCueFactory.createTextTrackCueDummy(
                                EventProcessorUtils.extractJSONObjectFromLiteData(data.getInternalJSONObject(), "cue")));
                        // After the Java copy is removed, the JavaScript side drops its
                        // cueMirroringMap entry under the jsObjectRefId from the event data.
                        int jsObjectRefId = data.getInt("jsObjectRefId");
                        javaScript.execute("valsafenEventProcessors.cueMirroringMap.remove(" + jsObjectRefId + ");");
                    }
                }
        );
    }

    @Override
    public TextTrackCueListImpl getActiveCues() {
        return activeCues;
    }

    @Override
    public TextTrackCueListImpl getCues() {
        return cues;
    }

    @Override
    public String getInBandMetadataTrackDispatchType() {
        return inBandMetadataTrackDispatchType;
    }

    @Override
    public TextTrackMode getMode() {
        return mode;
    }

    @Override
    public TextTrackReadyState getReadyState() {
        return readyState;
    }

    @Override
    protected TextTrackImpl getThis() {
        return this;
    }

    @Override
    public TextTrackType getType() {
        return type;
    }

    @Override
    public void reset() {
        // Listeners registered for this track are removed before the cue list is reset; the active
        // cue list, mode and ready state are left as they are.
        playerEventDispatcher.removeAllEventListeners(this);
        getCues().reset();
    }

    @Override
    public void setMode(TextTrackMode mode) {
        // Only sends the new mode to JavaScript as a quoted getMode() string. getMode keeps
        // returning the old value until setModeInternal runs, for example when a CHANGE event is
        // processed.
        executeJsWithFill("-fill JS track here-.mode = '" + mode.getMode() + "'");
    }

    /**
     * Updates only the Java copy and sends nothing to JavaScript; updateTrack calls it for CHANGE
     * events.
     */
    public void setModeInternal(TextTrackMode mode) {
        this.mode = mode;
    }

    public void setReadyState(TextTrackReadyState readyState) {
        this.readyState = readyState;
    }

    @Override
    public String toString() {
        return "TextTrackImpl{" +
                "inBandMetadataTrackDispatchType='" + inBandMetadataTrackDispatchType + '\'' +
                ", mode=" + mode +
                ", readyState=" + readyState +
                ", type=" + type +
                ", cues=" + cues +
                ", activeCues=" + activeCues +
                "}" + super.toString();
    }
}
