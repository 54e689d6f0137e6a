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
 * Endpoints of the app's screens (tv/mola/app) that the core handlers don't serve: the account sidebar menu (per
 * language), the inbox's categories (data/tvapp/inbox-categories.json) and the unread counter of the signed-in
 * viewer, the search screen's analytics search (titles suggested while typing, results for a query) over core's
 * videos, and the live screen's leagues with their matches by date (data/tvapp/leagues.json gives each match its
 * start in hours from the server's now; a match lasts two hours; its teams are named by its title), each league also
 * as a playlist; and the video screen's DRM device registration (one viewer id, vuid, per device id, kept while the
 * server runs); the orders screen's order history of the signed-in viewer and the subscription packages the orders
 * name (data/tvapp/orders.json); and the parental lock: a CSRF token pair, the viewer's PIN (set, asked about,
 * checked) and the age limit saved with it, kept in memory while the server runs; the register screen's e-mail check
 * and e-mail sign-up (code mailed, account made once it comes back), the password change (old password, then a _pw
 * token) and the forgot-password code, the league standings computed from results (data/tvapp/standings.json), an
 * order's payment and the subscription it started once paid, the QR scan that signs a device in
 * (data/tvapp/qr-codes.json), and the live-agent chat's session, pre-chat form (answered with the desk's greeting,
 * data/tvapp/live-agent.json), the visitor's messages and the polled events; the video screen's resume position (the
 * player's history per viewer), language preference, favourite check (core's watchlist), recommendations (the videos
 * sharing a playlist) and the ad service's location code; the home tab's continue-watching list and the banners of
 * each banner position (data/tvapp/banners.json); reminders of the leagues' matches; the quiz shows with their state,
 * countdown, rules and leaderboards (data/tvapp/quiz-shows.json); the packages that unlock a video and the buy
 * screen's package groups (data/tvapp/subscription-list.json); each device's search history and the search screen's
 * top picks (the most watched videos); an inbox message opened (read from then on); the recommendation feed's
 * trailers (data/tvapp/trailers.json) and the watchlist status of many items at once; the PIN's change and its reset
 * through the password, and each country's age ratings (data/tvapp/age-ratings.json); adding an e-mail or phone to
 * the profile with a code sent to it; the IP lookup of the system info screen.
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
    /** Chat session key to the events waiting for the visitor's next poll, and to the visitor's messages (the transcript). */
    private static final Map<String, List<Object>> chatEvents = new ConcurrentHashMap<>();
    public static final Map<String, List<String>> chatTranscripts = new ConcurrentHashMap<>();
    /** _pw tokens handed out by the old-password check, to the viewer they let change the password. */
    private static final Map<String, String> pwTokens = new ConcurrentHashMap<>();
    /** Viewer's email to the seconds they stopped each video at (the player's history), and to their saved language. */
    private static final Map<String, Map<String, Integer>> positions = new ConcurrentHashMap<>();
    private static final Map<String, String> languages = new ConcurrentHashMap<>();
    /** Viewer's email to the inbox messages they opened. */
    private static final Map<String, Set<Object>> readMessages = new ConcurrentHashMap<>();
    /** Viewer's email to the code the forgot-PIN step handed out for resetting the PIN. */
    private static final Map<String, String> pinResetCodes = new ConcurrentHashMap<>();
    /** The last code sent to each e-mail or phone a viewer is adding to their profile, or to each phone signing in or up (what they receive there). */
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** E-mail being signed up to its password, until the code mailed to it comes back. */
    private static final Map<String, String> pendingSignups = new ConcurrentHashMap<>();
    /** Device (sessionId) to its search queries, latest first. */
    private static final Map<String, List<String>> searchHistories = new ConcurrentHashMap<>();
    /** Viewer's email to the ids of the matches they set a reminder for. */
    private static final Map<String, Set<String>> reminders = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static void register(Backend backend) {
        registerPhoneSignInAndPlayback(backend);
        for (String language : List.of("id", "en")) {
            backend.route("/api/v2/config/alrez/r/androidkotlin/" + language + "/sidebar-v3",
                    request -> Backend.data("tvapp/sidebar.json"));
        }
        backend.route("/api/v2/inbox/counter", TvAppHandlers::unread);
        backend.route("/api/v2/inbox/categories", request -> {
            List<Map<String, Object>> categories = new ArrayList<>((List<Map<String, Object>>) Backend.data("tvapp/inbox-categories.json").get("categories"));
            categories.sort(Comparator.comparingInt(category -> ((Number) category.get("displayOrder")).intValue()));
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> category : categories) {
                Map<String, Object> attributes = new LinkedHashMap<>(category);
                attributes.remove("id");
                found.add(Map.of("id", ((Number) category.get("id")).intValue(), "type", "categories", "attributes", attributes));
            }
            return Map.of("data", found);
        });
        backend.route("/v1/analytics/prophet/search/suggestions", TvAppHandlers::search);
        backend.route("/v1/analytics/prophet/recommendation/top-picks", TvAppHandlers::topPicks);
        backend.route("/api/v2/search/histories", TvAppHandlers::searchHistory);
        backend.route("/api/v2/videos/cache/playlists/league-list", request -> Map.of("data", leagues(List.of(), "", "")));
        backend.route("/api/v2/videos/playlists/league-list", request -> Map.of("data", leagues(List.of(), "", "")));
        Backend.Handler matches = request -> Map.of("data", leagues(request.queries("ids"), request.query("from"), request.query("to")));
        backend.route("/api/v2/videos/cache/playlists/league-list/matches", matches);
        backend.route("/api/v2/videos/playlists/league-list/matches", matches);
        backend.route("/api/v2/orders/users", TvAppHandlers::orders);
        for (Map<String, Object> league : (List<Map<String, Object>>) Backend.data("tvapp/leagues.json").get("leagues")) {
            Map<String, Object> playlist = new LinkedHashMap<>();
            playlist.put("id", league.get("id"));
            playlist.put("title", league.get("title"));
            playlist.put("contentType", 3);
            playlist.put("visibility", 1);
            playlist.put("images", Map.of("cover", Map.of("landscape", league.get("cover"), "portrait", league.get("cover"))));
            playlist.put("playlists", List.of());
            playlist.put("videos", List.of());
            Backend.Handler handler = request -> Map.of("data", List.of(CoreHandlers.playlist(playlist)));
            backend.route("/api/v2/videos/playlists/" + league.get("id"), handler);
            backend.route("/api/v2/videos/cache/playlists/" + league.get("id"), handler);
        }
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
        backend.route("/chat/rest/System/Messages", request -> {
            String key = request.header("X-LIVEAGENT-SESSION-KEY");
            List<Object> events = chatEvents.get(key);
            if (events == null || !chatSessions.get(key).get("affinityToken").equals(request.header("X-LIVEAGENT-AFFINITY"))) {
                return new Backend.Status(403, Backend.error(403, "unknown chat session"));
            }
            List<Object> waiting = new ArrayList<>(events);
            events.removeAll(waiting);
            return Map.of("messages", waiting, "sequence", waiting.size());
        });
        backend.route("/chat/rest/Chasitor/ChatMessage", request -> {
            String key = request.header("X-LIVEAGENT-SESSION-KEY");
            if (!chatVisitors.containsKey(key) || !chatSessions.get(key).get("affinityToken").equals(request.header("X-LIVEAGENT-AFFINITY"))) {
                return new Backend.Status(403, Backend.error(403, "no chat in this session"));
            }
            chatTranscripts.computeIfAbsent(key, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(request.string("text"));
            return "OK";
        });
        backend.route("/chat/rest/Chasitor/ChatEnd", request -> {
            String key = request.header("X-LIVEAGENT-SESSION-KEY");
            if (chatSessions.containsKey(key) && !chatSessions.get(key).get("affinityToken").equals(request.header("X-LIVEAGENT-AFFINITY"))) {
                return new Backend.Status(403, Backend.error(403, "wrong chat affinity"));
            }
            return chatVisitors.remove(key) == null ? new Backend.Status(404, Backend.error(404, "no such chat")) : "OK";
        });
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
        for (Map<String, Object> video : CoreHandlers.videos()) {
            String id = String.valueOf(video.get("id"));
            backend.route("/api/v2/userdata/history/time-position/" + id, request -> timePosition(request, id));
        }
        backend.route("/api/v2/userdata/history", TvAppHandlers::history);
        backend.route("/api/v2/userdata/histories", TvAppHandlers::histories);
        for (String id : matches().keySet()) {
            backend.route("/api/v2/userdata/reminder/" + id, request -> reminder(request, id));
        }
        backend.route("/api/v2/userdata/reminders", TvAppHandlers::reminders);
        backend.route("/api/v2/games/quiz/shows", TvAppHandlers::quizShows);
        backend.route("/api/v2/accounts/signup/email", TvAppHandlers::signup);
        backend.route("/api/v2/accounts/signup/email/verify", TvAppHandlers::signupVerify);
        backend.route("/api/v2/games/quiz/rule", request -> Map.of("rules", Map.of("points", Backend.data("tvapp/quiz-shows.json").get("rule"))));
        backend.route("/api/v2/games/quiz/leaderboards", TvAppHandlers::quizLeaderboard);
        for (Map<String, Object> show : (List<Map<String, Object>>) Backend.data("tvapp/quiz-shows.json").get("shows")) {
            int id = ((Number) show.get("id")).intValue();
            backend.route("/api/v2/games/quiz/show/" + id + "/countdown", request -> {
                long start = System.currentTimeMillis() + (long) (((Number) show.get("startHoursFromNow")).doubleValue() * 3_600_000);
                return Map.of("data", Map.of("id", id, "type", "countdown",
                        "attributes", Map.of("duration", Math.max(0, (start - System.currentTimeMillis()) / 1000))));
            });
        }
        backend.route("/json/", TvAppHandlers::ipLookup);
        for (String key : List.of("email", "phone")) {
            backend.route("/accounts/_/v2/profile/" + key + "/otp", request -> contactCode(request, key));
            backend.route("/accounts/_/v2/profile/" + key + "/verify", request -> contactVerify(request, key));
        }
        backend.route("/api/v2/userdata/changePin", TvAppHandlers::changePin);
        backend.route("/api/v2/userdata/forgotPin", TvAppHandlers::forgotPin);
        backend.route("/api/v2/userdata/resetPin", TvAppHandlers::resetPin);
        backend.route("/api/v2/videos/age-rating/country", TvAppHandlers::ageRatings);
        backend.route("/v1/analytics/prophet/recommendation/trailer", TvAppHandlers::trailers);
        backend.route("/api/v2/userdata/user-favorites", TvAppHandlers::favouritesOf);
        for (Map<String, Object> message : (List<Map<String, Object>>) Backend.data("core/inbox.json").get("data")) {
            backend.route("/api/v2/inbox/inbox/" + message.get("id"), request -> openMessage(request, message));
        }
        backend.route("/api/v2/subscriptions/subscriptions", TvAppHandlers::subscriptionsFor);
        for (String language : List.of("id", "en")) {
            backend.route("/api/v2/config/alrez/r/androidkotlin/" + language + "/subscriptionList-v3",
                    request -> Backend.data("tvapp/subscription-list.json"));
        }
        for (Map.Entry<String, Object> position : Backend.data("tvapp/banners.json").entrySet()) {
            backend.route("/api/v2/campaigns/banner-positions/" + position.getKey(), request -> banners(request, (List<Map<String, Object>>) position.getValue()));
        }
        backend.route("/api/v2/userdata/preferences/language", TvAppHandlers::languagePreference);
        List<String> favouriteIds = new ArrayList<>();
        CoreHandlers.videos().forEach(video -> favouriteIds.add(String.valueOf(video.get("id"))));
        ((List<Map<String, Object>>) Backend.data("core/playlists.json").get("playlists")).forEach(playlist -> favouriteIds.add(String.valueOf(playlist.get("id"))));
        for (String id : favouriteIds) {
            backend.route("/api/v2/userdata/user-favorite/" + id, request -> isFavourite(request, id));
        }
        backend.route("/v1/analytics/prophet/recommendation/videos", TvAppHandlers::recommendations);
        backend.route("/v1/ads/ads-rubik/api/v1/get-location", TvAppHandlers::adLocation);
        registerRails(backend);
    }

    /** Order id to when its subscription's recurring payment was ended (the user subscription a paid order started). */
    private static final Map<Object, String> recurringEnded = new ConcurrentHashMap<>();
    /** Quiz players: the viewer's uid to the name they play under (their profile's name when they joined). */
    private static final Map<String, String> quizUsers = new ConcurrentHashMap<>();

    /**
     * The home's rails (a genre's videos, the viewer's recommendations), the country blocker and the country's
     * features, the quiz player's sign-up and rank, the resent sign-up code, ending a subscription's recurring payment
     * and the devices signed in by QR code.
     */
    @SuppressWarnings("unchecked")
    private static void registerRails(Backend backend) {
        backend.route("/v1/analytics/prophet/recommendation/playlist-genre", request -> {
            Map<String, Integer> watched = watchedBy(request.query("user_id"));
            List<Object> found = new ArrayList<>();
            CoreHandlers.videos().stream().filter(video -> genres(video).contains(request.query("genre")))
                    .sorted(Comparator.comparing(video -> watched.containsKey(video.get("id"))))
                    .forEach(video -> found.add(searchResult(video)));
            return Map.of("data", found);
        });
        // For you: the unwatched videos sharing a genre with those the viewer watched, playable in the asked country.
        backend.route("/v1/analytics/prophet/recommendation/user", request -> {
            Map<String, Integer> watched = watchedBy(request.query("user_id"));
            List<Object> liked = new ArrayList<>();
            CoreHandlers.videos().stream().filter(video -> watched.containsKey(video.get("id"))).forEach(video -> liked.addAll(genres(video)));
            List<Object> found = new ArrayList<>();
            CoreHandlers.videos().stream().filter(video -> !watched.containsKey(video.get("id")) && genres(video).stream().anyMatch(liked::contains)
                            && ((List<Object>) video.getOrDefault("countries", List.of(request.query("country")))).stream().anyMatch(c -> request.query("country").equalsIgnoreCase(String.valueOf(c))))
                    .sorted(Comparator.comparingLong(video -> -genres(video).stream().filter(liked::contains).count()))
                    .forEach(video -> found.add(searchResult(video)));
            return Map.of("data", found);
        });
        backend.route("/", request -> "json".equals(request.query("format"))
                ? Map.of("ip", request.header("Host").replaceAll(":\\d+$", "")) : new Backend.Status(404, Backend.error(404, "no such endpoint")));
        backend.route("/api/v2/geoguard/country/check", request -> {
            String ip = request.header("ip-addr-request");
            boolean served = countryFeatures().containsKey(countryOf(ip));
            return Map.of("data", Map.of("type", "country-check", "id", ip, "attributes", served ? "ALLOWED" : "NOT_ALLOWED"));
        });
        backend.route("/api/v2/config/alrez/r/country-features", request -> {
            String country = request.query("country").isEmpty() ? countryOf(request.header("Host").replaceAll(":\\d+$", "")) : request.query("country").toLowerCase();
            Map<String, Object> features = (Map<String, Object>) countryFeatures().get(country);
            if (features == null) {
                return new Backend.Status(404, Backend.error(404, "no features for this country"));
            }
            Map<String, Object> attributes = new LinkedHashMap<>(features);
            attributes.put("countryId", country);
            return Map.of("data", Map.of("id", 1, "type", "alrez", "attributes", Map.of("countryId", country,
                    "response", Map.of("id", 1, "type", "country-features", "attributes", attributes))));
        });
        backend.route("/api/v2/games/quiz/users", request -> {
            String email = CoreHandlers.signedIn(request);
            if (email == null) {
                return CoreHandlers.unauthorized();
            }
            Map<String, Object> account = CoreHandlers.account(email);
            Map<String, Object> changes = CoreHandlers.profileChanges.getOrDefault(email, Map.of());
            String name = (changes.getOrDefault("first_name", account.get("first_name")) + " " + changes.getOrDefault("last_name", account.get("last_name"))).trim();
            quizUsers.putIfAbsent(String.valueOf(account.get("uid")), name);
            return Map.of("data", quizUsers.get(String.valueOf(account.get("uid"))));
        });
        backend.route("/api/v2/games/quiz/leaderboard-rank", request -> {
            Object board = quizLeaderboard(request);
            if (board instanceof Backend.Status) {
                return board;
            }
            for (Map<String, Object> row : (List<Map<String, Object>>) ((Map<String, Object>) ((Map<String, Object>) board).get("data")).get("attributes")) {
                if (row.get("userID").equals(request.query("uid"))) {
                    return Map.of("data", Map.of("id", row.get("showID"), "type", "leaderboard-rank", "attributes", row));
                }
            }
            return new Backend.Status(404, Backend.error(404, "the viewer has no result in this show"));
        });
        backend.route("/accounts/_/v1/signup/otp/resend", request -> {
            if (!csrfTokens.contains(request.header("x-csrf-token"))) {
                return new Backend.Status(403, Backend.error(403, "invalid csrf token"));
            }
            if (!pendingSignups.containsKey(request.string("email"))) {
                return passwordError(400, "signup_not_found", "no sign-up waits for this e-mail");
            }
            mailedCodes.put(request.string("email"), String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            return Map.of("status", "sent");
        });
        for (Map<String, Object> order : (List<Map<String, Object>>) Backend.data("tvapp/orders.json").get("orders")) {
            backend.route("/api/v2/subscriptions/user-subscriptions/" + ((Number) order.get("id")).intValue() + "/recurring/end", request -> {
                String email = CoreHandlers.signedIn(request);
                if (email == null) {
                    return CoreHandlers.unauthorized();
                }
                if (!email.equals(order.get("email")) || order.get("paidAt") == null) {
                    return new Backend.Status(404, Backend.error(404, "no such subscription of the viewer"));
                }
                recurringEnded.putIfAbsent(order.get("id"), java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
                return Map.of("data", "OK");
            });
        }
        backend.route("/accounts/_/v2/auth-qr/devices", request -> {
            String email = CoreHandlers.signedIn(request);
            if (email == null) {
                return CoreHandlers.unauthorized();
            }
            List<Object> devices = new ArrayList<>();
            for (Map<String, Object> shown : (List<Map<String, Object>>) Backend.data("tvapp/qr-codes.json").get("codes")) {
                if (email.equals(shown.get("email")) && scannedCodes.containsKey(shown.get("code"))) {
                    devices.add(scannedCodes.get(shown.get("code")));
                }
            }
            return Map.of("data", Map.of("devices", devices));
        });
    }

    /** The genres of a video of core's catalogue. */
    @SuppressWarnings("unchecked")
    private static List<Object> genres(Map<String, Object> video) {
        return (List<Object>) ((Map<String, Object>) video.get("attributes")).getOrDefault("genre", List.of());
    }

    /** The videos the viewer with this uid stopped in (their continue-watching positions). */
    private static Map<String, Integer> watchedBy(String uid) {
        return CoreHandlers.accounts().stream().filter(account -> String.valueOf(account.get("uid")).equals(uid)).findFirst()
                .map(account -> positions.getOrDefault(String.valueOf(account.get("email")), Map.of())).orElse(Map.of());
    }

    /** The countries the service runs in, with their features (data/tvapp/country-features.json). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> countryFeatures() {
        return (Map<String, Object>) Backend.data("tvapp/country-features.json").get("countries");
    }

    /** The country (lower case) of an address, as the IP lookup places it (data/tvapp/ip-lookup.json); "" when unknown. */
    @SuppressWarnings("unchecked")
    private static String countryOf(String address) {
        Map<String, Object> place = (Map<String, Object>) ((Map<String, Object>) Backend.data("tvapp/ip-lookup.json").get("addresses")).get(address);
        return place == null ? "" : String.valueOf(place.get("countryCode")).toLowerCase();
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
                    String[] teams = String.valueOf(match.get("title")).split(" vs ", 2);
                    attributes.put("homeTeam", List.of(team(teams[0])));
                    attributes.put("awayTeam", List.of(team(teams[teams.length - 1])));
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

    /** A team of a match, named as the match's title names it. */
    private static Map<String, Object> team(String name) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("name", name);
        attributes.put("shortName", name.substring(0, Math.min(3, name.length())).toUpperCase());
        attributes.put("logo", null);
        attributes.put("score", null);
        return Map.of("type", "teams", "id", Math.abs(name.hashCode() % 100_000), "attributes", attributes);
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
                titles.add(title);
                videos.add(searchResult(video));
            }
        }
        return results ? Map.of("data", videos) : Map.of("result", titles);
    }

    /** A video as the analytics service lists it (search results, top picks). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> searchResult(Map<String, Object> video) {
        Map<String, Object> attributes = (Map<String, Object>) video.get("attributes");
        Map<String, Object> cover = (Map<String, Object>) ((Map<String, Object>) attributes.get("images")).get("cover");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("title", attributes.get("title"));
        result.put("description", attributes.get("description"));
        result.put("visibility", attributes.get("visibility"));
        result.put("permission", attributes.get("permission"));
        result.put("contentType", attributes.get("contentType"));
        result.put("is_playlist", 0);
        result.put("images", Map.of("cover", Map.of("portrait", cover.get("portrait"), "landscape", cover.get("landscape"))));
        return Map.of("id", video.get("id"), "attributes", result);
    }

    /** Top picks: the videos the most viewers have in their continue-watching list first. */
    private static Object topPicks(Backend.Request request) {
        List<Map<String, Object>> videos = new ArrayList<>(CoreHandlers.videos());
        videos.sort(Comparator.comparingLong(video -> -positions.values().stream().filter(saved -> saved.containsKey(video.get("id"))).count()));
        List<Object> found = new ArrayList<>();
        videos.forEach(video -> found.add(searchResult(video)));
        return Map.of("data", found);
    }

    /**
     * A device's search history (sessionId): GET lists its queries, latest first, each once; POST adds q;
     * DELETE clears it.
     */
    private static Object searchHistory(Backend.Request request) {
        String session = request.query("sessionId");
        if (session.isEmpty()) {
            return new Backend.Status(400, Backend.error(400, "sessionId is required"));
        }
        List<String> queries = searchHistories.computeIfAbsent(session, key -> new java.util.concurrent.CopyOnWriteArrayList<>());
        switch (request.method()) {
            case "POST":
                queries.remove(request.query("q"));
                queries.add(0, request.query("q"));
                return Map.of("data", "saved");
            case "DELETE":
                queries.clear();
                return Map.of("data", "deleted");
            default:
                List<Object> items = new ArrayList<>();
                for (String query : queries) {
                    items.add(Map.of("id", items.size() + 1, "type", "search-history", "attributes", Map.of("keyword", query)));
                }
                return Map.of("data", items);
        }
    }

    /** Messages of the viewer's inbox that have not been read yet. */
    @SuppressWarnings("unchecked")
    private static Object unread(Backend.Request request) {
        if (CoreHandlers.signedIn(request) == null) {
            return CoreHandlers.unauthorized();
        }
        Set<Object> read = readMessages.getOrDefault(CoreHandlers.signedIn(request), Set.of());
        long unread = ((List<Map<String, Object>>) Backend.data("core/inbox.json").get("data")).stream()
                .filter(message -> ((Map<String, Object>) message.get("attributes")).get("readAt") == null && !read.contains(message.get("id")))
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
        data.put("recurringStatus", recurringEnded.containsKey(order.get("id")) ? 0 : 1);
        data.put("startedAt", paid.toString());
        data.put("status", 1);
        data.put("subcriptionId", ((Number) order.get("subscriptionId")).intValue());
        data.put("subscriptionTypeId", ((Number) item.get("subscriptionGroupId")).intValue());
        data.put("updatedAt", recurringEnded.get(order.get("id")));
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
                String access = CoreHandlers.accessToken(email);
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
        List<Object> events = chatEvents.computeIfAbsent(key, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        events.add(Map.of("type", "ChatRequestSuccess", "message", Map.of()));
        events.add(Map.of("type", "ChatMessage", "message", Map.of("name", "Support",
                "text", String.format(String.valueOf(Backend.data("tvapp/live-agent.json").get("greeting")), request.string("visitorName")))));
        return "OK";
    }

    /** Where the signed-in viewer stopped the video, in seconds (0 when never watched). */
    private static Object timePosition(Backend.Request request, String videoId) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        int seconds = positions.getOrDefault(email, Map.of()).getOrDefault(videoId, 0);
        return Map.of("data", Map.of("type", "time-position", "id", videoId, "attributes", Map.of("timePosition", seconds)));
    }

    /** POST keeps the body's timePosition (seconds) for its videoID; DELETE forgets the videoID's position. */
    private static Object history(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        String videoId = request.string("videoID");
        if (CoreHandlers.videos().stream().noneMatch(video -> videoId.equals(video.get("id")))) {
            return new Backend.Status(404, Backend.error(404, "no such video"));
        }
        Map<String, Integer> saved = positions.computeIfAbsent(email, key -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
        saved.remove(videoId);
        if ("DELETE".equals(request.method())) {
            return Map.of("data", "removed " + videoId);
        }
        saved.put(videoId, request.integer("timePosition", 0));
        return Map.of("data", "saved " + videoId);
    }

    /**
     * GET: the signed-in viewer's continue-watching list, the videos they stopped in (last watched
     * first, or first watched with order=asc), size a page; DELETE forgets them all.
     */
    @SuppressWarnings("unchecked")
    private static Object histories(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        Map<String, Integer> saved = positions.computeIfAbsent(email, key -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
        if ("DELETE".equals(request.method())) {
            saved.clear();
            return Map.of("data", "removed");
        }
        List<String> ids;
        synchronized (saved) {
            ids = new ArrayList<>(saved.keySet());
        }
        if (!"asc".equals(request.query("order"))) {
            java.util.Collections.reverse(ids);
        }
        int page = Math.max(request.integer("page", 1), 1);
        int size = request.integer("size", ids.size());
        List<Object> items = new ArrayList<>();
        for (String id : ids.subList(Math.min((page - 1) * size, ids.size()), Math.min(page * size, ids.size()))) {
            Map<String, Object> video = CoreHandlers.videos().stream().filter(v -> v.get("id").equals(id)).findFirst().orElseThrow();
            Map<String, Object> attributes = (Map<String, Object>) video.get("attributes");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("title", attributes.get("title"));
            item.put("description", attributes.get("description"));
            item.put("duration", attributes.get("duration"));
            item.put("images", Map.of("cover", Map.of("landscape", ((Map<String, Object>) ((Map<String, Object>) attributes.get("images")).get("cover")).get("landscape"))));
            item.put("timePosition", saved.getOrDefault(id, 0));
            item.put("ribbon", null);
            items.add(Map.of("type", "history", "id", id, "attributes", item));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "histories");
        data.put("id", String.valueOf(CoreHandlers.account(email).get("uid")));
        data.put("attributes", items);
        data.put("hasNext", page * size < ids.size() ? 1 : 0);
        data.put("lastVideoId", items.isEmpty() ? null : ((Map<String, Object>) items.get(items.size() - 1)).get("id"));
        return Map.of("data", data);
    }

    /** The banners of one banner position (data/tvapp/banners.json) that show on the asking platform. */
    private static Object banners(Backend.Request request, List<Map<String, Object>> banners) {
        List<Object> shown = new ArrayList<>();
        for (Map<String, Object> banner : banners) {
            if (((List<?>) banner.get("platforms")).stream().anyMatch(id -> String.valueOf(((Number) id).intValue()).equals(request.query("platformId")))) {
                Map<String, Object> attributes = new LinkedHashMap<>(banner);
                attributes.remove("id");
                attributes.remove("platforms");
                attributes.put("ribbon", null);
                shown.add(Map.of("type", "banners", "id", banner.get("id"), "attributes", attributes));
            }
        }
        return Map.of("data", List.of(Map.of("attributes", Map.of("banners", shown))));
    }

    /** Every match of data/tvapp/leagues.json by id, as a reminder item (start in seconds from the server's now, status 0). */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> matches() {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        for (Map<String, Object> league : (List<Map<String, Object>>) Backend.data("tvapp/leagues.json").get("leagues")) {
            for (Map<String, Object> match : (List<Map<String, Object>>) league.get("matches")) {
                Map<String, Object> attributes = new LinkedHashMap<>();
                attributes.put("title", match.get("title"));
                attributes.put("images", Map.of("cover", Map.of("landscape", league.get("cover"))));
                attributes.put("startTime", now + ((Number) match.get("startHoursFromNow")).longValue() * 3600);
                attributes.put("league", Map.of("name", league.get("title")));
                attributes.put("status", 0);
                attributes.put("ribbon", null);
                found.put(String.valueOf(match.get("id")), attributes);
            }
        }
        return found;
    }

    /** A match as a reminder of the viewer: status 1 when they set one. */
    private static Map<String, Object> reminderItem(String email, String id, Map<String, Object> match) {
        Map<String, Object> attributes = new LinkedHashMap<>(match);
        attributes.put("status", reminders.getOrDefault(email, Set.of()).contains(id) ? 1 : 0);
        return Map.of("type", "reminder", "id", id, "attributes", attributes);
    }

    /** GET: the viewer's reminder of a match; POST sets one (only before the match starts); DELETE removes it. */
    private static Object reminder(Backend.Request request, String id) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        Map<String, Object> match = matches().get(id);
        Set<String> set = reminders.computeIfAbsent(email, key -> ConcurrentHashMap.newKeySet());
        switch (request.method()) {
            case "POST":
                if (((Number) match.get("startTime")).longValue() <= System.currentTimeMillis() / 1000) {
                    return new Backend.Status(400, Backend.error(400, "the match has started"));
                }
                set.add(id);
                return Map.of("data", "reminder set");
            case "DELETE":
                set.remove(id);
                return Map.of("data", "reminder removed");
            default:
                return Map.of("data", reminderItem(email, id, match));
        }
    }

    /** GET: the matches the viewer set reminders for, by start (order asc or desc); POST: the reminder status of the body's videos. */
    @SuppressWarnings("unchecked")
    private static Object reminders(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        Map<String, Map<String, Object>> matches = matches();
        List<String> ids = new ArrayList<>();
        if ("POST".equals(request.method())) {
            ((List<Object>) request.body.getOrDefault("videos", List.of())).stream().map(String::valueOf).filter(matches::containsKey).forEach(ids::add);
        } else {
            matches.keySet().stream().filter(reminders.getOrDefault(email, Set.of())::contains).forEach(ids::add);
            ids.sort(Comparator.comparingLong(id -> ((Number) matches.get(id).get("startTime")).longValue()));
            if ("desc".equals(request.query("order"))) {
                java.util.Collections.reverse(ids);
            }
        }
        List<Object> items = new ArrayList<>();
        ids.forEach(id -> items.add(reminderItem(email, id, matches.get(id))));
        return Map.of("data", Map.of("type", "reminders", "id", String.valueOf(CoreHandlers.account(email).get("uid")), "attributes", items));
    }

    /**
     * The quiz shows (data/tvapp/quiz-shows.json), each with its state from the server's clock: 1 yet to
     * start, 2 running, 3 over; only those of the asked state when one is asked.
     */
    @SuppressWarnings("unchecked")
    private static Object quizShows(Backend.Request request) {
        long now = System.currentTimeMillis();
        List<Object> shows = new ArrayList<>();
        for (Map<String, Object> show : (List<Map<String, Object>>) Backend.data("tvapp/quiz-shows.json").get("shows")) {
            Map<String, Object> attributes = showAttributes(show, now, show.get("questions"));
            if (!request.query("state").isEmpty() && !request.query("state").equals(String.valueOf(attributes.get("state")))) {
                continue;
            }
            shows.add(Map.of("id", ((Number) show.get("id")).intValue(), "type", "shows", "attributes", attributes));
        }
        return Map.of("data", shows);
    }

    /** A quiz show's attributes, as the show list and the quiz socket give them, with its state at now. */
    static Map<String, Object> showAttributes(Map<String, Object> show, long now, Object questions) {
        long start = now + (long) (((Number) show.get("startHoursFromNow")).doubleValue() * 3_600_000);
        long end = start + (long) (((Number) show.get("hours")).doubleValue() * 3_600_000);
        int state = now < start ? 1 : now < end ? 2 : 3;
        Map<String, Object> images = new LinkedHashMap<>();
        images.put("landscape", show.get("landscape"));
        images.put("portrait", show.get("portrait"));
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("title", show.get("title"));
        attributes.put("questionDuration", 15);
        attributes.put("questionTransition", 5);
        attributes.put("state", state);
        attributes.put("startedAt", state == 1 ? null : java.time.Instant.ofEpochMilli(start).toString());
        attributes.put("questions", questions);
        attributes.put("images", images);
        attributes.put("videoID", show.get("videoID"));
        return attributes;
    }

    /**
     * The packages that unlock a video (those whose playlists hold it) or a playlist; every package
     * when neither is named.
     */
    @SuppressWarnings("unchecked")
    private static Object subscriptionsFor(Backend.Request request) {
        String videoId = request.query("videoId");
        String playlistId = request.query("playlistId");
        Set<Object> playlists = new java.util.HashSet<>();
        for (Map<String, Object> playlist : (List<Map<String, Object>>) Backend.data("core/playlists.json").get("playlists")) {
            if (((List<Object>) playlist.get("videos")).contains(videoId) || playlist.get("id").equals(playlistId)) {
                playlists.add(playlist.get("id"));
            }
        }
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> item : packages()) {
            if ((videoId.isEmpty() && playlistId.isEmpty()) || ((List<Object>) item.get("playlists")).stream().anyMatch(playlists::contains)) {
                found.add(subscription(item));
            }
        }
        return Map.of("data", found);
    }

    /** One inbox message of the signed-in viewer, read from now on (readAt set, no longer counted unread). */
    @SuppressWarnings("unchecked")
    private static Object openMessage(Backend.Request request, Map<String, Object> message) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        readMessages.computeIfAbsent(email, key -> ConcurrentHashMap.newKeySet()).add(message.get("id"));
        Map<String, Object> attributes = new LinkedHashMap<>((Map<String, Object>) message.get("attributes"));
        attributes.putIfAbsent("readAt", java.time.Instant.now().toString());
        attributes.put("status", 1);
        return Map.of("data", Map.of("id", message.get("id"), "type", message.get("type"), "attributes", attributes));
    }

    /** The recommendation feed: the videos with a trailer (data/tvapp/trailers.json), each with its trailer's stream. */
    @SuppressWarnings("unchecked")
    private static Object trailers(Backend.Request request) {
        List<Object> feed = new ArrayList<>();
        for (Map<String, Object> trailer : (List<Map<String, Object>>) Backend.data("tvapp/trailers.json").get("trailers")) {
            Map<String, Object> video = CoreHandlers.videos().stream().filter(v -> v.get("id").equals(trailer.get("videoId"))).findFirst().orElseThrow();
            Map<String, Object> attributes = new LinkedHashMap<>((Map<String, Object>) video.get("attributes"));
            attributes.put("is_playlist", 0);
            attributes.put("ribbon", null);
            Map<String, Object> trailerAttributes = new LinkedHashMap<>();
            trailerAttributes.put("streamSourceUrl", System.getProperty("backend.url") + "HLS/media/" + trailer.get("trailerId") + ".m3u8");
            trailerAttributes.put("duration", trailer.get("duration"));
            trailerAttributes.put("genre", trailer.get("genre"));
            trailerAttributes.put("partnerVideoId", null);
            feed.add(Map.of("trailer_id", trailer.get("trailerId"), "id", video.get("id"), "attributes", attributes, "trailer_attributes", trailerAttributes));
        }
        return Map.of("data", feed);
    }

    /** For each video or playlist of the body, whether it is on the signed-in viewer's watchlist (status 1) or not (0). */
    @SuppressWarnings("unchecked")
    private static Object favouritesOf(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        List<String> ids = CoreHandlers.watchlists.getOrDefault(email, List.of());
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> item : (List<Map<String, Object>>) request.body.getOrDefault("data", List.of())) {
            boolean favourite;
            synchronized (ids) {
                favourite = ids.contains(String.valueOf(item.get("id")));
            }
            found.add(Map.of("type", "user-favorite", "id", String.valueOf(item.get("id")), "attributes", Map.of("status", favourite ? 1 : 0)));
        }
        return Map.of("data", Map.of("type", "user-favorites", "id", String.valueOf(CoreHandlers.account(email).get("uid")), "attributes", found));
    }

    /** Replaces the viewer's PIN when the old one is right. */
    private static Object changePin(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        if (!request.string("oldPin").equals(pins.get(email))) {
            return passwordError(400, "PIN_NOT_MATCHED", "the old PIN is wrong");
        }
        pins.put(email, request.string("newPin"));
        return Map.of("data", "PIN changed");
    }

    /** With the viewer's right password, hands out a code for resetting the PIN (valid false, no code, otherwise). */
    private static Object forgotPin(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        String current = passwords.getOrDefault(email, String.valueOf(CoreHandlers.account(email).get("password")));
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("valid", current.equals(request.string("password")));
        attributes.put("otp", null);
        if (current.equals(request.string("password"))) {
            attributes.put("otp", String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            pinResetCodes.put(email, String.valueOf(attributes.get("otp")));
        }
        return Map.of("data", Map.of("attributes", attributes));
    }

    /** Sets a new PIN with the code forgotPin handed out (once). */
    private static Object resetPin(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        if (!pinResetCodes.remove(email, request.string("otp"))) {
            return passwordError(400, "otp_invalid", "the code is wrong or used");
        }
        pins.put(email, request.string("pin"));
        return Map.of("data", "OK");
    }

    /** The age ratings of a country (data/tvapp/age-ratings.json), youngest first. */
    @SuppressWarnings("unchecked")
    private static Object ageRatings(Backend.Request request) {
        String country = request.query("countryId");
        List<Object> ratings = new ArrayList<>();
        for (Map<String, Object> rating : ((Map<String, List<Map<String, Object>>>) Backend.data("tvapp/age-ratings.json").get("countries")).getOrDefault(country, List.of())) {
            Map<String, Object> attributes = new LinkedHashMap<>(rating);
            attributes.remove("id");
            attributes.put("imageURL", "");
            attributes.put("countryId", country);
            ratings.add(Map.of("type", "age-ratings", "id", ((Number) rating.get("id")).intValue(), "attributes", attributes));
        }
        return Map.of("data", ratings);
    }

    /** Sends a code to an e-mail or phone the viewer adds to their profile; one another account holds is refused. */
    private static Object contactCode(Backend.Request request, String key) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        String value = request.string(key);
        boolean taken = CoreHandlers.accounts().stream().anyMatch(other -> !other.get("email").equals(email) && value.equals(
                CoreHandlers.profileChanges.getOrDefault(other.get("email"), Map.of()).getOrDefault(key, other.get(key))));
        if (value.isEmpty() || taken) {
            return passwordError(400, key + "_exists", "the " + key + " is missing or belongs to another account");
        }
        sentCodes.put(value, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return Map.of("data", Map.of(key, value));
    }

    /** Puts the e-mail or phone on the viewer's profile once the code sent to it comes back (once). */
    private static Object contactVerify(Backend.Request request, String key) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        String value = request.string(key);
        if (!sentCodes.remove(value, request.string("otp"))) {
            return passwordError(400, "otp_invalid", "the code is wrong or used");
        }
        CoreHandlers.profileChanges.computeIfAbsent(email, k -> new ConcurrentHashMap<>()).put(key, value);
        return Map.of("data", key + " verified");
    }

    /**
     * The IP lookup service the system info screen asks (a plain stand-in): the caller's address, which
     * on this loopback server is the server's own (the Host header's), and its place from data/tvapp/ip-lookup.json.
     */
    @SuppressWarnings("unchecked")
    private static Object ipLookup(Backend.Request request) {
        String address = request.header("Host").replaceAll(":\\d+$", "");
        Map<String, Object> place = (Map<String, Object>) ((Map<String, Object>) Backend.data("tvapp/ip-lookup.json").get("addresses")).get(address);
        if (place == null) {
            return Map.of("status", "fail", "message", "reserved range", "query", address);
        }
        Map<String, Object> reply = new LinkedHashMap<>(place);
        reply.put("status", "success");
        reply.put("query", address);
        return reply;
    }

    /** A show's leaderboard from its players' results: most points first, the quicker answers first on equal points. */
    @SuppressWarnings("unchecked")
    private static Object quizLeaderboard(Backend.Request request) {
        for (Map<String, Object> show : (List<Map<String, Object>>) Backend.data("tvapp/quiz-shows.json").get("shows")) {
            int id = ((Number) show.get("id")).intValue();
            if (!String.valueOf(id).equals(request.query("show_id"))) {
                continue;
            }
            List<Map<String, Object>> results = new ArrayList<>((List<Map<String, Object>>) show.get("results"));
            results.sort(Comparator.<Map<String, Object>>comparingInt(r -> -((Number) r.get("point")).intValue())
                    .thenComparingInt(r -> ((Number) r.get("answerDuration")).intValue()));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> result : results) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("projectID", 1);
                row.put("showID", id);
                row.put("userID", result.get("userID"));
                row.put("point", ((Number) result.get("point")).intValue());
                row.put("answerDuration", ((Number) result.get("answerDuration")).intValue());
                row.put("rank", rows.size() + 1);
                row.put("userName", result.get("userName"));
                rows.add(row);
            }
            return Map.of("data", Map.of("id", id, "type", "leaderboards", "attributes", rows));
        }
        return new Backend.Status(404, Backend.error(404, "no such show"));
    }

    /** Starts signing up an e-mail that has no account: mails it a code (a CSRF token pair from __csrf is needed). */
    private static Object signup(Backend.Request request) {
        if (!csrfTokens.contains(request.header("x-csrf-token"))) {
            return new Backend.Status(403, Backend.error(403, "invalid csrf token"));
        }
        String email = request.string("email");
        if (CoreHandlers.account(email) != null) {
            return passwordError(400, "email_exists", "this e-mail already has an account");
        }
        if (!email.contains("@") || request.string("password").length() < 8) {
            return passwordError(400, "invalid_signup", "a valid e-mail and a password of 8 characters or more are needed");
        }
        pendingSignups.put(email, request.string("password"));
        mailedCodes.put(email, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return Map.of("data", Map.of("method", "email", "sent_to", email));
    }

    /** Creates the account once the mailed code and the password come back, and signs it in. */
    private static Object signupVerify(Backend.Request request) {
        String email = request.string("email");
        String password = pendingSignups.get(email);
        if (password == null || !password.equals(request.string("password")) || !mailedCodes.remove(email, request.string("otp"))) {
            return passwordError(400, "otp_invalid", "the code is wrong or expired");
        }
        pendingSignups.remove(email);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", email);
        account.put("password", password);
        account.put("uid", String.valueOf(2000 + CoreHandlers.registered.size()));
        account.put("phone", null);
        account.put("first_name", email.substring(0, email.indexOf('@')));
        account.put("last_name", "");
        account.put("birthdate", request.body.containsKey("birthdate") ? request.string("birthdate") : null);
        account.put("subscriptions", List.of());
        CoreHandlers.registered.add(account);
        Map<String, Object> data = new LinkedHashMap<>(CoreHandlers.issue(email, UUID.randomUUID().toString()));
        data.put("uid", account.get("uid"));
        data.put("email", email);
        data.put("sid", UUID.randomUUID().toString());
        return Map.of("data", data);
    }

    /** GET gives the signed-in viewer's saved language (no attributes before one is saved); POST saves the body's language. */
    private static Object languagePreference(Backend.Request request) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        String uid = String.valueOf(CoreHandlers.account(email).get("uid"));
        if ("POST".equals(request.method())) {
            languages.put(email, request.string("language"));
            return Map.of("data", "saved");
        }
        String language = languages.get(email);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "language-preference");
        data.put("id", uid);
        data.put("attributes", language == null ? null : Map.of("id", Integer.parseInt(uid), "userId", uid, "language", language));
        return Map.of("data", data);
    }

    /** Whether the video (or series playlist) is on the signed-in viewer's watchlist (core's user-favorite). */
    private static Object isFavourite(Backend.Request request, String id) {
        String email = CoreHandlers.signedIn(request);
        if (email == null) {
            return CoreHandlers.unauthorized();
        }
        List<String> ids = CoreHandlers.watchlists.getOrDefault(email, List.of());
        boolean favourite;
        synchronized (ids) {
            favourite = ids.contains(id);
        }
        return Map.of("data", Map.of("type", "user-favorite", "id", id,
                "attributes", Map.of("favoriteType", request.integer("favoriteType", -1), "isFavorite", favourite, "refID", id)));
    }

    /** Videos that share a playlist with video_id (those of playlist_id first), the video itself left out. */
    @SuppressWarnings("unchecked")
    private static Object recommendations(Backend.Request request) {
        String videoId = request.query("video_id");
        List<Map<String, Object>> playlists = new ArrayList<>((List<Map<String, Object>>) Backend.data("core/playlists.json").get("playlists"));
        playlists.sort(Comparator.comparing(playlist -> !playlist.get("id").equals(request.query("playlist_id"))));
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> playlist : playlists) {
            List<Object> videos = (List<Object>) playlist.get("videos");
            if (videos.contains(videoId) || playlist.get("id").equals(request.query("playlist_id"))) {
                videos.stream().filter(id -> !id.equals(videoId) && !ids.contains(id)).forEach(ids::add);
            }
        }
        List<Object> found = new ArrayList<>();
        for (Object id : ids) {
            CoreHandlers.videos().stream().filter(video -> video.get("id").equals(id)).forEach(found::add);
        }
        return Map.of("data", found);
    }

    /**
     * The ad service's location code for this device's ads (a plain stand-in: the ad service places a
     * caller by its address, which here is always loopback, so it gives the area data/tvapp/ad-area.json names).
     */
    private static Object adLocation(Backend.Request request) {
        if (request.header("app-id").isEmpty()) {
            return new Backend.Status(400, Backend.error(400, "app-id is required"));
        }
        return Map.of("data", Map.of("loc", Backend.data("tvapp/ad-area.json").get("loc")));
    }

    /** Phone being signed up, until the code texted to it comes back. */
    private static final Set<String> pendingPhones = ConcurrentHashMap.newKeySet();
    /** Viewer's key to the session (device) holding their playback and when it last validated (ms). */
    private static final Map<String, Map.Entry<String, Long>> playing = new ConcurrentHashMap<>();

    /**
     * Sign-in and sign-up by phone (a code texted to the phone, kept in sentCodes; an account made by phone is keyed
     * by its phone), sign-out (the device's playback session ends, then the access token is revoked), the player's
     * session check and its one-playback-at-a-time restriction, each video's geo check by the caller's country (the
     * IP lookup's place; a video naming countries plays only there) and each league match's end (two hours after its start).
     */
    private static void registerPhoneSignInAndPlayback(Backend backend) {
        backend.route("/accounts/_/v2/login/sms", TvAppHandlers::phoneCode);
        backend.route("/accounts/_/v2/login/sms/verify", TvAppHandlers::phoneSignIn);
        backend.route("/api/v2/accounts/signup/phone", TvAppHandlers::phoneSignup);
        backend.route("/api/v2/accounts/signup/phone/verify", TvAppHandlers::phoneSignupVerify);
        backend.route("/accounts/_/v2/logout", TvAppHandlers::logout);
        backend.route("/api/v2/config/revoke-token", request -> {
            String[] token = request.string("token").trim().split(" ");
            return CoreHandlers.accessTokens.remove(token[token.length - 1]) == null
                    ? new Backend.Status(400, Backend.error(400, "unknown token")) : Map.of("data", "token revoked");
        });
        backend.route("/api/v2/sessions/check", TvAppHandlers::sessionCheck);
        // no operator here orders an on-demand watermark: the list of ordered fingerprints is empty
        backend.route("/api/v2/sessions/fingerprint", request -> Map.of("data", List.of()));
        backend.route("/api/v2/sessions/restriction/validate", TvAppHandlers::sessionRestriction);
        for (Map<String, Object> video : CoreHandlers.videos()) {
            backend.route("/api/v2/videos/geoguard/check/" + video.get("id"), request -> geoGuard(request, video));
        }
        for (String id : matches().keySet()) {
            backend.route("/api/v2/videos/attributes/" + id, request -> Map.of("data", Map.of("type", "videos", "id", id,
                    "attributes", Map.of("matchEnd", ((Number) matches().get(id).get("startTime")).longValue() + 2 * 3600))));
        }
    }

    /** The account whose phone (as its profile now has it) is phone, or null. */
    private static Map<String, Object> accountByPhone(String phone) {
        return CoreHandlers.accounts().stream().filter(account -> phone.equals(CoreHandlers.profileChanges
                .getOrDefault(account.get("email"), Map.of()).getOrDefault("phone", account.get("phone")))).findFirst().orElse(null);
    }

    /** Texts a sign-in code to the phone of an account (a CSRF token from __csrf is needed). */
    private static Object phoneCode(Backend.Request request) {
        if (!csrfTokens.contains(request.header("x-csrf-token"))) {
            return new Backend.Status(403, Backend.error(403, "invalid csrf token"));
        }
        String phone = request.string("phone");
        if (phone.isEmpty() || accountByPhone(phone) == null) {
            return passwordError(404, "phone_not_found", "no account has this phone number");
        }
        sentCodes.put(phone, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return Map.of("data", Map.of("phone", phone, "otp", Map.of("method", "sms", "recipient", phone)));
    }

    /** Signs the phone's account in once the texted code comes back (used up when right). */
    private static Object phoneSignIn(Backend.Request request) {
        String phone = request.string("phone");
        Map<String, Object> account = accountByPhone(phone);
        if (account == null || !sentCodes.remove(phone, request.string("otp"))) {
            return passwordError(400, "INVALID_OTP", "the code is wrong or used");
        }
        return CoreHandlers.issue("".equals(account.get("email")) ? phone : (String) account.get("email"), UUID.randomUUID().toString());
    }

    /** Starts signing up a phone that has no account: texts it a code (a CSRF token from __csrf is needed). */
    private static Object phoneSignup(Backend.Request request) {
        if (!csrfTokens.contains(request.header("x-csrf-token"))) {
            return new Backend.Status(403, Backend.error(403, "invalid csrf token"));
        }
        String phone = request.string("phone");
        if (phone.isEmpty() || accountByPhone(phone) != null) {
            return passwordError(400, "phone_exists", "the phone number is missing or already has an account");
        }
        pendingPhones.add(phone);
        sentCodes.put(phone, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
        return Map.of("data", Map.of("method", request.string("method"), "sent_to", phone));
    }

    /** Creates the phone's account (no e-mail yet) once the texted code comes back, and signs it in. */
    private static Object phoneSignupVerify(Backend.Request request) {
        String phone = request.string("phone");
        if (!pendingPhones.contains(phone) || !sentCodes.remove(phone, request.string("otp"))) {
            return passwordError(400, "INVALID_OTP", "the code is wrong or expired");
        }
        pendingPhones.remove(phone);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("email", "");
        account.put("password", UUID.randomUUID().toString());
        account.put("uid", String.valueOf(2000 + CoreHandlers.registered.size()));
        account.put("phone", phone);
        account.put("first_name", "");
        account.put("last_name", "");
        account.put("birthdate", null);
        account.put("subscriptions", List.of());
        CoreHandlers.registered.add(account);
        return CoreHandlers.issue(phone, UUID.randomUUID().toString());
    }

    /** Signs the viewer out of a device: the playback that device holds ends. */
    private static Object logout(Backend.Request request) {
        String key = CoreHandlers.signedIn(request);
        if (key == null) {
            return CoreHandlers.unauthorized();
        }
        playing.computeIfPresent(key, (k, held) -> held.getKey().equals(request.string("deviceID")) ? null : held);
        return Map.of("data", "logged out");
    }

    /** A player's session: ACTIVE for the signed-in viewer's own id (for a guest, a device's id), else BLOCKED; asked again after Interval seconds. */
    private static Object sessionCheck(Backend.Request request) {
        String key = CoreHandlers.signedIn(request);
        if (key == null && !request.header("Authorization").isBlank()) {
            return CoreHandlers.unauthorized();
        }
        String session = request.query("sessionId");
        boolean active = key == null ? CoreHandlers.accounts().stream().noneMatch(account -> session.equals(account.get("uid")))
                : session.equals(CoreHandlers.account(key).get("uid"));
        return Map.of("data", List.of(Map.of("type", "sessions", "id", session,
                "attributes", Map.of("status", active ? "ACTIVE" : "BLOCKED", "Interval", 60))));
    }

    /**
     * One playback at a time per viewer: the session that validates holds it until it stops validating for a minute
     * or signs out; meanwhile another session of the viewer is answered 204 (restricted).
     */
    private static Object sessionRestriction(Backend.Request request) {
        String key = CoreHandlers.signedIn(request);
        if (key == null) {
            return CoreHandlers.unauthorized();
        }
        String session = request.string("session_id");
        long now = System.currentTimeMillis();
        Map.Entry<String, Long> held = playing.get(key);
        if (held != null && !held.getKey().equals(session) && now - held.getValue() < 60_000) {
            return new Backend.Status(204, new byte[0]);
        }
        playing.put(key, Map.entry(session, now));
        return Map.of("data", Map.of("user_id", String.valueOf(CoreHandlers.account(key).get("uid")), "session_id", session));
    }

    /** Whether the caller may watch the video where it is (its address placed as the IP lookup places it). */
    @SuppressWarnings("unchecked")
    private static Object geoGuard(Backend.Request request, Map<String, Object> video) {
        String country = countryOf(request.header("Host").replaceAll(":\\d+$", ""));
        List<Object> countries = (List<Object>) video.get("countries");
        boolean allowed = countries == null || countries.stream().anyMatch(c -> country.equalsIgnoreCase(String.valueOf(c)));
        return Map.of("data", Map.of("type", "geoguard", "id", video.get("id"), "attributes", Map.of("isAllowed", allowed)));
    }
}
