package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the app's screens (tv/mola/app) that the core handlers don't serve: the account
 * sidebar menu (per language), the inbox's unread counter of the signed-in viewer, and the search
 * screen's analytics search (titles suggested while typing, results for a query) over core's videos.
 */
public final class TvAppHandlers {
    private TvAppHandlers() {
    }

    public static void register(Backend backend) {
        for (String language : List.of("id", "en")) {
            backend.route("/api/v2/config/alrez/r/androidkotlin/" + language + "/sidebar-v3",
                    request -> Backend.data("tvapp/sidebar.json"));
        }
        backend.route("/api/v2/inbox/counter", TvAppHandlers::unread);
        backend.route("/v1/analytics/prophet/search/suggestions", TvAppHandlers::search);
    }

    /** One path for both: "search" asks for the matching titles, "query" for the matching videos. */
    @SuppressWarnings("unchecked")
    private static Object search(Backend.Request request) {
        boolean results = !request.query("query").isEmpty();
        String[] words = request.query(results ? "query" : "search").toLowerCase().trim().split("\\s+");
        List<Object> titles = new ArrayList<>();
        List<Object> videos = new ArrayList<>();
        for (Map<String, Object> video : CoreHandlers.videos()) {
            Map<String, Object> attributes = (Map<String, Object>) video.get("attributes");
            String title = String.valueOf(attributes.get("title"));
            if (Arrays.stream(words).allMatch(title.toLowerCase()::contains)) {
                Map<String, Object> cover = (Map<String, Object>) ((Map<String, Object>) attributes.get("images")).get("cover");
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("title", title);
                result.put("description", attributes.get("description"));
                result.put("visibility", attributes.get("visibility"));
                result.put("permission", attributes.get("permission"));
                result.put("contentType", attributes.get("contentType"));
                result.put("is_playlist", 0);
                result.put("images", Map.of("cover", Map.of("portrait", cover.get("portrait"), "landscape", cover.get("landscape"))));
                titles.add(title);
                videos.add(Map.of("id", video.get("id"), "attributes", result));
            }
        }
        return results ? Map.of("data", videos) : Map.of("result", titles);
    }

    /** Messages of the viewer's inbox that have not been read yet. */
    @SuppressWarnings("unchecked")
    private static Object unread(Backend.Request request) {
        if (CoreHandlers.signedIn(request) == null) {
            return CoreHandlers.unauthorized();
        }
        long unread = ((List<Map<String, Object>>) Backend.data("core/inbox.json").get("data")).stream()
                .filter(message -> ((Map<String, Object>) message.get("attributes")).get("readAt") == null)
                .count();
        return Map.of("data", Map.of("id", "counter", "type", "inbox", "attributes", Map.of("unread", unread)));
    }
}
