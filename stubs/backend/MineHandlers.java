package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The member's playlist (api/HistoryApi, ChannelApi: /boapi/v1/playlist/record and /list), kept in
 * memory per signed-in account. "reserve" adds the titles of the catalog in data/tablet/tablet.json
 * by id, "cancel" removes a comma list of ids; the list pages by currentPage/pageSize (-1 = all) and
 * reports the count of matching entries as pageCount.
 */
public final class MineHandlers {

    /** Username to the account's playlist, newest first. */
    static final Map<String, List<Map<String, Object>>> playlists = new ConcurrentHashMap<>();

    private MineHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/playlist/record", MineHandlers::record);
        backend.route("/boapi/v1/playlist/list", MineHandlers::list);
    }

    private static Object record(Backend.Request request) {
        List<Map<String, Object>> playlist = playlist(request);
        if (playlist == null) {
            return Backend.error(1001, "not signed in");
        }
        String id = request.string("id").isEmpty() ? request.string("assetId") : request.string("id");
        List<String> ids = List.of(id.split(","));
        synchronized (playlist) {
            if ("cancel".equals(request.string("action"))) {
                playlist.removeIf(entry -> ids.contains(String.valueOf(entry.get("id"))));
                return Backend.ok();
            }
            Map<?, ?> title = title(ids.get(0));
            if (title == null) {
                return Backend.error(4046, "no such content");
            }
            playlist.removeIf(entry -> ids.get(0).equals(entry.get("id")));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", ids.get(0));
            entry.put("assetId", ids.get(0));
            entry.put("contentId", ids.get(0));
            entry.put("type", title.get("type"));
            entry.put("name", title.get("name"));
            entry.put("title", title.get("name"));
            entry.put("playName", title.get("name"));
            entry.put("poster", title.get("poster"));
            entry.put("thumbnailUrl", title.get("poster"));
            entry.put("status", "reserve");
            entry.put("createdAt", System.currentTimeMillis());
            playlist.add(0, entry);
        }
        return Backend.ok();
    }

    private static Object list(Backend.Request request) {
        List<Map<String, Object>> playlist = playlist(request);
        if (playlist == null) {
            return Backend.error(1001, "not signed in");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (playlist) {
            for (Map<String, Object> entry : playlist) {
                if (request.string("type").isEmpty() || request.string("type").equals(entry.get("type"))) {
                    found.add(entry);
                }
            }
        }
        int size = request.integer("pageSize", -1);
        int from = size < 0 ? 0 : Math.min(found.size(), request.integer("currentPage", 0) * size);
        int to = size < 0 ? found.size() : Math.min(found.size(), from + size);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("pageCount", found.size());
        fields.put("contents", new ArrayList<>(found.subList(from, to)));
        return Backend.ok(fields);
    }

    private static List<Map<String, Object>> playlist(Backend.Request request) {
        String username = PhoneHandlers.tokens.get(request.header("token"));
        return username == null ? null : playlists.computeIfAbsent(username, key -> new ArrayList<>());
    }

    private static Map<?, ?> title(String id) {
        for (Object title : (List<?>) Backend.data("tablet/tablet.json").get("catalog")) {
            if (id.equals(((Map<?, ?>) title).get("id"))) {
                return (Map<?, ?>) title;
            }
        }
        return null;
    }
}
