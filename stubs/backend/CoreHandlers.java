package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the tv.mola.app core layer calls: sign-in with e-mail and password, token renewal, and per
 * signed-in viewer the profile (and its changes), one-time codes, the watchlist, the inbox and the playback check of
 * each video; the app params (config and per-language alrez ones), languages, bottom navigation,
 * change notes, playlists (home root, tabs), videos, video search, hubs, viewers' subscriptions and the
 * radio channel; and the tracking topic (token, then publish). Accounts (with their subscriptions)
 * come from data/core/accounts.json, videos, playlists and hubs from data/core/; issued
 * tokens, codes, watchlists and published events are kept in memory. Calls with an access token
 * that was never issued, or was replaced by a renewal, get 401.
 */
public final class CoreHandlers {

    /** Access token to the e-mail of its viewer. */
    static final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    /** Refresh token to the e-mail of its viewer. */
    static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Tracking token to its expiry (ms). */
    static final Map<String, Long> trackingTokens = new ConcurrentHashMap<>();
    /** Events published to the tracking topic, decoded, oldest first. */
    public static final List<Map<String, Object>> published = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** E-mail to the one-time code last sent to the viewer. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** E-mail to the ids of the videos on the viewer's watchlist, latest first. */
    static final Map<String, List<String>> watchlists = new ConcurrentHashMap<>();
    /** Accounts signed up while the server runs (beside data/core/accounts.json). */
    static final List<Map<String, Object>> registered = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** E-mail to the profile fields the viewer changed. */
    static final Map<String, Map<String, Object>> profileChanges = new ConcurrentHashMap<>();

    private CoreHandlers() {
    }

    @SuppressWarnings("unchecked")
    public static void register(Backend backend) {
        backend.route("/accounts/_/oauth2/v1/token", CoreHandlers::signIn);
        backend.route("/api/v2/config/renew-token", CoreHandlers::renew);
        backend.route("/api/v2/userdata/user-favorite", CoreHandlers::watchlist);
        backend.route("/api/v2/inbox/inbox", CoreHandlers::inbox);
        backend.route("/api/v2/radio/radio", request -> Backend.data("core/radio.json"));
        backend.route("/api/v2/search/", CoreHandlers::search);
        backend.route("/api/v2/videos/_/new-pubsub", CoreHandlers::trackingToken);
        backend.route("/v1/projects/ANALYTICS_PROJECT_ID/topics/ds-feeder-guardian:publish", CoreHandlers::publish);
        backend.route("/api/v2/config/app-params", request -> Backend.data("core/app-params.json"));
        backend.route("/api/v2/config/languages", request -> Backend.data("core/languages.json"));
        backend.route("/api/v2/config/alrez/r/androidkotlin/change-notes", request -> Backend.data("core/change-notes.json"));
        for (String language : List.of("en", "id")) {
            String alrez = "/api/v2/config/alrez/r/androidkotlin/" + language;
            backend.route(alrez + "/app-params", request -> Backend.data("core/alrez-app-params.json"));
            backend.route(alrez + "/bottom-nav-v2", request -> Backend.data("core/bottom-nav.json"));
        }
        backend.route("/accounts/_/v2/profile", CoreHandlers::profile);
        backend.route("/accounts/_/v2/otp/send", CoreHandlers::sendCode);
        backend.route("/accounts/_/v2/otp/verify", CoreHandlers::verifyCode);
        for (Map<String, Object> video : videos()) {
            backend.route("/api/v2/videos/permission/check/" + video.get("id"), request -> permission(request, video));
            backend.route("/api/v2/videos/" + video.get("id"), request -> Map.of("data", List.of(video)));
            backend.route("/api/v2/videos/cache/" + video.get("id"), request -> Map.of("data", List.of(video)));
        }
        Map<String, Object> playlists = Backend.data("core/playlists.json");
        for (Map.Entry<String, Object> root : ((Map<String, Object>) playlists.get("roots")).entrySet()) {
            backend.route("/api/v2/videos/" + root.getKey(), request -> Map.of("data", Map.of("attributes", Map.of("playlistsId", root.getValue()))));
        }
        for (Map<String, Object> playlist : (List<Map<String, Object>>) playlists.get("playlists")) {
            Backend.Handler handler = request -> Map.of("data", List.of(playlist(playlist)));
            backend.route("/api/v2/videos/playlists/" + playlist.get("id"), handler);
            backend.route("/api/v2/videos/cache/playlists/" + playlist.get("id"), handler);
            backend.route("/api/v2/config/hub/p/" + playlist.get("id"), request -> new Backend.Status(404, Backend.error(404, "this playlist has no hub")));
        }
        for (Map.Entry<String, Object> hub : ((Map<String, Object>) Backend.data("core/hubs.json").get("hubs")).entrySet()) {
            backend.route("/api/v2/config/hub/p/" + hub.getKey(), request -> Map.of("data", Map.of("attributes", hub.getValue())));
        }
        for (Map<String, Object> account : accounts()) {
            backend.route("/api/v2/subscriptions/users/" + account.get("uid"), request -> Map.of("data", account.get("subscriptions")));
        }
        QuizSocket.start();
    }

