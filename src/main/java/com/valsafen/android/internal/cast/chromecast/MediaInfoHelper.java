/*
 * Converts between Google Cast media objects and JSON. createJsonTracks groups text, video and
 * audio tracks into three named arrays. createMediaInfo reads the "media" object and builds a
 * buffered MediaInfo, turning its metadata into a MediaMetadata key by key. The metadata type,
 * images and release date are handled specially, and every other key is stored as a string.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.valsafen.android.api.source.metadata.ChromecastMetadataType;
import com.valsafen.android.internal.util.DateUtil;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaInfoHelper {

    /**
     * A null list gives null, while an empty list gives an object with three empty arrays; tracks
     * of any other type are dropped.
     */
    public static JSONObject createJsonTracks(List<MediaTrack> tracks) {
        if (tracks == null) {
            return null;
        }
        JSONArray audio = new JSONArray();
        JSONArray video = new JSONArray();
        JSONArray text = new JSONArray();
        for (MediaTrack value : tracks) {
            switch (value.getType()) {
                case MediaTrack.TYPE_TEXT:
                    text.put(value.toJson());
                    break;
                case MediaTrack.TYPE_VIDEO:
                    video.put(value.toJson());
                    break;
                case MediaTrack.TYPE_AUDIO:
                    audio.put(value.toJson());
                    break;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("audioTracks", audio);
            jsonObject.put("textTracks", text);
            jsonObject.put("videoTracks", video);
        } catch (JSONException ignored) { } // Should not happen
        return jsonObject;
    }

    public static MediaInfo createMediaInfo(JSONObject mediaJsonObject) {
        try {
            // A missing "media" key throws JSONException, which is rethrown as RuntimeException.
            JSONObject media = mediaJsonObject.getJSONObject("media");

            String contentId = media.optString("contentId", "");

            // A missing or empty contentId returns null instead of throwing.
            if (contentId.isEmpty()) {
                return null;
            }

            MediaMetadata mediaMetadata = createMediaMetadata(media.optJSONObject("metadata"));

            // contentType is required, and its absence ends in RuntimeException; the stream type
            // is always buffered, whatever the JSON says.
            return new MediaInfo.Builder(media.getString("contentId"))
                    .setContentType(media.getString("contentType"))
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(mediaMetadata)
                    .build();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Null input yields null, so the builder gets no metadata.
     */
    private static MediaMetadata createMediaMetadata(JSONObject metadataJsonObject) throws JSONException {
        if (metadataJsonObject == null) {
            return null;
        }
        int mediaType = getMediaType(metadataJsonObject);
        MediaMetadata metadata = new MediaMetadata(mediaType);
        Iterator<String> keys = metadataJsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = metadataJsonObject.get(key);
            switch (key) {
                // These keys choose the MediaMetadata type in getMediaType, so they are not stored
                // as fields.
                case "type":
                case "metadataType":
                    break;
                case "releaseDate":
                    // Stored both as a date and as the raw string
                    metadata.putDate(key, DateUtil.parseSimpleDateStringToCalendar(value.toString()));
                    metadata.putString(key, value.toString());
                    break;
                case "images":
                    // A non-array images value is ignored; each array element may be an object or
                    // a URI string.
                    if (value instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) value;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            metadata.addImage(getWebImage(jsonArray.get(i)));
                        }
                    }
                    break;
                default:
                    // Non-string values are stored as text, so a number 3 becomes "3".
                    metadata.putString(key, value.toString());
            }
        }
        return metadata;
    }

    private static int getMediaType(JSONObject metadataJsonObject) throws JSONException {
        // A missing key yields null here.
        String metadataType = metadataJsonObject.optString("metadataType", null);
        ChromecastMetadataType type = ChromecastMetadataType.fromName(metadataType);
        // Any name that fromName does not resolve falls back to GENERIC.
        if (type == null) {
            type = ChromecastMetadataType.GENERIC;
        }
        return type.getNativeType();
    }

    private static WebImage getWebImage(Object imageObject) throws JSONException {
        // JSON objects go to WebImage's JSON constructor; anything else is turned into a string
        // and parsed as a URI.
        if (imageObject instanceof JSONObject) {
            return new WebImage((JSONObject) imageObject);
        }
        return new WebImage(Uri.parse(String.valueOf(imageObject)));
    }

}
