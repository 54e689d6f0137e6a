package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * What the app calls while it starts: the system settings and links, the splash ad, the device
 * sign of the ad server, the privacy agreement (kept per device), the home menu, the upgrade
 * check, and the collection server's events, ad-pod events and behaviour-log uploads (kept in memory).
 */
public final class StartHandlers {

    /** The payload key shared with com.zalsaro.network.util.XMediaCryptoR. */
    private static final SecretKeySpec PAYLOAD_KEY =
            new SecretKeySpec("xmedia-payload-k".getBytes(StandardCharsets.UTF_8), "AES");

    /** Device (mac) to the id of the privacy agreement it accepted. */
    static final Map<String, String> acceptedPrivacy = new ConcurrentHashMap<>();
    /** Device (mac) to its ad-server sign. */
    static final Map<String, String> signs = new ConcurrentHashMap<>();
    /** Events received by the collection server, oldest first. */
    static final List<Map<String, Object>> events = new ArrayList<>();

    private StartHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/sys/info", request -> Backend.ok(Backend.data("start/sysinfo.json")));
        backend.route("/boapi/v1/sys/linkInfo", request -> Backend.ok(Backend.data("start/linkinfo.json")));
        backend.route("/boapi/v1/startup/animation", request -> Backend.ok(Backend.data("start/splash.json")));
        backend.route("/boapi/v1/menu/list", StartHandlers::menus);
        backend.route("/boapi/v1/upgrade/versions", StartHandlers::upgrade);
        backend.route("/boapi/v1/latestPrivacyAgreement/get", StartHandlers::latestPrivacy);
        backend.route("/boapi/v1/privacyAgreement/report", StartHandlers::reportPrivacy);
        backend.route("/v1/device/sign", StartHandlers::signDevice);
        backend.route("/collection/v1/event", StartHandlers::collect);
        backend.route("/collection/v1/userBehavior", StartHandlers::collect);
        backend.route("/collection/v1/eventAdPods", StartHandlers::collect);
        backend.route("/maps/api/geocode/json", StartHandlers::geocode);
    }

    /** Reverse geocoding: the country whose box (data file) holds latlng="lat,lng". */
    @SuppressWarnings("unchecked")
    private static Object geocode(Backend.Request request) {
        String[] position = request.string("latlng").split(",");
        double lat = Double.parseDouble(position[0]);
        double lng = Double.parseDouble(position[1]);
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map<String, Object> country : (List<Map<String, Object>>) Backend.data("start/countries.json").get("countries")) {
            List<Number> box = (List<Number>) country.get("box");
            if (lat >= box.get(0).doubleValue() && lat <= box.get(1).doubleValue()
                    && lng >= box.get(2).doubleValue() && lng <= box.get(3).doubleValue()) {
                Map<String, Object> component = new LinkedHashMap<>();
                component.put("long_name", country.get("name"));
                component.put("short_name", country.get("code"));
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("address_components", List.of(component));
                results.add(result);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("results", results);
        reply.put("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return reply;
    }

    /** The menus, or with a menuId only that menu's. */
    @SuppressWarnings("unchecked")
    private static Object menus(Backend.Request request) {
        List<Map<String, Object>> menus = (List<Map<String, Object>>) Backend.data("start/menu.json").get("menus");
        int menuId = request.integer("menuId", 0);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> menu : menus) {
            if (menuId == 0 || ((Number) menu.get("menuId")).intValue() == menuId) {
                result.add(menu);
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("menus", result);
        return Backend.ok(fields);
    }

    /** The newest published version, or no data when none is published. */
    @SuppressWarnings("unchecked")
    private static Object upgrade(Backend.Request request) {
        List<Object> versions = (List<Object>) Backend.data("start/versions.json").get("versions");
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("data", versions.isEmpty() ? null : versions.get(versions.size() - 1));
        return Backend.ok(fields);
    }

    /** The current agreement; status "0" once this device has accepted it. */
    @SuppressWarnings("unchecked")
    private static Object latestPrivacy(Backend.Request request) {
        Map<String, Object> privacy = new LinkedHashMap<>((Map<String, Object>) Backend.data("start/privacy.json").get("privacy"));
        String id = String.valueOf(privacy.get("id"));
        privacy.put("status", id.equals(acceptedPrivacy.get(request.string("mac"))) ? "0" : "1");
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("privacy", privacy);
        return Backend.ok(fields);
    }

    /** action "0" accepts agreementId for the device; any other action withdraws it. */
    private static Object reportPrivacy(Backend.Request request) {
        String mac = request.string("mac");
        if ("0".equals(request.string("action"))) {
            acceptedPrivacy.put(mac, request.string("agreementId"));
        } else {
            acceptedPrivacy.remove(mac);
        }
        return Backend.ok();
    }

    /** Signs the device once; the reply body is base64(AES(base64(json))), as the ad server sends. */
    private static Object signDevice(Backend.Request request) throws Exception {
        String mac = request.string("mac");
        String sign = signs.computeIfAbsent(mac, StartHandlers::newSign);
        Map<String, Object> payload = Backend.ok();
        payload.put("sign", sign);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("body", encrypt(Backend.GSON.toJson(payload)));
        fields.put("sign", sign);
        fields.put("addUrl", "");
        return Backend.ok(fields);
    }

    private static String newSign(String mac) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((mac + ":" + System.nanoTime()).getBytes(StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                text.append(String.format("%02x", hash[i]));
            }
            return text.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, PAYLOAD_KEY);
        Base64.Encoder base64 = Base64.getEncoder();
        byte[] inner = base64.encode(json.getBytes(StandardCharsets.UTF_8));
        return base64.encodeToString(cipher.doFinal(inner));
    }

    /** Keeps the event; every reply carries the reporting cycles the app asks for. */
    @SuppressWarnings("unchecked")
    private static Object collect(Backend.Request request) {
        synchronized (events) {
            events.add(request.body);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("cycleTime", Backend.data("start/cycletime.json"));
        return Backend.ok(fields);
    }
}
