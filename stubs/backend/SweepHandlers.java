/*
 * Serves the campaign events and a per-session network recorder from static in-memory maps, so
 * what it keeps lasts only for the life of the process. The event list and details are looked up
 * through Backend.data on each call, and the list's pageCount is the total number of events, not
 * of pages. Joining needs a token known to PhoneHandlers.tokens and records the event id in that
 * user's set, whose add result catches a second join. A token's recorder is copied from npvr.json
 * on first use, so cancelling and deleting change only that session's copy.
 */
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
 * The network recorder (NPVR, api/ChannelApi) per session (its token): recording jobs by status, the
 * finished recordings, their channels, cancelling and deleting; each session starts from data/sweep/npvr.json.
 */
public final class SweepHandlers {

    /** Username to the ids of the events that account joined. */
    static final Map<String, Set<Integer>> joined = new ConcurrentHashMap<>();

    private SweepHandlers() {
    }

    public static void register(Backend backend) {
        registerNpvr(backend);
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

    /** Session token ("" before sign-in) to its jobs and recordings. */
    static final Map<String, Map<String, List<Map<String, Object>>>> recorders = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, List<Map<String, Object>>> recorder(Backend.Request request) {
        return recorders.computeIfAbsent(request.header("token"), token -> {
            Map<String, Object> data = Backend.data("sweep/npvr.json");
            Map<String, List<Map<String, Object>>> recorder = new ConcurrentHashMap<>();
            for (String key : new String[] {"jobs", "contents"}) {
                List<Map<String, Object>> copy = new ArrayList<>();
                for (Map<String, Object> item : (List<Map<String, Object>>) data.get(key)) {
                    copy.add(new LinkedHashMap<>(item));
                }
                recorder.put(key, copy);
            }
            return recorder;
        });
    }

    /** The jobs of the given statuses (a comma list; empty for all) and channel (empty for all). */
    private static List<Map<String, Object>> jobs(Backend.Request request) {
        List<String> statuses = List.of(request.string("status").split(","));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> job : recorder(request).get("jobs")) {
            if ((request.string("status").isEmpty() || statuses.contains(job.get("status")))
                    && (request.string("channelId").isEmpty() || request.string("channelId").equals(job.get("channelId")))) {
                found.add(job);
            }
        }
        return found;
    }

    private static void registerNpvr(Backend backend) {
        backend.route("/boapi/v1/npvr/job/list", request -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("jobs", jobs(request));
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/npvr/content/list", request -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> content : recorder(request).get("contents")) {
                if (request.string("channelId").isEmpty() || request.string("channelId").equals(content.get("channelId"))) {
                    found.add(content);
                }
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("contents", found);
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/npvr/channel/list", request -> {
            List<Map<String, Object>> items = "COMPLETE".equals(request.string("status")) ? recorder(request).get("contents") : jobs(request);
            List<Object> channels = new ArrayList<>();
            for (Object channel : (List<?>) Backend.data("sweep/npvr.json").get("channels")) {
                Object id = ((Map<?, ?>) channel).get("channelId");
                if (items.stream().anyMatch(item -> id.equals(item.get("channelId")))) {
                    channels.add(channel);
                }
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("channels", channels);
            return Backend.ok(fields);
        });
        // The recording lists delete by one comma list of content ids and job ids.
        backend.route("/boapi/v1/npvr/content/delete", request -> {
            List<String> ids = List.of(request.string("contentId").split(","));
            recorder(request).get("contents").removeIf(content -> ids.contains(content.get("contentId")));
            recorder(request).get("jobs").removeIf(job -> ids.contains(job.get("jobId")));
            return Backend.ok();
        });
        backend.route("/boapi/v1/npvr/cancel", request -> {
            boolean removed = recorder(request).get("jobs").removeIf(job -> request.string("jobId").equals(job.get("jobId")));
            return removed ? Backend.ok() : Backend.error(4046, "no such job");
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
