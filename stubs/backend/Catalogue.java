package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's one catalogue (data/catalogue/catalogue.json), read by every handler: the VODs with their series
 * episodes and trailers, the sets of seasons, the live channels with their daily programme grid, the live events, the
 * short videos of the creators, the home's recommend sections, watermarks, barrages and the titles' first comments. A
 * title of any kind is found here by the id the app sends for it: a VOD's or episode's content id, a channel's schedule id (or one of its
 * programmes' schedule ids channelId/yyyy-MM-dd/n, or its number), a live event's or short video's asset id.
 */
public final class Catalogue {

    private Catalogue() {
    }

    /** The whole catalogue, read afresh (callers may change what they get). */
    public static Map<String, Object> data() {
        return Backend.data("catalogue/catalogue.json");
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> map(String key) {
        return (Map<String, Map<String, Object>>) data().get(key);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) data().get(key);
    }

    /** A VOD's full detail (the defaults with its own fields), or null for an id that is no VOD. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> vod(String id) {
        Map<String, Object> data = data();
        Map<String, Object> own = ((Map<String, Map<String, Object>>) data.get("vods")).get(id);
        if (own == null) {
            return null;
        }
        Map<String, Object> vod = new LinkedHashMap<>((Map<String, Object>) data.get("vodDefaults"));
        vod.putAll(own);
        vod.put("contentId", id);
        vod.put("guid", id);
        return vod;
    }

    /** All VODs' details, in the catalogue's order. */
    public static List<Map<String, Object>> vods() {
        List<Map<String, Object>> vods = new ArrayList<>();
        for (String id : map("vods").keySet()) {
            vods.add(vod(id));
        }
        return vods;
    }

    /** A live channel by its schedule id, a programme's schedule id (channelId/day/n), its number or its channel id. */
    public static Map<String, Object> channel(String id) {
        Map<String, Map<String, Object>> channels = map("channels");
        if (channels.containsKey(id)) {
            return channels.get(id);
        }
        String channelId = id.split("/")[0];
        for (Map<String, Object> channel : channels.values()) {
            if (channelId.equals(channel.get("channelId")) || channelId.equals(String.valueOf(((Number) channel.get("id")).intValue()))) {
                return channel;
            }
        }
        return null;
    }

    /** A live event by its asset id, with its category id added; null when there is none. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> liveEvent(String assetId) {
        for (Map<String, Object> category : list("eventCategories")) {
            for (Map<String, Object> event : (List<Map<String, Object>>) category.get("events")) {
                if (assetId.equals(event.get("assetId"))) {
                    Map<String, Object> found = new LinkedHashMap<>(event);
                    found.put("category", category);
                    return found;
                }
            }
        }
        return null;
    }

    /** A short video by its asset id, or null. */
    public static Map<String, Object> shortVideo(String assetId) {
        for (Map<String, Object> video : list("shorts")) {
            if (assetId.equals(video.get("assetId"))) {
                return video;
            }
        }
        return null;
    }

    /**
     * Any title by the id the app sends for it, as one summary: id, type (vod, live, liveevent, wemedia), name, poster,
     * duration, channel fields for a live one, and how it plays (login, paid, preview, drmCode, qualities, watermarkId).
     * An episode is its series' (type vod) with its own id and name. Null when the catalogue has no such title.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> title(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        Map<String, Object> source = vod(id);
        String type = "vod";
        String name = null;
        if (source == null) {
            for (Map<String, Object> vod : vods()) {
                for (Map<String, Object> episode : (List<Map<String, Object>>) vod.getOrDefault("episodes", List.of())) {
                    if (id.equals(episode.get("contentId"))) {
                        source = vod;
                        name = vod.get("name") + ": " + episode.get("name");
                    }
                }
            }
        }
        Map<String, Object> channel = source == null ? channel(id) : null;
        if (channel != null) {
            source = channel;
            type = "live";
            name = String.valueOf(channel.get("channelName"));
        }
        if (source == null && (source = liveEvent(id)) != null) {
            type = "liveevent";
        }
        if (source == null && (source = shortVideo(id)) != null) {
            type = "wemedia";
            name = String.valueOf(source.get("title"));
        }
        if (source == null) {
            return null;
        }
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("id", id);
        title.put("type", type);
        title.put("name", name != null ? name : source.get("name"));
        title.put("poster", source.getOrDefault("poster", source.getOrDefault("padLogo", "")));
        title.put("duration", source.getOrDefault("duration", 0));
        for (String key : new String[] {"login", "paid", "preview", "drmCode", "qualities", "watermarkId", "memberId", "nickName"}) {
            if (source.containsKey(key)) {
                title.put(key, source.get(key));
            }
        }
        if (channel != null) {
            title.put("channelId", channel.get("channelId"));
            title.put("channelNo", ((Number) channel.get("id")).intValue());
            title.put("scheduleId", channel.get("scheduleId"));
            title.put("channelName", channel.get("channelName"));
            title.put("logo", channel.get("padLogo"));
        }
        return title;
    }

    /** Every title's id that plays by itself: VODs, (with episodes) their episodes, channels, live events and short videos. */
    @SuppressWarnings("unchecked")
    public static List<String> playableIds(boolean episodes) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> vod : vods()) {
            ids.add(String.valueOf(vod.get("contentId")));
            for (Map<String, Object> episode : (List<Map<String, Object>>) vod.getOrDefault(episodes ? "episodes" : "none", List.of())) {
                ids.add(String.valueOf(episode.get("contentId")));
            }
        }
        ids.addAll(map("channels").keySet());
        for (Map<String, Object> category : list("eventCategories")) {
            for (Map<String, Object> event : (List<Map<String, Object>>) category.get("events")) {
                ids.add(String.valueOf(event.get("assetId")));
            }
        }
        for (Map<String, Object> video : list("shorts")) {
            ids.add(String.valueOf(video.get("assetId")));
        }
        return ids;
    }

    /** The titles whose name holds the keyword (any case), all kinds but episodes, in the catalogue's order. */
    public static List<Map<String, Object>> search(String keyword) {
        String word = keyword.toLowerCase(java.util.Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String id : playableIds(false)) {
            Map<String, Object> title = title(id);
            if (String.valueOf(title.get("name")).toLowerCase(java.util.Locale.ROOT).contains(word)) {
                found.add(title);
            }
        }
        return found;
    }
}
