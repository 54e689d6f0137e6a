package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the app's screens (tv/mola/app) that the core handlers don't serve: the account
 * sidebar menu (per language), the inbox's unread counter of the signed-in viewer, the search
 * screen's analytics search (titles suggested while typing, results for a query) over core's videos,
 * and the live screen's leagues with their matches by date (data/tvapp/leagues.json gives each match
 * its start in hours from the server's now; a match lasts two hours); and the video screen's DRM
 * device registration (one viewer id, vuid, per device id, kept while the server runs); the orders
 * screen's order history of the signed-in viewer and the subscription packages the orders name
 * (data/tvapp/orders.json); and the parental lock: a CSRF token pair, the viewer's PIN (set, asked about,
 * checked) and the age limit saved with it, kept in memory while the server runs; the register screen's
 * e-mail check, the password change (old password, then a _pw token) and the forgot-password code, the
 * league standings computed from results (data/tvapp/standings.json), an order's payment and the
 * subscription it started once paid, the QR scan that signs a device in (data/tvapp/qr-codes.json),
 * and the live-agent chat's session and pre-chat form.
 */
public final class TvAppHandlers {
    private TvAppHandlers() {
    }

    /** Device id to the vuid it was registered under. */
    private static final Map<String, String> vuids = new ConcurrentHashMap<>();
    /** Viewer's email to their PIN, and to the age limit saved with it. */
    private static final Map<String, String> pins = new ConcurrentHashMap<>();
    private static final Map<String, Long> ageLimits = new ConcurrentHashMap<>();
    /** x-csrf-token values handed out. */
    private static final Set<String> csrfTokens = ConcurrentHashMap.newKeySet();
    /** Viewer's email to the password they changed to; the rest keep core's accounts.json password. */
    private static final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** QR codes already scanned (each signs one device in, once) and the device each signed in. */
    private static final Map<String, Object> scannedCodes = new ConcurrentHashMap<>();
    /** The last forgot-password code mailed to each viewer (what the viewer reads in their inbox). */
    public static final Map<String, String> mailedCodes = new ConcurrentHashMap<>();
    /** Live-agent chat sessions: session key to {id, affinityToken}, and to the visitor once the pre-chat form came. */
    private static final Map<String, Map<String, String>> chatSessions = new ConcurrentHashMap<>();
    private static final Map<String, String> chatVisitors = new ConcurrentHashMap<>();
    /** _pw tokens handed out by the old-password check, to the viewer they let change the password. */
    private static final Map<String, String> pwTokens = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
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
        backend.route("/api/v2/orders/users", TvAppHandlers::orders);
        for (Map<String, Object> item : packages()) {
            backend.route("/api/v2/subscriptions/subscriptions/" + ((Number) item.get("id")).intValue(), request -> Map.of("data", subscription(item)));
        }
        backend.route("/accounts/_/v2/__csrf", request -> {
            String token = UUID.randomUUID().toString();
            csrfTokens.add(token);
            return Map.of("_csrf", UUID.randomUUID().toString(), "x-csrf-token", token);
        });
        backend.route("/api/v2/userdata/setPin", TvAppHandlers::setPin);
        backend.route("/accounts/_/v2/status", TvAppHandlers::accountStatus);
        backend.route("/chat/rest/System/SessionId", request -> {
            String key = UUID.randomUUID().toString();
            Map<String, String> session = Map.of("id", UUID.randomUUID().toString(), "affinityToken", Long.toHexString(System.nanoTime()));
            chatSessions.put(key, session);
            return Map.of("key", key, "id", session.get("id"), "clientPollTimeout", 40, "affinityToken", session.get("affinityToken"));
        });
        backend.route("/chat/rest/Chasitor/ChasitorInit", TvAppHandlers::chatInit);
        backend.route("/chat/rest/Chasitor/ChatEnd", request -> chatVisitors.remove(request.header("X-LIVEAGENT-SESSION-KEY")) == null
                ? new Backend.Status(404, Backend.error(404, "no such chat")) : "OK");
        backend.route("/accounts/_/v2/password/forgot", TvAppHandlers::forgotPassword);
        backend.route("/accounts/_/v2/password/validate", TvAppHandlers::validatePasswordCode);
        backend.route("/accounts/_/v2/apps/auth-qr/scan", TvAppHandlers::scanQr);
        backend.route("/api/v2/statistics/standings", TvAppHandlers::standings);
        for (Map<String, Object> order : (List<Map<String, Object>>) Backend.data("tvapp/orders.json").get("orders")) {
            String id = String.valueOf(((Number) order.get("id")).intValue());
            backend.route("/api/v2/payments/api/v1/subscription/payment-detail/" + id, request -> paymentDetail(request, order));
            backend.route("/api/v2/subscriptions/user-subscription/" + id, request -> userSubscription(request, order));
        }
        backend.route("/accounts/_/v2/password/old", TvAppHandlers::checkOldPassword);
        backend.route("/accounts/_/v2/password", TvAppHandlers::newPassword);
        backend.route("/api/v2/userdata/pin/info", request -> {
            String email = CoreHandlers.signedIn(request);
            if (email == null) {
                return CoreHandlers.unauthorized();
            }
            return Map.of("data", Map.of("id", 1, "type", "pin", "attributes", Map.of("id", 1, "isCheckPin", pins.containsKey(email))));
        });
        backend.route("/api/v2/userdata/checkPin", request -> {
            String email = CoreHandlers.signedIn(request);
            if (email == null) {
                return CoreHandlers.unauthorized();
            }
            String pin = pins.get(email);
            return Map.of("data", pin == null ? "No PIN Data" : pin.equals(String.valueOf(request.body.get("PIN"))) ? "PIN matched" : "PIN_NOT_MATCHED");
        });
        backend.route("/api/v2/userdata/parental-control", TvAppHandlers::parentalControl);
        backend.route("/api/v2/videos/drm/add-device", request -> {
            String deviceId = request.query("deviceId");
            if (deviceId.isEmpty()) {
                return new Backend.Status(400, Backend.error(400, "deviceId is required"));
            }
            String vuid = vuids.computeIfAbsent(deviceId, id -> UUID.randomUUID().toString());
            return Map.of("data", Map.of("type", "device", "id", vuids.size(), "attributes", Map.of("vuid", vuid)));
        });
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

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> packages() {
        return (List<Map<String, Object>>) Backend.data("tvapp/orders.json").get("packages");
    }

