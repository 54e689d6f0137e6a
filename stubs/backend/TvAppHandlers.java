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
 * checked) and the age limit saved with it, kept in memory while the server runs.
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
}
