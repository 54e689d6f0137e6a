package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the app's screens (tv/mola/app) that the core handlers don't serve: the account
 * sidebar menu (per language), the inbox's unread counter of the signed-in viewer, the search
 * screen's analytics search (titles suggested while typing, results for a query) over core's videos,
 * and the live screen's leagues with their matches by date (data/tvapp/leagues.json gives each match
 * its start in hours from the server's now; a match lasts two hours).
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
        backend.route("/api/v2/videos/cache/playlists/league-list", request -> Map.of("data", leagues(List.of(), "", "")));
        backend.route("/api/v2/videos/playlists/league-list", request -> Map.of("data", leagues(List.of(), "", "")));
        Backend.Handler matches = request -> Map.of("data", leagues(request.queries("ids"), request.query("from"), request.query("to")));
        backend.route("/api/v2/videos/cache/playlists/league-list/matches", matches);
        backend.route("/api/v2/videos/playlists/league-list/matches", matches);
    }

    /**
     * The leagues named in ids (all when none is named), each with its matches that start between the
     * days from and to (yyyyMMdd, both included); with no days given, the leagues come without matches.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> leagues(List<String> ids, String from, String to) {
        long now = System.currentTimeMillis() / 1000;
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> league : (List<Map<String, Object>>) Backend.data("tvapp/leagues.json").get("leagues")) {
            if (!ids.isEmpty() && !ids.contains(league.get("id"))) {
                continue;
            }
            List<Object> videos = new ArrayList<>();
            for (Map<String, Object> match : (List<Map<String, Object>>) league.get("matches")) {
                long start = now + ((Number) match.get("startHoursFromNow")).longValue() * 3600;
                String date = day.format(new Date(start * 1000));
                if (!from.isEmpty() && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    Map<String, Object> attributes = new LinkedHashMap<>();
                    attributes.put("title", match.get("title"));
                    attributes.put("permission", match.get("permission"));
                    attributes.put("contentType", 3);
                    attributes.put("startTime", start);
                    attributes.put("endTime", start + 2 * 3600);
                    videos.add(Map.of("id", match.get("id"), "attributes", attributes));
                }
            }
            Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("title", league.get("title"));
            attributes.put("images", Map.of("thumbnails", Map.of("cover", league.get("cover"))));
            attributes.put("videos", videos);
            found.add(Map.of("id", league.get("id"), "attributes", attributes));
        }
        return found;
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
