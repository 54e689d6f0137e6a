package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts (api/AccountApi): password login, register, verification codes, password change,
 * member info, phone area codes and bound devices (a TV joins them when a member confirms its scanned sign-in code); and the rewards points (api/IntegralApi): the
 * balance, the rule (points a check-in adds), the daily check-in that adds them, and the goods of the points mall. Accounts start from data/phone/accounts.json and
 * are kept in memory; a login hands out a token that the later calls send in the token header.
 * Codes: 1000 the email or phone is not valid, 1001 no such account, 1002 wrong password,
 * 1011 wrong account or password at login, 1012 the account exists, 1025 wrong verification code,
 * 1032 already checked in today.
 */
public final class PhoneHandlers {

    /** Username (email or phone) to the account's fields, password included. */
    static final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();
    /** Token to username. */
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Email or phone to the last verification code sent to it. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Emails or phones whose last code was checked, which may then set a new password. */
    static final java.util.Set<String> verified = ConcurrentHashMap.newKeySet();
    /** Username to the devices that logged in with it, by mac. */
    static final Map<String, Map<String, Map<String, Object>>> devices = new ConcurrentHashMap<>();

    /** Username to the account's ratings (1 to 5 stars), by content id. */
    static final Map<String, Map<String, String>> ratings = new ConcurrentHashMap<>();

    /** Points a check-in adds. */
    static final int CHECK_IN_POINTS = 10;

    private static final Random RANDOM = new Random();

    private PhoneHandlers() {
    }

