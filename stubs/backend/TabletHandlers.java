package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tablet screens' endpoints: the account extras (parental PIN, phone or email change, interest
 * labels), messages (api/MessageApi, with the push messages opened from a notification), search (api/SearchApi) over the one catalogue (Catalogue) with a search
 * history and a log of the results picked, the home's recommend sections and short-video categories from the catalogue, the watch history
 * (api/HistoryApi) with the short videos browsed (and deleted from it), and the offline-download authorisation (api/OfflineDownloadApi):
 * a signed-in account may download for 30 days. Accounts and tokens are the ones of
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
    /** The search results picked (type, keyword, asset id), oldest first. */
    static final List<Map<String, Object>> searchLogs = new ArrayList<>();
    /** The push messages opened from their notification (messageId, device), oldest first. */
    public static final List<Map<String, Object>> openRecords = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Username to the short videos (asset ids) opened, latest first. */
    static final Map<String, List<String>> browsed = new ConcurrentHashMap<>();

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
        backend.route("/boapi/v1/device/firebase/openRecord", request -> {
            openRecords.add(Map.of("messageId", request.string("messageId"), "device", device(request)));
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
            for (Map<String, Object> item : Catalogue.search(request.string("keyword"))) {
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
            Map<String, Object> item = Catalogue.title(id);
            if (item != null) {
                entry.put("name", item.get("name"));
                entry.put("duration", item.get("duration"));
                entry.put("poster", item.get("poster"));
                if ("wemedia".equals(item.get("type"))) {
                    browse(String.valueOf(account.get("username")), id);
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
            // a page (page, pageSize) of the account's history, latest first, when a page size is given; pageCount counts all
            List<Map<String, Object>> list = new ArrayList<>(history.getOrDefault(String.valueOf(account.get("username")), List.of()));
            int size = request.integer("pageSize", 0);
            int from = size <= 0 ? 0 : Math.min(list.size(), request.integer("page", 0) * size);
            Map<String, Object> fields = fields("contents", list.subList(from, size <= 0 ? list.size() : Math.min(list.size(), from + size)));
            fields.put("pageCount", list.size());
            return Backend.ok(fields);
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
        backend.route("/boapi/v1/wemedia/browseList", TabletHandlers::browseList);
        backend.route("/boapi/v1/wemedia/delete/browseList", request -> {
            Map<String, Object> account = signedIn(request);
            if (account == null) {
                return Backend.error(1001, "not signed in");
            }
            List<String> ids = List.of(request.string("assetIds").split(","));
            List<String> list = browsed.getOrDefault(String.valueOf(account.get("username")), new ArrayList<>());
            synchronized (list) {
                list.removeAll(ids);
            }
            return Backend.ok();
        });
        backend.route("/boapi/v1/report/searchLog", request -> {
            synchronized (searchLogs) {
                searchLogs.add(request.body);
            }
            return Backend.ok();
        });
        backend.route("/boapi/v1/offlineDownload/auth", request -> {
            if (signedIn(request) == null) {
                return Backend.error(1001, "not signed in");
            }
            Map<String, Object> fields = fields("status", "1");
            fields.put("expiredTime", System.currentTimeMillis() + 30L * 86_400_000L);
            return Backend.ok(fields);
        });
    }

    /** Keeps a short video the account opened at the top of its browse list. */
    static void browse(String username, String assetId) {
        List<String> list = browsed.computeIfAbsent(username, key -> new ArrayList<>());
        synchronized (list) {
            list.remove(assetId);
            list.add(0, assetId);
        }
    }

    /** A page of the short videos the account opened (type wemedia; the catalogue has no other kind to browse). */
    private static Object browseList(Backend.Request request) {
        Map<String, Object> account = signedIn(request);
        if (account == null) {
            return Backend.error(1001, "not signed in");
        }
        List<Object> found = new ArrayList<>();
        List<String> list = browsed.getOrDefault(String.valueOf(account.get("username")), List.of());
        synchronized (list) {
            for (String id : list) {
                Map<String, Object> video = Catalogue.shortVideo(id);
                if (video != null && (request.string("type").isEmpty() || "wemedia".equals(request.string("type")))) {
                    Map<String, Object> browse = new LinkedHashMap<>();
                    browse.put("assetId", id);
                    browse.put("memberId", video.get("memberId"));
                    browse.put("nickName", video.get("nickName"));
                    browse.put("avatar", "");
                    browse.put("title", video.get("title"));
                    browse.put("poster", "");
                    browse.put("type", "wemedia");
                    browse.put("duration", video.get("duration"));
                    browse.put("hitCount", video.get("likes"));
                    browse.put("commentCount", TabletBuyHandlers.comments.getOrDefault(id, List.of()).size());
                    browse.put("createTime", System.currentTimeMillis());
                    found.add(browse);
                }
            }
        }
        int page = request.integer("page", 0);
        int size = request.integer("pageSize", 20);
        Map<String, Object> fields = fields("browseList", found.subList(Math.min(page * size, found.size()), Math.min((page + 1) * size, found.size())));
        fields.put("pageCount", found.size());
        return Backend.ok(fields);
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
        String type = request.string("type");
        List<Object> infos = new ArrayList<>();
        if ("series".equals(type)) {
            // a set of seasons, by its name
            Catalogue.map("seasons").forEach((id, set) -> {
                if (String.valueOf(set.get("seasonsName")).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    Map<String, Object> info = fields("id", id);
                    info.put("assetId", id);
                    info.put("seasonsAssetId", id);
                    info.put("seasonsName", set.get("seasonsName"));
                    info.put("name", set.get("seasonsName"));
                    info.put("title", set.get("seasonsName"));
                    info.put("type", "series");
                    info.put("poster", "");
                    info.put("images", List.of());
                    infos.add(info);
                }
            });
        }
        for (Map<String, Object> item : Catalogue.search(keyword)) {
            if (type.isEmpty() || type.equals(item.get("type"))) {
                // what a result row shows and what its click opens (a channel by its schedule id and number)
                Map<String, Object> info = fields("id", item.get("id"));
                info.put("assetId", item.get("id"));
                info.put("name", item.get("name"));
                info.put("title", item.get("name"));
                info.put("type", item.get("type"));
                info.put("poster", item.get("poster"));
                info.put("duration", String.valueOf(item.get("duration")));
                info.put("memberId", String.valueOf(item.getOrDefault("memberId", "")));
                info.put("nickName", String.valueOf(item.getOrDefault("nickName", "")));
                info.put("channelId", item.getOrDefault("channelNo", 0));
                info.put("phoneLogo", String.valueOf(item.getOrDefault("logo", "")));
                info.put("images", List.of());
                infos.add(info);
            }
        }
        // a type with nothing found sends no group of that type (the app's search screens take empty contents)
        List<Object> contents = new ArrayList<>();
        if (!infos.isEmpty()) contents.add(Map.of("type", request.string("type"), "content", infos));
        Map<String, Object> fields = fields("contents", contents);
        fields.put("pageCount", 1);
        return Backend.ok(fields);
    }

    /**
     * A menu's home sections (the catalogue's), each with its contents as tiles; the history and favourite
     * sections come empty, the app fills them from the account's lists.
     */
    @SuppressWarnings("unchecked")
    private static Object recommend(Backend.Request request) {
        int menuId = request.integer("menuId", 0);
        List<Object> menus = new ArrayList<>();
        for (Object entry : Catalogue.list("recommend")) {
            Map<String, Object> menu = new LinkedHashMap<>((Map<String, Object>) entry);
            if (menuId != 0 && ((Number) menu.get("menuId")).intValue() != menuId) {
                continue;
            }
            List<Object> sections = new ArrayList<>();
            for (Object section : (List<Object>) menu.get("recommend")) {
                Map<String, Object> filled = new LinkedHashMap<>((Map<String, Object>) section);
                List<Object> contents = new ArrayList<>();
                for (Object id : (List<Object>) filled.getOrDefault("contents", List.of())) {
                    Map<String, Object> content = tile(String.valueOf(id));
                    if (content != null) {
                        contents.add(content);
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

    /** A category's short videos (the catalogue's), a page at a time; pageCount is the category's total. */
    @SuppressWarnings("unchecked")
    private static Object shorts(Backend.Request request) {
        String category = request.string("categoryId");
        List<Object> found = new ArrayList<>();
        for (Object item : Catalogue.list("shorts")) {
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

    /**
     * A home tile for a title of the catalogue, as the home and "more" open it: the url is the content id of a VOD, the
     * schedule id of a channel, the asset id of a live event or short video; channelId is a channel's number. The id
     * "epg:" + a channel's schedule id is the programme on that channel now (type epg_recommend). Null for no title.
     */
    static Map<String, Object> tile(String id) {
        boolean guide = id.startsWith("epg:");
        Map<String, Object> item = Catalogue.title(guide ? id.substring(4) : id);
        if (item == null) {
            return null;
        }
        Map<String, Object> content = new LinkedHashMap<>();
        String url = id;
        String title = String.valueOf(item.get("name"));
        if (guide) {
            // today's programme of the channel's grid that runs now
            List<?> day = (List<?>) ((Map<?, ?>) Catalogue.data().get("grid")).get(item.get("channelId"));
            String now = java.time.LocalTime.now().toString();
            for (int i = 0; i < day.size(); i++) {
                Map<?, ?> slot = (Map<?, ?>) day.get(i);
                if (now.compareTo(String.valueOf(slot.get("start"))) >= 0) {
                    url = item.get("channelId") + "/" + java.time.LocalDate.now() + "/" + i;
                    title = item.get("name") + ": " + slot.get("name");
                }
            }
            content.put("epgTime", System.currentTimeMillis());
        }
        content.put("id", url);
        content.put("title", title);
        content.put("name", title);
        content.put("type", guide ? "epg_recommend" : item.get("type"));
        content.put("url", url);
        content.put("contentId", url);
        content.put("resAssetId", url);
        content.put("poster", item.get("poster"));
        content.put("vPoster", item.get("poster"));
        content.put("duration", item.get("duration"));
        content.put("channelId", item.getOrDefault("channelNo", 0));
        if (item.containsKey("memberId")) {
            content.put("memberId", item.get("memberId"));
            content.put("nickName", item.get("nickName"));
        }
        return content;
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
