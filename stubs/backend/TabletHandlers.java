package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tablet screens' endpoints: the account extras (parental PIN, phone or email change, interest
 * labels), messages (api/MessageApi), search (api/SearchApi) over the catalog of data/tablet/tablet.json
 * with a search history, and the watch history (api/HistoryApi). Accounts and tokens are the ones of
 * PhoneHandlers; everything else is kept in memory per device session (messages, searches) or per
 * account (history). Codes: 1001 not signed in or no such account, 1013 the phone or email is taken.
 */
public final class TabletHandlers {

    /** Device to the ids of the messages read on that device. */
    static final Map<String, List<String>> read = new ConcurrentHashMap<>();
    /** Device to the keywords searched on that device, latest first. */
    static final Map<String, List<String>> searches = new ConcurrentHashMap<>();
    /** Username to the contents watched, latest first. */
    static final Map<String, List<Map<String, Object>>> history = new ConcurrentHashMap<>();

    private TabletHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/member/getParentControlPin", request ->
                signedIn(request) == null ? Backend.error(1001, "not signed in") : Backend.ok());
        backend.route("/boapi/v1/member/update/phoneOrEmail", TabletHandlers::updatePhoneOrEmail);
        backend.route("/tagRecommend/v1/label/list", request -> {
            List<Object> labels = new ArrayList<>();
            for (Object name : list("labels")) {
                labels.add(Map.of("name", name));
            }
            return Backend.ok(fields("labelList", labels));
        });
        backend.route("/boapi/v1/message/list", request -> Backend.ok(fields("data", fields("data", list("messages")))));
        backend.route("/boapi/v1/message/unread/count", request -> {
            int unread = list("messages").size() - read.getOrDefault(device(request), List.of()).size();
            return Backend.ok(fields("data", String.valueOf(Math.max(unread, 0))));
        });
        backend.route("/boapi/v1/message/status/update", request -> {
            List<String> ids = read.computeIfAbsent(device(request), key -> new ArrayList<>());
            if (!ids.contains(request.string("id"))) {
                ids.add(request.string("id"));
            }
            return Backend.ok();
        });
        backend.route("/boapi/v1/update/allMessages", request -> {
            List<String> ids = new ArrayList<>();
            for (Object message : list("messages")) {
                ids.add(String.valueOf(((Map<?, ?>) message).get("id")));
            }
            read.put(device(request), ids);
            return Backend.ok();
        });
        backend.route("/boapi/v1/groupLabel/hot", request -> {
            List<Object> labels = new ArrayList<>();
            for (Object name : list("hotTags")) {
                labels.add(Map.of("id", name, "labelName", name));
            }
            return Backend.ok(fields("labels", labels));
        });
        backend.route("/boapi/v1/search/history", request -> {
            List<Object> keywords = new ArrayList<>();
            for (String keyword : searches.getOrDefault(device(request), List.of())) {
                keywords.add(Map.of("id", keyword, "keyword", keyword));
            }
            return Backend.ok(fields("keywords", keywords));
        });
        backend.route("/boapi/v1/search/history/delete", request -> {
            searches.remove(device(request));
            return Backend.ok();
        });
        backend.route("/boapi/v1/global/search", TabletHandlers::search);
        backend.route("/boapi/v1/menu/recommend", TabletHandlers::recommend);
        backend.route("/boapi/v1/wemedia/category/contentList", TabletHandlers::shorts);
        backend.route("/boapi/v1/global/recommend/search", request -> {
            List<Object> contents = new ArrayList<>();
            for (Map<String, Object> item : matches(request.string("keyword"))) {
                contents.add(Map.of("id", item.get("id"), "assetId", item.get("id"), "name", item.get("name"), "type", item.get("type")));
            }
            return Backend.ok(fields("contents", contents));
        });
        backend.route("/boapi/v1/play/record", request -> {
            Map<String, Object> account = signedIn(request);
            if (account == null) {
                return Backend.error(1001, "not signed in");
            }
            Map<String, Object> entry = new LinkedHashMap<>(request.body);
            String id = request.string("assetId");
            entry.put("contentId", id);
            for (Map<String, Object> item : matches("")) {
                if (id.equals(item.get("id"))) {
                    entry.put("name", item.get("name"));
                    entry.put("duration", item.get("duration"));
                }
            }
            List<Map<String, Object>> list = history.computeIfAbsent(String.valueOf(account.get("username")), key -> new ArrayList<>());
            list.removeIf(old -> id.equals(old.get("assetId")));
            list.add(0, entry);
            return Backend.ok();
        });
        backend.route("/boapi/v1/play/list", request -> {
            Map<String, Object> account = signedIn(request);
            if (account == null) {
                return Backend.error(1001, "not signed in");
            }
            return Backend.ok(fields("contents", history.getOrDefault(String.valueOf(account.get("username")), List.of())));
        });
        backend.route("/boapi/v1/play/delete", request -> {
            Map<String, Object> account = signedIn(request);
            if (account == null) {
                return Backend.error(1001, "not signed in");
            }
            List<String> ids = List.of(request.string("assetId").split(","));
            history.getOrDefault(String.valueOf(account.get("username")), new ArrayList<>())
                    .removeIf(item -> ids.contains(String.valueOf(item.get("assetId"))));
            return Backend.ok();
        });
    }

    private static Object updatePhoneOrEmail(Backend.Request request) {
        Map<String, Object> account = signedIn(request);
        if (account == null) {
            return Backend.error(1001, "not signed in");
        }
        for (String key : new String[] {"phone", "email"}) {
            String value = request.string(key);
            if (value.isEmpty()) {
                continue;
            }
            for (Map<String, Object> other : PhoneHandlers.accounts.values()) {
                if (other != account && value.equals(other.get(key))) {
                    return Backend.error(1013, "the " + key + " is taken");
                }
            }
            account.put(key, value);
        }
        return Backend.ok();
    }

    private static Object search(Backend.Request request) {
        String keyword = request.string("keyword");
        if (!keyword.isEmpty()) {
            List<String> list = searches.computeIfAbsent(device(request), key -> new ArrayList<>());
            list.remove(keyword);
            list.add(0, keyword);
        }
        List<Object> infos = new ArrayList<>();
        for (Map<String, Object> item : matches(keyword)) {
            if (request.string("type").isEmpty() || request.string("type").equals(item.get("type"))) {
                infos.add(Map.of("id", item.get("id"), "name", item.get("name"), "memberId", ""));
            }
        }
        List<Object> contents = new ArrayList<>();
        contents.add(Map.of("type", request.string("type"), "content", infos));
        Map<String, Object> fields = fields("contents", contents);
        fields.put("pageCount", 1);
        return Backend.ok(fields);
    }

    /**
     * A menu's home sections (data file), each with its catalog contents; the history and favourite
     * sections come empty, the app fills them from the account's lists.
     */
    @SuppressWarnings("unchecked")
    private static Object recommend(Backend.Request request) {
        int menuId = request.integer("menuId", 0);
        List<Object> menus = new ArrayList<>();
        for (Object entry : list("recommend")) {
            Map<String, Object> menu = new LinkedHashMap<>((Map<String, Object>) entry);
            if (menuId != 0 && ((Number) menu.get("menuId")).intValue() != menuId) {
                continue;
            }
            List<Object> sections = new ArrayList<>();
            for (Object section : (List<Object>) menu.get("recommend")) {
                Map<String, Object> filled = new LinkedHashMap<>((Map<String, Object>) section);
                List<Object> contents = new ArrayList<>();
                for (Object id : (List<Object>) filled.getOrDefault("contents", List.of())) {
                    for (Map<String, Object> item : matches("")) {
                        if (id.equals(item.get("id"))) {
                            Map<String, Object> content = new LinkedHashMap<>(item);
                            content.put("title", item.get("name"));
                            content.put("resAssetId", id);
                            content.put("contentId", id);
                            contents.add(content);
                        }
                    }
                }
                filled.remove("contents");
                filled.put("rContent", contents);
                sections.add(filled);
            }
            menu.put("recommend", sections);
            menus.add(menu);
        }
        return Backend.ok(fields("menus", menus));
    }

    /** A category's short videos (data file), a page at a time; pageCount is the category's total. */
    @SuppressWarnings("unchecked")
    private static Object shorts(Backend.Request request) {
        String category = request.string("categoryId");
        List<Object> found = new ArrayList<>();
        for (Object item : list("shorts")) {
            if (List.of(String.valueOf(((Map<String, Object>) item).get("categoryIds")).split(",")).contains(category)) {
                found.add(item);
            }
        }
        int page = request.integer("page", 0);
        int size = request.integer("pageSize", 20);
        Map<String, Object> fields = fields("categoryId", category);
        fields.put("contents", found.subList(Math.min(page * size, found.size()), Math.min((page + 1) * size, found.size())));
        fields.put("pageCount", found.size());
        return Backend.ok(fields);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> matches(String keyword) {
        List<Map<String, Object>> found = new ArrayList<>();
        String word = keyword.toLowerCase(Locale.ROOT);
        for (Object item : list("catalog")) {
            Map<String, Object> content = (Map<String, Object>) item;
            if (String.valueOf(content.get("name")).toLowerCase(Locale.ROOT).contains(word)) {
                found.add(content);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(String key) {
        return (List<Object>) Backend.data("tablet/tablet.json").get(key);
    }

    private static Map<String, Object> fields(String key, Object value) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(key, value);
        return fields;
    }

    /** The device a request comes from: its session token, or "" before sign-in. */
    private static String device(Backend.Request request) {
        String token = request.header("token");
        return token == null ? "" : token;
    }

    private static Map<String, Object> signedIn(Backend.Request request) {
        String username = PhoneHandlers.tokens.get(request.header("token"));
        return username == null ? null : PhoneHandlers.accounts.get(username);
    }
}