    /** A subscription package in the form of the subscription detail. */
    private static Map<String, Object> subscription(Map<String, Object> item) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("title", item.get("title"));
        attributes.put("description", Map.of("miniDescription", item.get("miniDescription"), "features", List.of()));
        attributes.put("price", item.get("price"));
        attributes.put("priceUnit", "IDR");
        attributes.put("grade", 1);
        attributes.put("visibility", 1);
        attributes.put("disabled", false);
        attributes.put("subscriptionGroupId", item.get("subscriptionGroupId"));
        attributes.put("quantity", 1);
        attributes.put("uom", "m");
        attributes.put("productId", null);
        return Map.of("type", "subscriptions", "id", item.get("id"), "attributes", attributes);
    }

    /** The signed-in viewer's orders, newest first unless order=asc, each priced from its package. */
    @SuppressWarnings("unchecked")
    private static Object orders(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : (List<Map<String, Object>>) Backend.data("tvapp/orders.json").get("orders")) {
            if (!email.equals(order.get("email"))) {
                continue;
            }
            Map<String, Object> item = packages().stream().filter(p -> p.get("id").equals(order.get("subscriptionId"))).findFirst().orElseThrow();
            double price = ((Number) item.get("price")).doubleValue();
            double promo = ((Number) order.get("promoAmount")).doubleValue();
            Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("orderTypeId", 1);
            attributes.put("orderId", "ORD-" + order.get("id"));
            attributes.put("userId", CoreHandlers.account(email).get("uid"));
            attributes.put("subscriptionId", order.get("subscriptionId"));
            attributes.put("quantity", 1);
            attributes.put("uom", "m");
            attributes.put("orderAmount", price);
            attributes.put("adminFee", 0);
            attributes.put("paymentAmount", price - promo);
            attributes.put("totalPrice", price - promo);
            attributes.put("remarks", null);
            attributes.put("source", "android");
            attributes.put("promoCode", order.get("promoCode"));
            attributes.put("promoClaimId", 0);
            attributes.put("promoAmount", promo);
            attributes.put("paymentMethodId", order.get("paymentMethodId"));
            attributes.put("paymentMethodName", order.get("paymentMethodName"));
            attributes.put("order_status", order.get("orderStatus"));
            attributes.put("packageExpiry", null);
            attributes.put("clientId", "mola-android");
            attributes.put("createdAt", order.get("createdAt"));
            attributes.put("pendingAt", order.get("pendingAt"));
            attributes.put("paidAt", order.get("paidAt"));
            attributes.put("voidAt", order.get("voidAt"));
            attributes.put("referrer", null);
            attributes.put("status", null);
            found.add(Map.of("id", order.get("id"), "type", "orders", "attributes", attributes));
        }
        Comparator<Map<String, Object>> byCreation = Comparator.comparing(o -> String.valueOf(((Map<String, Object>) o.get("attributes")).get("createdAt")));
        found.sort("asc".equals(request.query("order")) ? byCreation : byCreation.reversed());
        return Map.of("data", found);
    }

    /** Sets the signed-in viewer's PIN; the call carries an x-csrf-token handed out by __csrf. */
    private static Object setPin(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        if (!csrfTokens.contains(request.header("x-csrf-token"))) {
            return new Backend.Status(403, Backend.error(403, "invalid csrf token"));
        }
        Object pin = request.body.get("PIN");
        if (pin == null || String.valueOf(pin).isEmpty()) {
            return new Backend.Status(400, Backend.error(400, "PIN is required"));
        }
        pins.put(email, String.valueOf(pin));
        return Map.of("data", "PIN created");
    }

    /** POST saves the age limit (with the viewer's PIN); GET gives the saved limit. */
    private static Object parentalControl(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        if ("POST".equals(request.method())) {
            Object pin = request.body.get("pin");
            if (pin != null && !String.valueOf(pin).equals(pins.get(email))) {
                return new Backend.Status(400, Backend.error(400, "PIN_NOT_MATCHED"));
            }
            ageLimits.put(email, ((Number) request.body.get("minAge")).longValue());
            return Map.of("data", "Parental control saved");
        }
        Long limit = ageLimits.get(email);
        if (limit == null) {
            return new Backend.Status(404, Backend.error(404, "no parental control set"));
        }
        return Map.of("data", Map.of("type", "parental-control", "id", String.valueOf(CoreHandlers.account(email).get("uid")),
                "attributes", Map.of("minAge", limit, "countryId", "id")));
    }

    /** Whether an e-mail (or phone) has an account: status 1 registered, -1 not; needs an x-csrf-token from __csrf. */
    private static Object accountStatus(Backend.Request request) {
        if (!csrfTokens.contains(request.header("x-csrf-token"))) {
            return new Backend.Status(403, Backend.error(403, "invalid csrf token"));
        }
        boolean byPhone = request.body.containsKey("phone");
        String key = byPhone ? "phone" : "email";
        String value = request.string(key);
        boolean found = CoreHandlers.accounts().stream().anyMatch(account -> value.equals(account.get(key)));
        return Map.of("data", Map.of(key, value, "status", found ? 1 : -1));
    }

    private static Backend.Status passwordError(int status, String code, String detail) {
        return new Backend.Status(status, Map.of("errors", List.of(Map.of("status", String.valueOf(status), "code", code, "title", code, "detail", detail))));
    }

    /** Checks the signed-in viewer's current password; when right, hands out a _pw token for the change. */
    private static Object checkOldPassword(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        String current = passwords.getOrDefault(email, String.valueOf(CoreHandlers.account(email).get("password")));
        if (!current.equals(request.string("oldPassword"))) {
            return passwordError(400, "wrong_password", "the old password is wrong");
        }
        String token = UUID.randomUUID().toString();
        pwTokens.put(token, email);
        return Map.of("data", Map.of("_pw", token, "expiredAt", String.valueOf(System.currentTimeMillis() / 1000 + 600)));
    }

    /** Sets a new password for the viewer whose _pw cookie the old-password check handed out (once). */
    private static Object newPassword(Backend.Request request) {
        String cookie = request.header("Cookie").trim();
        String email = cookie.startsWith("_pw=") ? pwTokens.remove(cookie.substring(4)) : null;
        if (email == null) {
            return passwordError(401, "invalid_pw_token", "the password change is not authorised");
        }
        String password = request.string("newPassword");
        if (password.length() < 8) {
            return passwordError(400, "weak_password", "the password needs at least 8 characters");
        }
        passwords.put(email, password);
        return Map.of("data", Map.of("status", "success"));
    }

    /** How the viewer's order is (being) paid; another viewer's order is not found. */
    private static Object paymentDetail(Backend.Request request, Map<String, Object> order) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        if (!email.equals(order.get("email"))) {
            return new Backend.Status(404, Backend.error(404, "order not found"));
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("detail_type", "Card".equals(order.get("paymentMethodName")) ? "card" : "transfer");
        detail.put("extra_detail", null);
        detail.put("logo", "");
        detail.put("payment_method_id", order.get("paymentMethodId"));
        detail.put("payment_method_name", order.get("paymentMethodName"));
        return detail;
    }

    /** The subscription a paid order started (thirty days from payment); an unpaid or voided order has none. */
    private static Object userSubscription(Backend.Request request, Map<String, Object> order) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        if (!email.equals(order.get("email"))) {
            return new Backend.Status(404, Backend.error(404, "order not found"));
        }
        if (order.get("paidAt") == null) {
            return new Backend.Status(404, Backend.error(404, "order not paid"));
        }
        java.time.Instant paid = java.time.Instant.parse(String.valueOf(order.get("paidAt")));
        Map<String, Object> item = packages().stream().filter(p -> p.get("id").equals(order.get("subscriptionId"))).findFirst().orElseThrow();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("createdAt", order.get("createdAt"));
        data.put("expireAt", paid.plus(java.time.Duration.ofDays(30)).toString());
        data.put("id", ((Number) order.get("id")).intValue());
        data.put("orderId", ((Number) order.get("id")).intValue());
        data.put("projectId", 1);
        data.put("recurringStatus", 1);
        data.put("startedAt", paid.toString());
        data.put("status", 1);
        data.put("subcriptionId", ((Number) order.get("subscriptionId")).intValue());
        data.put("subscriptionTypeId", ((Number) item.get("subscriptionGroupId")).intValue());
        data.put("updatedAt", null);
        data.put("userId", String.valueOf(CoreHandlers.account(email).get("uid")));
        return Map.of("data", data);
    }

    /**
     * A league's table from its results (data/tvapp/standings.json): 3 points a win, 1 a draw; ranked by
     * points, goal difference, goals scored, then name; the previous position is the rank before the last week.
     */
    @SuppressWarnings("unchecked")
    private static Object standings(Backend.Request request) {
        for (Map<String, Object> league : (List<Map<String, Object>>) Backend.data("tvapp/standings.json").get("leagues")) {
            if (!league.get("id").equals(request.query("league"))) {
                continue;
            }
            List<Map<String, Object>> teams = (List<Map<String, Object>>) league.get("teams");
            List<Map<String, Object>> results = (List<Map<String, Object>>) league.get("results");
            int lastWeek = results.stream().mapToInt(r -> ((Number) r.get("week")).intValue()).max().orElse(0);
            List<String> before = rank(teams, results, lastWeek - 1);
            List<String> now = rank(teams, results, lastWeek);
            List<Object> rows = new ArrayList<>();
            for (String abbreviation : now) {
                Map<String, Object> team = teams.stream().filter(t -> t.get("abbreviation").equals(abbreviation)).findFirst().orElseThrow();
                int[] t = tally(abbreviation, results, lastWeek);
                List<Object> last = new ArrayList<>();
                int game = 0;
                for (Map<String, Object> r : results) {
                    int[] g = goals(abbreviation, r);
                    if (g != null) {
                        last.add(Map.of("gameNumber", ++game, "result", g[0] > g[1] ? "W" : g[0] == g[1] ? "D" : "L"));
                    }
                }
                int current = now.indexOf(abbreviation) + 1;
                int previous = before.indexOf(abbreviation) + 1;
                Map<String, Object> attributes = new LinkedHashMap<>();
                attributes.put("displayName", team.get("name"));
                attributes.put("shortName", team.get("short"));
                attributes.put("abbreviation", abbreviation);
                attributes.put("logoURL", "");
                attributes.put("country", team.get("country"));
                attributes.put("countryCode", team.get("countryCode"));
                attributes.put("position", Map.of("currentPosition", current, "previousPosition", previous, "positionChanges", previous - current));
                attributes.put("lastResults", last);
                attributes.put("points", Map.of("teamPoints", t[0], "teamPointsPerGame", String.format("%.2f", t[4] == 0 ? 0.0 : (double) t[0] / t[4]), "penaltyPoints", 0));
                attributes.put("goals", Map.of("goalsFor", t[1], "goalsAgainst", t[2], "goalsDifference", t[1] - t[2]));
                attributes.put("record", Map.of("wins", t[3], "losses", t[5], "ties", t[6], "gamesPlayed", t[4],
                        "percentage", String.format("%.2f", t[4] == 0 ? 0.0 : (double) t[3] / t[4])));
                attributes.put("nextMatch", List.of());
                rows.add(Map.of("id", ((Number) team.get("id")).intValue(), "type", "team", "attributes", attributes));
            }
            return Map.of("data", Map.of("id", 1, "type", "standings", "attributes",
                    Map.of("league", league.get("title"), "season", ((Number) league.get("season")).intValue(), "teams", rows)));
        }
        return new Backend.Status(404, Backend.error(404, "no such league"));
    }

    /** The team's goals for and against in one result, or null when it did not play in it. */
    private static int[] goals(String team, Map<String, Object> result) {
        int home = ((Number) result.get("homeGoals")).intValue();
        int away = ((Number) result.get("awayGoals")).intValue();
        return team.equals(result.get("home")) ? new int[]{home, away} : team.equals(result.get("away")) ? new int[]{away, home} : null;
    }

    /** points, goals for, goals against, wins, played, losses, draws up to and including a week. */
    private static int[] tally(String team, List<Map<String, Object>> results, int upToWeek) {
        int[] t = new int[7];
        for (Map<String, Object> r : results) {
            int[] g = goals(team, r);
            if (g == null || ((Number) r.get("week")).intValue() > upToWeek) {
                continue;
            }
            t[1] += g[0];
            t[2] += g[1];
            t[4]++;
            if (g[0] > g[1]) {
                t[0] += 3;
                t[3]++;
            } else if (g[0] == g[1]) {
                t[0] += 1;
                t[6]++;
            } else {
                t[5]++;
            }
        }
        return t;
    }

    private static List<String> rank(List<Map<String, Object>> teams, List<Map<String, Object>> results, int upToWeek) {
        List<String> order = new ArrayList<>();
        teams.forEach(t -> order.add(String.valueOf(t.get("abbreviation"))));
        Map<String, String> names = new LinkedHashMap<>();
        teams.forEach(t -> names.put(String.valueOf(t.get("abbreviation")), String.valueOf(t.get("name"))));
        order.sort(Comparator.<String>comparingInt(a -> -tally(a, results, upToWeek)[0])
                .thenComparingInt(a -> -(tally(a, results, upToWeek)[1] - tally(a, results, upToWeek)[2]))
                .thenComparingInt(a -> -tally(a, results, upToWeek)[1])
                .thenComparing(names::get));
        return order;
    }

    /** Signs the scanning device in as the account a shown QR code (data/tvapp/qr-codes.json) stands for; a code works once. */
    @SuppressWarnings("unchecked")
    private static Object scanQr(Backend.Request request) {
        Object device = request.body.get("device");
        if (!(device instanceof Map) || String.valueOf(((Map<String, Object>) device).get("id")).isEmpty()) {
            return new Backend.Status(400, Backend.error(400, "device is required"));
        }
        String code = request.string("code");
        for (Map<String, Object> shown : (List<Map<String, Object>>) Backend.data("tvapp/qr-codes.json").get("codes")) {
            if (shown.get("code").equals(code) && scannedCodes.putIfAbsent(code, device) == null) {
                String email = String.valueOf(shown.get("email"));
                String access = UUID.randomUUID().toString();
                String refresh = UUID.randomUUID().toString();
                CoreHandlers.accessTokens.put(access, email);
                CoreHandlers.refreshTokens.put(refresh, email);
                return Map.of("data", Map.of("token_type", "Bearer", "access_token", access, "expires_in", 3600, "refresh_token", refresh));
            }
        }
        return new Backend.Status(400, Backend.error(400, "QR code invalid or already used"));
    }

    /** Mails a six-digit code to a registered e-mail for resetting its password. */
    private static Object forgotPassword(Backend.Request request) {
        String email = request.string("email");
        if (CoreHandlers.account(email) == null) {
            return passwordError(404, "email_not_found", "no account has this e-mail");
        }
        mailedCodes.put(email, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return Map.of("data", Map.of("status", "sent"));
    }

    /** Checks the mailed code (used up when right; a wrong one leaves it valid). */
    private static Object validatePasswordCode(Backend.Request request) {
        String email = request.string("email");
        if (!mailedCodes.remove(email, request.string("otp"))) {
            return passwordError(400, "otp_invalid", "the code is wrong or expired");
        }
        Map<String, Object> account = CoreHandlers.account(email);
        return Map.of("data", Map.of("id", Integer.parseInt(String.valueOf(account.get("uid"))), "uid", String.valueOf(account.get("uid")),
                "email", email, "validate", "valid"));
    }

    /** Starts a chat with the pre-chat form: the session's key, affinity and id must match the ones SessionId gave; a visitor name is needed. */
    private static Object chatInit(Backend.Request request) {
        String key = request.header("X-LIVEAGENT-SESSION-KEY");
        Map<String, String> session = chatSessions.get(key);
        if (session == null || !session.get("affinityToken").equals(request.header("X-LIVEAGENT-AFFINITY"))
                || !session.get("id").equals(request.string("sessionId"))) {
            return new Backend.Status(403, Backend.error(403, "unknown chat session"));
        }
        if (request.string("visitorName").isEmpty() || !(request.body.get("prechatDetails") instanceof List)) {
            return new Backend.Status(400, Backend.error(400, "the pre-chat form is incomplete"));
        }
        chatVisitors.put(key, request.string("visitorName"));
        return "OK";
    }
}
