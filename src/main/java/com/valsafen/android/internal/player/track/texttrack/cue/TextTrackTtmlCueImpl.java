/*
 * Adds a TTML type to the cue and turns it into an ExoPlayer Cue for rendering. toExoCue reads the
 * "content" string from the cue's JSON. For the IMAGE type, that string is Base64-decoded into a
 * bitmap and sized by its width relative to the display. Any other type is parsed as HTML, trimmed
 * at the end and wrapped as a text cue. Equality and hashing add the type to the base comparison.
 */
package com.valsafen.android.internal.player.track.texttrack.cue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.Layout;
import android.util.Base64;

import com.google.android.exoplayer2.text.Cue;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.exoplayer.texttrack.TtmlType;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TextTrackTtmlCueImpl extends TextTrackCueImpl {
    private static final float BITMAP_SIZE_MODIFIER = 1.0f;

    private TtmlType type;

    TextTrackTtmlCueImpl(PlayerEventDispatcher playerEventDispatcher, String jsRef, String id, double startTime, double endTime, JSONObject content, TtmlType type) {
        super(playerEventDispatcher, jsRef, id, startTime, endTime, content);
        this.type = type;
    }

    private Cue createImageCue(float displayWidth, Bitmap imageBitmap) {
        float cueWidth = (imageBitmap.getWidth() * BITMAP_SIZE_MODIFIER) / displayWidth;
        return new Cue(imageBitmap, 0.5f, Cue.ANCHOR_TYPE_MIDDLE, 1 - cueWidth, Cue.ANCHOR_TYPE_MIDDLE, cueWidth, Float.MIN_VALUE);
    }

    private Cue createTextCue(CharSequence text) {
        return new Cue(text, Layout.Alignment.ALIGN_NORMAL, Float.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE,
                Float.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE);
    }

    private String getContentString() {
        String content = null;
        try {
            // A missing "content" key raises JSONException, which is swallowed so the caller gets
            // null.
            content = getContent().getString("content");
        } catch (JSONException ignored) {
            // if there is no content, returning null is the default behaviour
        }
        return content;
    }

    /**
     * Removes trailing whitespace; null becomes an empty string.
     *
     * @param source text to be trimmed
     * @return trimmed CharSequence
     */
    private static CharSequence trimTrailingWhitespace(CharSequence source) {
        if (source == null)
            return "";

        // Trace for "Hi \n" (length 4): i becomes 3 ('\n'), then 2 (' '), then 1 ('i' stops the
        // loop), giving subSequence(0, 2) = "Hi".
        int i = source.length();

        // loop back to the first non-whitespace character
        do {
            i--;
        } while (i >= 0 && Character.isWhitespace(source.charAt(i)));

        // i + 1 is the length of the kept prefix; when the source is empty or all whitespace, i
        // ends at -1 and an empty sequence is returned.
        return source.subSequence(0, i + 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextTrackTtmlCueImpl)) return false;
        // super.equals also demands the exact same class, so the instanceof check only rejects
        // unrelated types early.
        if (!super.equals(o)) return false;
        TextTrackTtmlCueImpl that = (TextTrackTtmlCueImpl) o;
        return type == that.type;
    }

    public TtmlType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Folds the base hash together with the type, matching the extra type check in equals.
        return Objects.hash(super.hashCode(), type);
    }

    public Cue toExoCue(float displayWidth) {
        String contentString = getContentString();
        Cue cue = null;
        // Null is returned, meaning no cue, when content is missing or empty.
        if (contentString != null && !contentString.isEmpty()) {
            if (TtmlType.IMAGE == getType()) {
                // Flag 0 is Base64.DEFAULT decoding.
                byte[] imageBytes = Base64.decode(contentString, 0);
                Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                cue = createImageCue(displayWidth, imageBitmap);
            } else {
                CharSequence cueText = Html.fromHtml(contentString);
                // Html.fromHtml can end with line breaks, for example after a paragraph. Trimming
                // stops them from adding blank lines, and text that trims to empty yields no cue.
                cueText = trimTrailingWhitespace(cueText);
                if (cueText.length() > 0) {
                    cue = createTextCue(cueText);
                }
            }
        }
        return cue;
    }
}