    static Backend.Status unauthorized() {
        return new Backend.Status(401, Backend.error(401, "invalid or expired access token"));
    }

    /** The viewer whose access token the Authorization header carries, or null. */
    static String signedIn(Backend.Request request) {
        String[] auth = request.header("Authorization").trim().split(" ");
        return accessTokens.get(auth[auth.length - 1]);
    }

    /** A new access token of the viewer: a JWT whose payload names their uid (sub), where the app reads its user id. */
    static String accessToken(String email) {
        String sub = java.util.Base64.getEncoder().encodeToString(("{\"sub\":\"" + account(email).get("uid") + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return "eyJhbGciOiJub25lIn0." + sub + "." + UUID.randomUUID();
    }

    static Map<String, Object> issue(String email, String refreshToken) {
        String access = accessToken(email);
        accessTokens.values().removeIf(email::equals);
        accessTokens.put(access, email);
        refreshTokens.put(refreshToken, email);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token_type", "Bearer");
        token.put("access_token", access);
        token.put("expires_in", 3600);
        token.put("refresh_token", refreshToken);
        return token;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> videos() {
        return (List<Map<String, Object>>) Backend.data("core/videos.json").get("videos");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> accounts() {
        List<Map<String, Object>> accounts = new ArrayList<>((List<Map<String, Object>>) Backend.data("core/accounts.json").get("accounts"));
        accounts.addAll(registered);
        return accounts;
    }

    /** The account of an e-mail (or, for one signed up by phone, of its phone: TvAppHandlers keys those by phone). */
    static Map<String, Object> account(String email) {
        for (Map<String, Object> account : accounts()) {
            if (account.get("email").equals(email) || "".equals(account.get("email")) && email.equals(account.get("phone"))) {
                return account;
            }
        }
        return null;
    }

    private static Object signIn(Backend.Request request) {
        Map<String, Object> account = account(request.string("email"));
        if (account != null && account.get("password").equals(request.string("password"))) {
            return issue(request.string("email"), UUID.randomUUID().toString());
        }
        // The sign-in error in the form the app reads it (ErrorLoginResponse: status_code, error, error_code, error_description)
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status_code", 401);
        error.put("error", "invalid_grant");
        error.put("error_code", "invalid_credentials");
        error.put("error_description", "wrong e-mail or password");
        return new Backend.Status(401, error);
    }

    /** GET: the signed-in viewer's profile; PATCH changes it (name splits into first and last name; a phone of another account is refused). */
    private static Object profile(Backend.Request request) {
        String email = signedIn(request);
        if (email == null) {
            return unauthorized();
        }
        Map<String, Object> changes = profileChanges.computeIfAbsent(email, key -> new ConcurrentHashMap<>());
        if ("PATCH".equals(request.method())) {
            String phone = request.string("phone");
            boolean taken = accounts().stream().anyMatch(other -> !other.get("email").equals(email)
                    && phone.equals(profileChanges.getOrDefault(other.get("email"), Map.of()).getOrDefault("phone", other.get("phone"))));
            if (!phone.isEmpty() && taken) {
                return new Backend.Status(400, Map.of("errors", List.of(Map.of("status", 400, "code", 1002,
                        "title", "phone_exists", "detail", "the phone number already exists"))));
            }
            for (String key : List.of("email", "phone", "gender", "location", "birthdate")) {
                if (request.body.containsKey(key)) {
                    changes.put(key, request.string(key));
                }
            }
            if (request.body.containsKey("name")) {
                String[] name = request.string("name").trim().split("\\s+", 2);
                changes.put("first_name", name[0]);
                changes.put("last_name", name.length > 1 ? name[1] : "");
            }
        }
        Map<String, Object> profile = new LinkedHashMap<>(account(email));
        profile.remove("password");
        profile.put("gender", "");
        profile.put("location", "");
        profile.putAll(changes);
        profile.put("status", 1);
        return Map.of("data", profile);
    }

    /** The viewer's inbox, only the messages of categoryID when one (above 0) is asked. */
    @SuppressWarnings("unchecked")
    private static Object inbox(Backend.Request request) {
        if (signedIn(request) == null) {
            return unauthorized();
        }
        int category = request.integer("categoryID", 0);
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> message : (List<Map<String, Object>>) Backend.data("core/inbox.json").get("data")) {
            Map<String, Object> template = (Map<String, Object>) ((Map<String, Object>) message.get("attributes")).get("template");
            if (category <= 0 || ((Number) template.get("categoryID")).intValue() == category) {
                found.add(message);
            }
        }
        return Map.of("data", found);
    }

    /** A token for the tracking topic, valid for an hour. */
    private static Object trackingToken(Backend.Request request) {
        String token = UUID.randomUUID().toString();
        trackingTokens.put(token, System.currentTimeMillis() + 3_600_000);
        return Map.of("data", Map.of("tokenType", "Bearer", "accessToken", token, "expiredIn", 3600));
    }

    /** Keeps each base64 message of a publish call made with a live tracking token. */
    @SuppressWarnings("unchecked")
    private static Object publish(Backend.Request request) {
        String[] auth = request.header("Authorization").trim().split(" ");
        Long expiry = trackingTokens.get(auth[auth.length - 1]);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            return unauthorized();
        }
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> message : (List<Map<String, Object>>) request.body.get("messages")) {
            String json = new String(java.util.Base64.getDecoder().decode(String.valueOf(message.get("data"))), java.nio.charset.StandardCharsets.UTF_8);
            published.add(Backend.GSON.fromJson(json, Map.class));
            ids.add(String.valueOf(published.size()));
        }
        return Map.of("messageIds", ids);
    }

    /** A playlist as the app reads it: its own fields, its child playlists and its videos. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> playlist(Map<String, Object> playlist) {
        List<Map<String, Object>> all = (List<Map<String, Object>>) Backend.data("core/playlists.json").get("playlists");
        List<Object> children = new ArrayList<>();
        for (Object childId : (List<Object>) playlist.get("playlists")) {
            for (Map<String, Object> child : all) {
                if (child.get("id").equals(childId)) {
                    children.add(Map.of("type", "playlists", "id", childId, "attributes", child));
                }
            }
        }
        List<Object> videos = new ArrayList<>();
        for (Object videoId : (List<Object>) playlist.get("videos")) {
            for (Map<String, Object> video : videos()) {
                if (video.get("id").equals(videoId)) {
                    videos.add(video);
                }
            }
        }
        Map<String, Object> attributes = new LinkedHashMap<>(playlist);
        attributes.putIfAbsent("images", Map.of("cover", Map.of()));
        attributes.put("playlists", children);
        attributes.put("videos", videos);
        attributes.put("isSeason", 0);
        attributes.put("isSeries", 0);
        return Map.of("type", "playlists", "id", playlist.get("id"), "attributes", attributes);
    }

    /** The videos whose title holds every word of q, in any case. */
    private static Object search(Backend.Request request) {
        List<Object> found = new ArrayList<>();
        String[] words = request.query("q").toLowerCase().trim().split("\\s+");
        for (Map<String, Object> video : videos()) {
            String title = String.valueOf(((Map<?, ?>) video.get("attributes")).get("title")).toLowerCase();
            if (java.util.Arrays.stream(words).allMatch(title::contains)) {
                found.add(video);
            }
        }
        return Map.of("data", found);
    }

    /** Makes a new six-digit code for the viewer and "sends" it to the given phone. */
    private static Object sendCode(Backend.Request request) {
        String email = signedIn(request);
        if (email == null) {
            return unauthorized();
        }
        codes.put(email, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return Map.of("data", Map.of("method", request.string("method"), "sentTo", request.string("phone")));
    }

    /** A code is valid once: the one last sent to this viewer. */
    private static Object verifyCode(Backend.Request request) {
        String email = signedIn(request);
        if (email == null) {
            return unauthorized();
        }
        boolean valid = codes.remove(email, request.string("otp"));
        return Map.of("data", Map.of("isValid", valid));
    }

    /** A free video plays for everyone signed in, any other only for a viewer with a subscription. */
    private static Object permission(Backend.Request request, Map<String, Object> video) {
        String email = signedIn(request);
        if (email == null) {
            return unauthorized();
        }
        boolean valid = Boolean.TRUE.equals(video.get("free")) || !((List<?>) account(email).get("subscriptions")).isEmpty();
        String stream = System.getProperty("backend.url") + "HLS/media/" + video.get("id") + ".m3u8";
        Map<String, Object> widevine = new LinkedHashMap<>();
        widevine.put("streamUrl", null);
        widevine.put("licenseUrl", null);
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("valid", valid);
        attributes.put("adsBanner", 0);
        attributes.put("adsPreroll", 0);
        attributes.put("streamSourceUrl", valid ? stream : null);
        attributes.put("drm", Map.of("drmEnabled", false, "widevine", widevine));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "permission");
        data.put("id", video.get("id"));
        data.put("attributes", attributes);
        return Map.of("data", data);
    }

    /** A new access token for a known refresh token; the old access token stops working. */
    private static Object renew(Backend.Request request) {
        String email = refreshTokens.get(request.string("refresh_token"));
        if (email == null) {
            return new Backend.Status(401, Backend.error(401, "unknown refresh token"));
        }
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("code", 200);
        attributes.put("message", "renewed");
        attributes.put("data", issue(email, request.string("refresh_token")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "renew-token");
        data.put("attributes", attributes);
        return Map.of("data", data);
    }

    /** GET lists the watchlist, POST adds the body's refID, DELETE removes it. */
    @SuppressWarnings("unchecked")
    private static Object watchlist(Backend.Request request) {
        String email = signedIn(request);
        if (email == null) {
            return unauthorized();
        }
        List<String> ids = watchlists.computeIfAbsent(email, key -> new ArrayList<>());
        String videoId = request.string("refID");
        synchronized (ids) {
            switch (request.method()) {
                case "POST":
                    ids.remove(videoId);
                    ids.add(0, videoId);
                    return Map.of("data", "added " + videoId);
                case "DELETE":
                    return Map.of("data", ids.remove(videoId) ? "removed " + videoId : "not in watchlist " + videoId);
                default:
                    List<Object> items = new ArrayList<>();
                    for (String id : ids) {
                        for (Map<String, Object> video : videos()) {
                            if (video.get("id").equals(id)) {
                                items.add(video);
                            }
                        }
                    }
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("type", "user-favorite");
                    data.put("id", email);
                    data.put("attributes", items);
                    return Map.of("data", data);
            }
        }
    }
}
