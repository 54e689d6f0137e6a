package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The member's playlist (api/HistoryApi, ChannelApi: /boapi/v1/playlist/record and /list), kept in
 * memory per signed-in account. "reserve" adds the titles of the catalogue (Catalogue: VODs, episodes,
 * channels, live events, short videos) by id, "cancel" removes a comma list of ids; the list pages by currentPage/pageSize (-1 = all) and
 * reports the count of matching entries as pageCount. Also the "me" page's new-event badge
 * (/boapi/v1/activity/current/isEffective): whether an event of data/sweep/events.json runs now.
 * Creators' profiles and follows (/boapi/v1/wemedia/profile, /boapi/v1/subscribe/action and
 * userList): an account's member id is the one sign-in reports; counts and lists come from the
 * follows kept here. Favourites (/boapi/v1/favorites/record, list, delete) are kept the same way as the playlist,
 * action 1 adding and 0 removing a catalog title, each listed with its comment count. And the profile edit (/boapi/v1/member/update): the signed-in account takes the fields sent; an
 * empty phone, email or PIN leaves the stored one. The avatar upload (/boapi/v1/auth/avatar/upload, multipart "file"): the picture is
 * kept and served at the address answered as "avatar", which becomes the account's avatar (member info, profile).
 */
public final class MineHandlers {

    /** Username to the member ids that account follows. */
    static final Map<String, Set<String>> follows = new ConcurrentHashMap<>();

    /** Username to the account's favourites, newest first. */
    static final Map<String, List<Map<String, Object>>> favourites = new ConcurrentHashMap<>();

    /** Username to the account's playlist, newest first. */
    static final Map<String, List<Map<String, Object>>> playlists = new ConcurrentHashMap<>();

    private MineHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/playlist/record", MineHandlers::record);
        backend.route("/boapi/v1/playlist/list", MineHandlers::list);
        backend.route("/boapi/v1/member/update", MineHandlers::updateMember);
        backend.route("/boapi/v1/favorites/record", MineHandlers::recordFavourite);
        backend.route("/boapi/v1/wemedia/profile", MineHandlers::profile);
        backend.route("/boapi/v1/auth/avatar/upload", request -> {
            String username = PhoneHandlers.tokens.get(request.header("token"));
            if (username == null) {
                return Backend.error(1001, "not signed in");
            }
            byte[] picture = (byte[]) request.body.get("file");
            String path = "/boapi/v1/auth/avatar/" + UUID.randomUUID() + ".jpg";
            backend.route(path, file -> picture);
            String avatar = System.getProperty("backend.url") + path.substring(1);
            PhoneHandlers.accounts.get(username).put("avatar", avatar);
            return Backend.ok(Map.of("avatar", avatar));
        });
        backend.route("/boapi/v1/subscribe/action", request -> {
            String username = PhoneHandlers.tokens.get(request.header("token"));
            if (username == null || username(request.string("subscribeId")) == null) {
                return Backend.error(1001, username == null ? "not signed in" : "no such member");
            }
            Set<String> followed = follows.computeIfAbsent(username, key -> ConcurrentHashMap.newKeySet());
            if ("subscribe".equals(request.string("action"))) {
                followed.add(request.string("subscribeId"));
            } else {
                followed.remove(request.string("subscribeId"));
            }
            return Backend.ok();
        });
        backend.route("/boapi/v1/subscribe/userList", MineHandlers::members);
        backend.route("/boapi/v1/favorites/list", request -> {
            List<Map<String, Object>> saved = list(favourites, request);
            if (saved != null) {
                synchronized (saved) {
                    // the comments a title has now (TabletBuyHandlers), as the favourites' short rows show them
                    saved.forEach(entry -> entry.put("commentCount", String.valueOf(TabletBuyHandlers.comments.getOrDefault(entry.get("assetId"), List.of()).size())));
                }
            }
            return page(request, saved);
        });
        backend.route("/boapi/v1/favorites/delete", request -> {
            List<Map<String, Object>> saved = list(favourites, request);
            if (saved == null) {
                return Backend.error(1001, "not signed in");
            }
            List<String> ids = List.of(request.string("assetIds").split(","));
            synchronized (saved) {
                saved.removeIf(entry -> ids.contains(String.valueOf(entry.get("assetId"))));
            }
            return Backend.ok();
        });
        backend.route("/boapi/v1/activity/current/isEffective", request -> {
            long now = System.currentTimeMillis();
            boolean running = false;
            for (Object event : (List<?>) Backend.data("sweep/events.json").get("events")) {
                Map<?, ?> fields = (Map<?, ?>) event;
                running |= ((Number) fields.get("effectiveTime")).longValue() <= now && now < ((Number) fields.get("expiredTime")).longValue();
            }
            return Backend.ok(Map.of("isEffective", running));
        });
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

    private static Object updateMember(Backend.Request request) {
        String username = PhoneHandlers.tokens.get(request.header("token"));
        Map<String, Object> account = username == null ? null : PhoneHandlers.accounts.get(username);
        if (account == null) {
            return Backend.error(1001, "not signed in");
        }
        for (String key : new String[] {"nickName", "sex", "birthday", "aboutMe", "avatar", "phone", "email", "parentControlPin"}) {
            boolean keepWhenEmpty = key.equals("phone") || key.equals("email") || key.equals("parentControlPin");
            if (request.body.containsKey(key) && !(keepWhenEmpty && request.string(key).isEmpty())) {
                account.put(key, request.string(key));
            }
        }
        return Backend.ok();
    }

