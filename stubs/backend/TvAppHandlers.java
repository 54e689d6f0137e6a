package backend;

import java.util.List;
import java.util.Map;

/**
 * Endpoints of the app's screens (tv/mola/app) that the core handlers don't serve: the account
 * sidebar menu (per language) and the inbox's unread counter of the signed-in viewer.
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
