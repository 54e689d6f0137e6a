package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The tablet account, settings and notification screens' endpoints that the other parts' handlers don't serve:
 * sign-out (/boapi/v1/auth/logout, which drops the token PhoneHandlers handed out), the member's nPVR settings
 * (/boapi/v1/npvr/member/config/list and /update: record mode and the start and finish reminders, kept in memory per
 * account, starting from data/tacct/settings.json) and feedback (/boapi/v1/customerService/feedback, kept in
 * memory). And a member's interactions (/boapi/v1/wemedia/getInteractiveList): the accounts that follow the member
 * (MineHandlers' follows) as action "1" (a follow). Code 1001: not signed in; 1000: feedback without a description or
 * email.
 */
public final class TabletAccountHandlers {

    /** Username to the account's nPVR settings. */
    static final Map<String, Map<String, Object>> npvrConfigs = new ConcurrentHashMap<>();
    /** The feedback sent, oldest first. */
    public static final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();

    private TabletAccountHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/auth/logout", request ->
                PhoneHandlers.tokens.remove(request.header("token")) == null ? Backend.error(1001, "not signed in") : Backend.ok());
        backend.route("/boapi/v1/npvr/member/config/list", request -> {
            Map<String, Object> config = npvrConfig(request);
            return config == null ? Backend.error(1001, "not signed in") : Backend.ok(Map.of("config", config));
        });
        backend.route("/boapi/v1/npvr/member/config/update", request -> {
            Map<String, Object> config = npvrConfig(request);
            if (config == null) {
                return Backend.error(1001, "not signed in");
            }
            config.put("mode", request.string("mode"));
            config.put("isStartRemind", request.integer("isStartRemind", 0));
            config.put("isFinishRemind", request.integer("isFinishRemind", 0));
            return Backend.ok();
        });
        backend.route("/boapi/v1/wemedia/getInteractiveList", TabletAccountHandlers::interactions);
        backend.route("/boapi/v1/customerService/feedback", request -> {
            if (request.string("description").isEmpty() || request.string("email").isEmpty()) {
                return Backend.error(1000, "no description or email");
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            for (String key : new String[] {"type", "email", "description"}) {
                entry.put(key, request.string(key));
            }
            entry.put("username", PhoneHandlers.tokens.getOrDefault(request.header("token"), ""));
            feedback.add(entry);
            return Backend.ok();
        });
    }

    /** A page (page, pageSize) of the member's followers, each as a follow message; pageCount counts them all. */
    private static Object interactions(Backend.Request request) {
        String memberId = request.string("memberId");
        List<Map<String, Object>> messages = new ArrayList<>();
        MineHandlers.follows.forEach((fan, followed) -> {
            Map<String, Object> account = PhoneHandlers.accounts.get(fan);
            if (followed.contains(memberId) && account != null) {
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("action", "1");
                message.put("memberId", Math.abs(fan.hashCode()));
                message.put("nickName", String.valueOf(account.getOrDefault("nickName", "")));
                message.put("avatar", String.valueOf(account.getOrDefault("avatar", "")));
                messages.add(message);
            }
        });
        int size = request.integer("pageSize", 15);
        int from = Math.min(messages.size(), request.integer("page", 0) * size);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("massages", messages.subList(from, Math.min(messages.size(), from + size)));
        fields.put("pageCount", messages.size());
        return Backend.ok(fields);
    }

    /** The signed-in account's nPVR settings (its id is the account's), or null when signed out. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> npvrConfig(Backend.Request request) {
        String username = PhoneHandlers.tokens.get(request.header("token"));
        if (username == null) {
            return null;
        }
        return npvrConfigs.computeIfAbsent(username, key -> {
            Map<String, Object> config = new LinkedHashMap<>((Map<String, Object>) Backend.data("tacct/settings.json").get("npvrConfig"));
            config.put("id", npvrConfigs.size() + 1);
            return config;
        });
    }
}