    private static Object profile(Backend.Request request) {
        String target = username(request.string("targetMemberId"));
        if (target == null) {
            return Backend.error(1001, "no such member");
        }
        Map<String, Object> profile = card(target, PhoneHandlers.tokens.get(request.header("token")));
        profile.put("fansCount", followers(target).size());
        profile.put("subscribeCount", follows.getOrDefault(target, Set.of()).size());
        profile.put("praiseCount", 0);
        return Backend.ok(Map.of("profile", profile));
    }

    /** "fans": who follows the member; otherwise whom the member follows. */
    private static Object members(Backend.Request request) {
        String target = username(request.string("targetMemberId"));
        if (target == null) {
            return Backend.error(1001, "no such member");
        }
        String viewer = PhoneHandlers.tokens.get(request.header("token"));
        List<Map<String, Object>> found = new ArrayList<>();
        if ("fans".equals(request.string("action"))) {
            for (String fan : followers(target)) {
                found.add(card(fan, viewer));
            }
        } else {
            for (String memberId : follows.getOrDefault(target, Set.of())) {
                found.add(card(username(memberId), viewer));
            }
        }
        int size = request.integer("pageSize", 20);
        int from = Math.min(found.size(), request.integer("page", 0) * size);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("pageCount", found.size());
        fields.put("subscribes", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
        return Backend.ok(fields);
    }

    private static String memberId(String username) {
        return String.valueOf(Math.abs(username.hashCode()));
    }

    private static String username(String memberId) {
        for (String username : PhoneHandlers.accounts.keySet()) {
            if (memberId(username).equals(memberId)) {
                return username;
            }
        }
        return null;
    }

    private static List<String> followers(String username) {
        List<String> fans = new ArrayList<>();
        follows.forEach((fan, followed) -> {
            if (followed.contains(memberId(username))) {
                fans.add(fan);
            }
        });
        return fans;
    }

    /** The member's public fields, and whether the viewer follows them. */
    private static Map<String, Object> card(String username, String viewer) {
        Map<String, Object> account = PhoneHandlers.accounts.get(username);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("memberId", memberId(username));
        for (String key : new String[] {"nickName", "avatar", "aboutMe"}) {
            card.put(key, account.get(key) == null ? "" : String.valueOf(account.get(key)));
        }
        boolean followed = viewer != null && follows.getOrDefault(viewer, Set.of()).contains(memberId(username));
        card.put("isSubscribe", followed ? "Y" : "N");
        return card;
    }

    private static Object recordFavourite(Backend.Request request) {
        List<Map<String, Object>> saved = list(favourites, request);
        if (saved == null) {
            return Backend.error(1001, "not signed in");
        }
        String id = request.string("assetId");
        synchronized (saved) {
            saved.removeIf(entry -> id.equals(entry.get("assetId")));
            if ("0".equals(request.string("action"))) {
                return Backend.ok();
            }
            Map<?, ?> title = title(id);
            if (title == null) {
                return Backend.error(4046, "no such content");
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("assetId", id);
            entry.put("contentId", id);
            entry.put("type", title.get("type"));
            entry.put("name", title.get("name"));
            entry.put("title", title.get("name"));
            entry.put("nickName", title.get("nickName"));
            entry.put("poster", title.get("poster"));
            entry.put("templateModel", "");
            entry.put("duration", title.get("duration"));
            entry.put("favoriteTime", System.currentTimeMillis());
            if ("live".equals(title.get("type"))) {
                // the live screen's channel list shows and opens a favourite channel by these
                entry.put("channelName", title.get("name"));
                entry.put("scheduleId", title.get("scheduleId"));
                entry.put("channelId", title.get("channelNo"));
            }
            saved.add(0, entry);
        }
        return Backend.ok();
    }

    private static Object list(Backend.Request request) {
        return page(request, playlist(request));
    }

    /** One page (currentPage or page, pageSize; -1 = all) of the entries of the asked types (comma-separated, all without). */
    private static Object page(Backend.Request request, List<Map<String, Object>> playlist) {
        if (playlist == null) {
            return Backend.error(1001, "not signed in");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (playlist) {
            for (Map<String, Object> entry : playlist) {
                if (request.string("type").isEmpty() || List.of(request.string("type").split(",")).contains(String.valueOf(entry.get("type")))) {
                    found.add(entry);
                }
            }
        }
        int size = request.integer("pageSize", -1);
        int pageIndex = request.integer("currentPage", request.integer("page", 0));
        int from = size < 0 ? 0 : Math.min(found.size(), pageIndex * size);
        int to = size < 0 ? found.size() : Math.min(found.size(), from + size);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("pageCount", found.size());
        fields.put("contents", new ArrayList<>(found.subList(from, to)));
        return Backend.ok(fields);
    }

    private static List<Map<String, Object>> playlist(Backend.Request request) {
        return list(playlists, request);
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> lists, Backend.Request request) {
        String username = PhoneHandlers.tokens.get(request.header("token"));
        return username == null ? null : lists.computeIfAbsent(username, key -> new ArrayList<>());
    }

    /** A title of the one catalogue (Catalogue.title), or null. */
    private static Map<?, ?> title(String id) {
        return Catalogue.title(id);
    }
}
