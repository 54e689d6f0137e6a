package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The campaign events (api/EventApi) over data/sweep/events.json: a paged list, one event's details
 * with whether the signed-in account has joined it, and joining. Accounts and tokens are the ones of
 * PhoneHandlers; who joined what is kept in memory. Codes: 1001 not signed in, 1032 already joined,
 * 4046 no such event.
 */
public final class SweepHandlers {

    /** Username to the ids of the events that account joined. */
    static final Map<String, Set<Integer>> joined = new ConcurrentHashMap<>();

    private SweepHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/activity/list", request -> {
            List<Map<String, Object>> events = events();
            int pageSize = Math.max(request.integer("pageSize", 15), 1);
            int from = Math.max(request.integer("page", 0), 0) * pageSize;
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(from + pageSize, events.size()); i++) {
                page.add(events.get(i));
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("list", page);
            fields.put("pageCount", events.size());
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/activity/content", request -> {
            Map<String, Object> event = event(request.integer("activityId", 0));
            if (event == null) {
                return Backend.error(4046, "no such event");
            }
            Map<String, Object> activity = new LinkedHashMap<>(event);
            String user = PhoneHandlers.tokens.get(request.header("token"));
            boolean done = user != null && joined.getOrDefault(user, Set.of()).contains(request.integer("activityId", 0));
            activity.put("isConvert", done ? "Y" : "N");
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("activity", activity);
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/activity/report", request -> Backend.ok());
        backend.route("/boapi/v1/product/activity/purchase", request -> {
            String user = PhoneHandlers.tokens.get(request.header("token"));
            if (user == null) {
                return Backend.error(1001, "not signed in");
            }
            int id = request.integer("activityId", 0);
            if (event(id) == null) {
                return Backend.error(4046, "no such event");
            }
            if (!joined.computeIfAbsent(user, key -> ConcurrentHashMap.newKeySet()).add(id)) {
                return Backend.error(1032, "already joined");
            }
            return Backend.ok();
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> events() {
        return (List<Map<String, Object>>) Backend.data("sweep/events.json").get("events");
    }

    private static Map<String, Object> event(int id) {
        for (Map<String, Object> event : events()) {
            if (((Number) event.get("activityId")).intValue() == id) {
                return event;
            }
        }
        return null;
    }
}