    @SuppressWarnings("unchecked")
    public static void register(Backend backend) {
        for (Object account : (List<Object>) Backend.data("phone/accounts.json").get("accounts")) {
            Map<String, Object> fields = new LinkedHashMap<>((Map<String, Object>) account);
            accounts.put(String.valueOf(fields.get("username")), fields);
        }
        backend.route("/boapi/v1/auth/login", PhoneHandlers::login);
        backend.route("/boapi/v1/auth/register", PhoneHandlers::register);
        // Firebase sign-in: the app hands on the Firebase ID token (a JWT) and the uid as username; the address is the
        // token's email claim, for the token's own uid. A known address signs in, an unknown one answers 1001 until
        // firebase/register makes its account (no password of its own; a nickname from the address).
        java.util.function.Function<Backend.Request, String> firebaseEmail = request -> {
            try {
                Map<?, ?> claims = Backend.GSON.fromJson(new String(java.util.Base64.getUrlDecoder().decode(request.string("accessToken").split("\\.")[1]), java.nio.charset.StandardCharsets.UTF_8), Map.class);
                return request.string("username").equals(claims.get("user_id")) && claims.get("email") instanceof String ? (String) claims.get("email") : null;
            } catch (RuntimeException e) {
                return null;
            }
        };
        backend.route("/boapi/v1/member/firebase/login", request -> {
            String email = firebaseEmail.apply(request);
            Map<String, Object> account = accounts.values().stream().filter(a -> String.valueOf(a.get("email")).equalsIgnoreCase(email)).findFirst().orElse(null);
            if (email == null || account == null) {
                return Backend.error(email == null ? 1011 : 1001, email == null ? "not a valid token" : "no such account");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, String.valueOf(account.get("username")));
            return loginReply(token, account);
        });
        backend.route("/boapi/v1/member/firebase/register", request -> {
            String email = firebaseEmail.apply(request);
            if (email == null) {
                return Backend.error(1011, "not a valid token");
            }
            Map<String, Object> account = new LinkedHashMap<>();
            for (String key : new String[] {"phone", "phoneAreaCode", "avatar"}) {
                account.put(key, "");
            }
            account.put("username", email);
            account.put("email", email);
            account.put("nickName", email.substring(0, email.indexOf('@')));
            account.put("password", UUID.randomUUID().toString());
            return accounts.putIfAbsent(email, newMember(account)) == null ? Backend.ok() : Backend.error(1012, "the account exists");
        });
        backend.route("/boapi/v1/generate/verificationCode", PhoneHandlers::sendCode);
        backend.route("/boapi/v1/checkCode", PhoneHandlers::checkCode);
        backend.route("/boapi/v1/member/update/password", PhoneHandlers::updatePassword);
        backend.route("/boapi/v1/member/info", request -> {
            Map<String, Object> account = signedIn(request);
            return account == null ? Backend.error(1001, "not signed in") : loginReply(request.header("token"), account);
        });
        backend.route("/boapi/v1/phoneAreaCode/list", PhoneHandlers::areas);
        backend.route("/boapi/v2/integral/current", request -> {
            Map<String, Object> account = signedIn(request);
            if (account == null) {
                return Backend.error(1001, "not signed in");
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("integral", account.getOrDefault("integral", 0));
            return Backend.ok(fields);
        });
        backend.route("/boapi/v2/integral/rule", request -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("points", CHECK_IN_POINTS);
            return Backend.ok(fields);
        });
        backend.route("/boapi/v2/integral/add", PhoneHandlers::checkIn);
        backend.route("/boapi/v2/integral/goods/list", request -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("goods", Backend.data("phone/accounts.json").get("goods"));
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/user/device/list", PhoneHandlers::deviceList);
        backend.route("/boapi/v1/device/unbinding", request -> {
            Map<String, Object> account = signedIn(request);
            if (account == null) {
                return Backend.error(1001, "not signed in");
            }
            devices.getOrDefault(String.valueOf(account.get("username")), new LinkedHashMap<>()).remove(request.string("unbindMac"));
            return Backend.ok();
        });
        // A TV's sign-in confirmed from its scanned code: the TV (its mac) signs in with the signed-in member's account.
        backend.route("/boapi/v1/auth/mobileAndTv/interactive", request -> {
            Map<String, Object> account = signedIn(request);
            if (account == null) {
                return Backend.error(1001, "not signed in");
            }
            bindDevice(request, String.valueOf(account.get("username")), request.string("tvMac"), "TV", "tv");
            return Backend.ok();
        });
        backend.route("/boapi/v1/content/detail", PhoneHandlers::contentDetail);
        backend.route("/boapi/v1/content/rate", request -> {
            String username = tokens.get(request.header("token"));
            if (username == null) {
                return Backend.error(1001, "not signed in");
            }
            if (Catalogue.vod(request.string("contentId")) == null) {
                return Backend.error(4049, "content not found");
            }
            ratings.computeIfAbsent(username, key -> new ConcurrentHashMap<>()).put(request.string("contentId"), request.string("rate"));
            return Backend.ok();
        });
        backend.route("/boapi/v1/recommend/related", PhoneHandlers::related);
        backend.route("/boapi/v1/channel/detail", PhoneHandlers::channelDetail);
        backend.route("/boapi/v1/channel/schedules", PhoneHandlers::channelSchedules);
        backend.route("/boapi/v1/liveevent/current/list", PhoneHandlers::currentLiveEvents);
        backend.route("/boapi/v1/content/category", PhoneHandlers::liveEventCategories);
        backend.route("/boapi/v1/liveevent/detail", PhoneHandlers::liveEventDetail);
        backend.route("/boapi/v1/liveevent/recommend/list", PhoneHandlers::liveEventRecommend);
        backend.route("/boapi/v1/filter/group", request -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("groups", Catalogue.data().get("filterGroups"));
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/content/list", PhoneHandlers::categoryContents);
        backend.route("/boapi/v1/liveevent/time", PhoneHandlers::liveEventTime);
    }

    /**
     * A page of a category's contents (all without a category), with the category's name: the live channels for
     * mediaType live, else the VOD catalog.
     */
    @SuppressWarnings("unchecked")
    private static Object categoryContents(Backend.Request request) {
        String categoryId = request.string("categoryId");
        int page = request.integer("page", 0);
        int pageSize = request.integer("pageSize", 30);
        List<Map<String, Object>> contents = new ArrayList<>();
        if ("live".equals(request.string("mediaType"))) {
            for (Object value : Catalogue.map("channels").values()) {
                Map<String, Object> channel = (Map<String, Object>) value;
                if (categoryId.isEmpty() || !java.util.Collections.disjoint(java.util.Arrays.asList(String.valueOf(channel.get("categoryIds")).split(",")), java.util.Arrays.asList(categoryId.split(",")))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("channelId", channel.get("channelId"));
                    item.put("channelName", channel.get("channelName"));
                    item.put("name", channel.get("channelName"));
                    item.put("scheduleId", channel.get("scheduleId"));
                    item.put("logo", channel.get("padLogo"));
                    item.put("id", channel.get("id"));
                    item.put("type", "live");
                    item.put("categoryId", categoryId);
                    contents.add(item);
                }
            }
        } else for (Map<String, Object> content : Catalogue.vods()) {
            if (categoryId.isEmpty() || !java.util.Collections.disjoint(java.util.Arrays.asList(String.valueOf(content.get("categoryIds")).split(",")), java.util.Arrays.asList(categoryId.split(",")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"contentId", "name", "poster", "vPoster", "type"}) {
                    item.put(key, content.get(key));
                }
                item.put("title", content.get("name"));
                item.put("categoryId", categoryId);
                contents.add(item);
            }
        }
        // pageSize -1 asks for all
        int from = pageSize < 0 ? 0 : Math.min(contents.size(), page * pageSize);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("contents", contents.subList(from, pageSize < 0 ? contents.size() : Math.min(contents.size(), from + pageSize)));
        fields.put("pageCount", contents.size());
        fields.put("style", "vertical");
        fields.put("categoryName", ((Map<String, Object>) Catalogue.data().get("categories")).getOrDefault(categoryId, ""));
        return Backend.ok(fields);
    }

    /** A live event of a category on a day: its times that day and its status now (0 not started, 1 on, 2 over). */
    static Map<String, Object> liveEvent(Map<String, Object> category, Map<String, Object> event, java.time.LocalDate day, long now) {
        long start = day.atTime(java.time.LocalTime.parse((String) event.get("start")))
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = start + ((Number) event.get("minutes")).longValue() * 60_000L;
        Map<String, Object> liveEvent = new LinkedHashMap<>();
        liveEvent.put("assetId", event.get("assetId"));
        liveEvent.put("categoryId", category.get("categoryId"));
        liveEvent.put("createTime", "");
        liveEvent.put("desc", event.get("desc"));
        liveEvent.put("name", event.get("name"));
        liveEvent.put("poster", event.get("poster"));
        liveEvent.put("startTime", start);
        liveEvent.put("endTime", end);
        liveEvent.put("status", now < start ? 0 : now < end ? 1 : 2);
        liveEvent.put("timeZone", java.time.ZoneId.systemDefault().getId());
        return liveEvent;
    }

    /** One live event (today's showing) by its asset id; an unknown one gets 4049. */
    @SuppressWarnings("unchecked")
    private static Object liveEventDetail(Backend.Request request) {
        for (Map<String, Object> category : Catalogue.list("eventCategories")) {
            for (Map<String, Object> event : (List<Map<String, Object>>) category.get("events")) {
                if (event.get("assetId").equals(request.string("assetId"))) {
                    Map<String, Object> data = liveEvent(category, event, java.time.LocalDate.now(), System.currentTimeMillis());
                    data.put("createTime", 0);
                    data.put("parentLock", "N");
                    data.put("loginLimit", event.getOrDefault("loginLimit", "N"));
                    data.put("contentGradeDto", event.get("contentGradeDto"));
                    data.put("gradeShow", "N");
                    data.put("favoriteState", false);
                    Map<String, Object> fields = new LinkedHashMap<>();
                    fields.put("data", data);
                    return Backend.ok(fields);
                }
            }
        }
        return Backend.error(4049, "live event not found");
    }

    /** Today's live events of a category, a page of pageSize (all with -1). */
    @SuppressWarnings("unchecked")
    private static Object liveEventRecommend(Backend.Request request) {
        String id = request.string("categoryId");
        int page = request.integer("page", 0);
        int pageSize = request.integer("pageSize", -1);
        List<Map<String, Object>> events = new ArrayList<>();
        for (Map<String, Object> category : Catalogue.list("eventCategories")) {
            if (String.valueOf(((Number) category.get("categoryId")).intValue()).equals(id)) {
                for (Map<String, Object> event : (List<Map<String, Object>>) category.get("events")) {
                    Map<String, Object> item = liveEvent(category, event, java.time.LocalDate.now(), System.currentTimeMillis());
                    item.put("createTime", 0);
                    events.add(item);
                }
            }
        }
        int from = pageSize < 0 ? 0 : Math.min(events.size(), page * pageSize);
        int to = pageSize < 0 ? events.size() : Math.min(events.size(), from + pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("liveEvents", events.subList(from, to));
        data.put("pageCount", pageSize <= 0 ? 1 : (events.size() + pageSize - 1) / pageSize);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("data", data);
        return Backend.ok(fields);
    }

    /** The live-event (mediaType liveevent) or live channel (live) categories under the given category; other media have none here. */
    @SuppressWarnings("unchecked")
    private static Object liveEventCategories(Backend.Request request) {
        List<Map<String, Object>> categorys = new ArrayList<>();
        String key = "liveevent".equals(request.string("mediaType")) ? "eventCategories" : "live".equals(request.string("mediaType")) ? "channelCategories" : null;
        if (key != null) {
            int parent = request.integer("categoryId", 0);
            for (Map<String, Object> category : Catalogue.list(key)) {
                if (((Number) category.get("parentId")).intValue() == parent) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("categoryId", category.get("categoryId"));
                    item.put("categoryName", category.get("categoryName"));
                    categorys.add(item);
                }
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("categorys", categorys);
        return Backend.ok(fields);
    }

    /**
     * The live events of the given categories (comma-separated ids) on the given day (yyyy-MM-dd), each with its
     * status now: 0 not started, 1 on, 2 over.
     */
    @SuppressWarnings("unchecked")
    private static Object currentLiveEvents(Backend.Request request) {
        List<String> ids = java.util.Arrays.asList(request.string("categoryId").split(","));
        java.time.LocalDate day = java.time.LocalDate.parse(request.string("date"));
        long now = System.currentTimeMillis();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> category : Catalogue.list("eventCategories")) {
            String id = String.valueOf(((Number) category.get("categoryId")).intValue());
            if (!ids.contains(id)) {
                continue;
            }
            List<Map<String, Object>> events = new ArrayList<>();
            for (Map<String, Object> event : (List<Map<String, Object>>) category.get("events")) {
                events.add(liveEvent(category, event, day, now));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("categoryId", category.get("categoryId"));
            item.put("categoryName", category.get("categoryName"));
            item.put("categoryPoster", category.get("categoryPoster"));
            item.put("liveEvents", events);
            data.add(item);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("data", data);
        return Backend.ok(fields);
    }

    /** A live channel by the schedule id that the live screen is opened with (the channel's or one of its programmes'). */
    private static Object channelDetail(Backend.Request request) {
        Map<String, Object> channel = Catalogue.channel(request.string("contentId"));
        if (channel == null) {
            return Backend.error(4049, "channel not found");
        }
        // whether the signed-in user keeps the channel (its schedule id) among the favourites
        String username = tokens.get(request.header("token"));
        channel.put("isFavorites", username != null && MineHandlers.favourites.getOrDefault(username, List.of()).stream()
                .anyMatch(entry -> channel.get("scheduleId").equals(entry.get("assetId"))));
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("channelId", channel.get("channelId"));
        fields.put("channelName", channel.get("channelName"));
        fields.put("channel", channel);
        return Backend.ok(fields);
    }

    /** A channel's programmes of the day timeOffset days from today: its daily grid, each with a schedule id of that day. */
    @SuppressWarnings("unchecked")
    private static Object channelSchedules(Backend.Request request) {
        String channelId = request.string("channelId");
        int offset = request.integer("timeOffset", 0);
        Map<String, Object> grid = (Map<String, Object>) Catalogue.data().get("grid");
        // the tablet names a channel by its number (the channel's id)
        Map<String, Object> channel = Catalogue.channel(channelId);
        if (channel != null) {
            channelId = String.valueOf(channel.get("channelId"));
        }
        List<Map<String, Object>> schedules = new ArrayList<>();
        List<Map<String, Object>> day = (List<Map<String, Object>>) grid.getOrDefault(channelId, List.of());
        for (int i = 0; i < day.size(); i++) {
            Map<String, Object> slot = day.get(i);
            Map<String, Object> schedule = new LinkedHashMap<>();
            schedule.put("scheduleId", channelId + "/" + java.time.LocalDate.now().plusDays(offset) + "/" + i);
            schedule.put("channelId", channelId);
            schedule.put("scheduleName", slot.get("name"));
            schedule.put("description", slot.get("name"));
            schedule.put("startTime", slot.get("start"));
            schedule.put("endTime", slot.get("end"));
            schedules.add(schedule);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("schedules", schedules);
        return Backend.ok(fields);
    }

    /**
     * A VOD's detail from the catalogue, with whether the signed-in user keeps it among the favourites; an unknown id
     * gets 4049 (content gone), as the detail screens expect.
     */
    private static Object contentDetail(Backend.Request request) {
        Map<String, Object> content = Catalogue.vod(request.string("contentId"));
        if (content == null) {
            return Backend.error(4049, "content not found");
        }
        String username = tokens.get(request.header("token"));
        content.put("isFavorites", username != null && MineHandlers.favourites.getOrDefault(username, List.of()).stream()
                .anyMatch(entry -> content.get("contentId").equals(entry.get("assetId"))));
        // the caller's own rating; without one the app falls back to the title's star, the mean of its ratings
        content.put("rate", username == null ? "" : ratings.getOrDefault(username, Map.of()).getOrDefault(content.get("contentId"), ""));
        ratings.values().stream().filter(rated -> rated.containsKey(content.get("contentId"))).mapToInt(rated -> Integer.parseInt(rated.get(content.get("contentId"))))
                .average().ifPresent(mean -> content.put("star", String.valueOf(Math.round(mean * 2) / 2.0)));
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("contentInfo", content);
        return Backend.ok(fields);
    }

    /** Related videos: the other catalog contents that share a category with the given one. */
    private static Object related(Backend.Request request) {
        String contentId = request.string("contentId");
        Map<String, Object> content = Catalogue.vod(contentId);
        List<Map<String, Object>> contents = new ArrayList<>();
        if (content != null) {
            for (Map<String, Object> other : Catalogue.vods()) {
                if (!contentId.equals(other.get("contentId")) && String.valueOf(other.get("category")).equals(content.get("category"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    for (String key : new String[]{"contentId", "name", "poster", "type"}) {
                        item.put(key, other.get(key));
                    }
                    contents.add(item);
                }
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("contents", contents);
        return Backend.ok(fields);
    }

    private static Object login(Backend.Request request) {
        Map<String, Object> account = accounts.get(request.string("username"));
        if (account == null || !String.valueOf(account.get("password")).equals(request.string("password"))) {
            return Backend.error(1011, "wrong account or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String username = String.valueOf(account.get("username"));
        tokens.put(token, username);
        bindDevice(request, username, token.substring(0, 12), "Android", "mobile");
        return loginReply(token, account);
    }

    /** Adds a device that signed in with the account to its bound devices. */
    private static void bindDevice(Backend.Request request, String username, String mac, String model, String type) {
        Map<String, Object> device = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        device.put("bindTime", now);
        device.put("description", request.header("User-Agent"));
        device.put("deviceId", request.header("tenantCode") + "-" + devices.getOrDefault(username, new LinkedHashMap<>()).size());
        device.put("lastLoginTime", now);
        device.put("deviceModel", model);
        device.put("mac", mac);
        device.put("type", type);
        devices.computeIfAbsent(username, key -> new LinkedHashMap<>()).put(mac, device);
    }

    private static Map<String, Object> loginReply(String token, Map<String, Object> account) {
        Map<String, Object> userInfo = new LinkedHashMap<>(account);
        userInfo.remove("password");
        userInfo.remove("username");
        userInfo.put("memberId", String.valueOf(Math.abs(String.valueOf(account.get("username")).hashCode())));
        userInfo.put("userid", userInfo.get("memberId"));
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("token", token);
        fields.put("accessToken", token);
        fields.put("userInfo", userInfo);
        return Backend.ok(fields);
    }

    private static Object register(Backend.Request request) {
        String username = request.string("username");
        if (username.isEmpty() || request.string("password").isEmpty()) {
            return Backend.error(1000, "no account or password");
        }
        if (accounts.containsKey(username)) {
            return Backend.error(1012, "the account exists");
        }
        Map<String, Object> account = new LinkedHashMap<>();
        for (String key : new String[] {"username", "password", "nickName", "email", "phone", "phoneAreaCode", "avatar"}) {
            account.put(key, request.string(key));
        }
        if (String.valueOf(account.get("email")).isEmpty() && username.contains("@")) {
            account.put("email", username);
        }
        accounts.put(username, newMember(account));
        return Backend.ok();
    }

    /** A new member's profile as the readers expect it: PIN 0000, gender 0 (not given), no birthday, no about-me. */
    private static Map<String, Object> newMember(Map<String, Object> account) {
        account.put("parentControlPin", "0000");
        account.put("sex", "0");
        account.put("birthday", 0);
        account.put("aboutMe", "");
        return account;
    }

    /** useType 1 (forgot password) needs an existing account; the code is kept for checkCode. */
    private static Object sendCode(Backend.Request request) {
        String target = request.string("account");
        if (!target.contains("@") && !target.matches("\\d{6,15}")) {
            return Backend.error(1000, "not a valid email or phone");
        }
        if ("1".equals(request.string("useType")) && !accounts.containsKey(target)) {
            return Backend.error(1001, "no such account");
        }
        codes.put(target, String.format("%06d", RANDOM.nextInt(1000000)));
        return Backend.ok();
    }

    private static Object checkCode(Backend.Request request) {
        String code = codes.get(request.string("account"));
        if (code == null || !code.equals(request.string("code"))) {
            return Backend.error(1025, "wrong verification code");
        }
        verified.add(request.string("account"));
        return Backend.ok();
    }

    /** With oldPassword the signed-in account changes it; without, the account is reset after a code check. */
    private static Object updatePassword(Backend.Request request) {
        String old = request.string("oldPassword");
        Map<String, Object> account = old.isEmpty() ? accounts.get(request.string("account")) : signedIn(request);
        if (account == null) {
            return Backend.error(1001, "no such account");
        }
        if (old.isEmpty() && !verified.remove(request.string("account"))) {
            return Backend.error(1025, "verification code not checked");
        }
        if (!old.isEmpty() && !old.equals(String.valueOf(account.get("password")))) {
            return Backend.error(1002, "wrong password");
        }
        account.put("password", request.string("password"));
        return Backend.ok();
    }

    private static Object areas(Backend.Request request) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("phoneAreaCodeList", Backend.data("phone/accounts.json").get("areas"));
        return Backend.ok(fields);
    }

    private static Object deviceList(Backend.Request request) {
        Map<String, Object> account = signedIn(request);
        if (account == null) {
            return Backend.error(1001, "not signed in");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("devices", new ArrayList<>(devices.getOrDefault(String.valueOf(account.get("username")), new LinkedHashMap<>()).values()));
        return Backend.ok(fields);
    }

    /** Adds CHECK_IN_POINTS to the signed-in account once a day. */
    private static Object checkIn(Backend.Request request) {
        Map<String, Object> account = signedIn(request);
        if (account == null) {
            return Backend.error(1001, "not signed in");
        }
        String today = java.time.LocalDate.now().toString();
        if (today.equals(account.get("checkInDay"))) {
            return Backend.error(1032, "already checked in today");
        }
        account.put("checkInDay", today);
        account.put("integral", ((Number) account.getOrDefault("integral", 0)).intValue() + CHECK_IN_POINTS);
        return Backend.ok();
    }

    private static Map<String, Object> signedIn(Backend.Request request) {
        String username = tokens.get(request.header("token"));
        return username == null ? null : accounts.get(username);
    }

    /** A live event's start and end (today's showing) as the server's clock has them now; an unknown one gets 4049. */
    @SuppressWarnings("unchecked")
    private static Object liveEventTime(Backend.Request request) {
        for (Map<String, Object> category : Catalogue.list("eventCategories")) {
            for (Map<String, Object> event : (List<Map<String, Object>>) category.get("events")) {
                if (event.get("assetId").equals(request.string("assetId"))) {
                    Map<String, Object> live = liveEvent(category, event, java.time.LocalDate.now(), System.currentTimeMillis());
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("startTime", live.get("startTime"));
                    data.put("endTime", live.get("endTime"));
                    Map<String, Object> fields = new LinkedHashMap<>();
                    fields.put("data", data);
                    return Backend.ok(fields);
                }
            }
        }
        return Backend.error(4049, "live event not found");
    }
}
