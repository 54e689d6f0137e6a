package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Playback of the titles of the one catalogue (Catalogue): play authorisation (free, login-only, paid with or
 * without preview; a paid title plays only for an account holding a package got with a redemption code, as the
 * billing stand-in answers unpaid), also for casting, the media manifests it names,
 * the tv app's HLS playlists, DRM tokens, watermarks, VOD barrages (kept in memory per asset) and the ad server's pods and
 * placements (bodies encrypted as the ad server sends them) with the materials they name.
 */
public final class PlayerHandlers {

    /** Asset id to its barrages, oldest first. */
    static final Map<String, List<Map<String, Object>>> barrages = new ConcurrentHashMap<>();

    private PlayerHandlers() {
    }

    @SuppressWarnings("unchecked")
    public static void register(Backend backend) {
        Map<String, Object> data = Catalogue.data();
        ((Map<String, Object>) data.get("barrages")).forEach((asset, list) ->
                barrages.put(asset, new ArrayList<>((List<Map<String, Object>>) list)));
        for (String id : Catalogue.playableIds(true)) {
            for (Object quality : (List<Object>) Catalogue.title(id).get("qualities")) {
                String name = String.valueOf(((Map<String, Object>) quality).get("qualityName"));
                backend.route("/media/" + id + "/" + name + ".mpd", request -> manifest(id, name));
            }
        }
        backend.route("/boapi/v1/play/auth", PlayerHandlers::playAuth);
        // Casting asks for the same authorisation under its own path (the lines the cast device plays).
        backend.route("/boapi/v1/cast/auth", PlayerHandlers::playAuth);
        backend.route("/boapi/v1/play/auth/drm/token", request -> {
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("token", UUID.randomUUID().toString());
            return Backend.ok(Map.of("data", token));
        });
        Map<String, Object> watermarks = (Map<String, Object>) data.get("watermarks");
        // A channel's or event's watermark (its logo is hosted here, as the ad materials are).
        backend.route("/boapi/v1/sys/watermark/info", request -> {
            Map<String, Object> watermark = (Map<String, Object>) watermarks.get(request.string("watermarkId"));
            if (watermark == null) {
                return Backend.error(4047, "no watermark");
            }
            Map<String, Object> fields = new LinkedHashMap<>(watermark);
            fields.put("filePath", "http://" + request.header("Host") + "/" + watermark.get("filePath"));
            return Backend.ok(Map.of("data", fields));
        });
        backend.route("/media/watermark-1.png", request -> java.nio.file.Files.readAllBytes(Backend.DATA.resolve("player/watermark-1.png")));
        backend.route("/boapi/v1/barrage/list", PlayerHandlers::barrageList);
        backend.route("/boapi/v1/barrage/add", PlayerHandlers::addBarrage);
        Map<String, Object> ads = Backend.data("player/adpods.json");
        backend.route("/v1/ad/pods", request -> encrypted(withHost(((Map<String, Object>) ads.get("pods")).get(request.string("podsId")), request)));
        backend.route("/v1/ad/content", request -> encrypted(withHost(((Map<String, Object>) ads.get("placements")).get(request.string("adsense")), request)));
        // The video materials the ad server hosts: a ten-second 720P manifest each, as a content's.
        for (String ad : List.of("ad-11", "ad-21")) {
            backend.route("/media/" + ad + ".mpd", request -> manifest(ad, "720P"));
        }
        // The tv app's streams (its videos' and their trailers'): a ten-second HLS playlist each, under a path with
        // "HLS" in it, which ExoPlayerService reads as HLS (any other URL it plays as DASH).
        List<Object> streams = new ArrayList<>();
        CoreHandlers.videos().forEach(video -> streams.add(video.get("id")));
        ((List<Map<String, Object>>) Backend.data("tvapp/trailers.json").get("trailers")).forEach(trailer -> streams.add(trailer.get("trailerId")));
        for (Object id : streams) {
            backend.route("/HLS/media/" + id + ".m3u8", request -> playlist(String.valueOf(id)));
        }
        // The image materials the ad server hosts (the data folder's files of the same name).
        backend.route("/media/ad-22.png", request -> java.nio.file.Files.readAllBytes(Backend.DATA.resolve("player/ad-22.png")));
    }

    /** A static DASH manifest of one ten-second representation of the quality's height (its media file is not served). */
    private static byte[] manifest(String contentId, String quality) {
        return ("<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\""
                + " mediaPresentationDuration=\"PT10S\" minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\">\n"
                + "<Period><AdaptationSet mimeType=\"video/mp4\"><Representation id=\"" + quality + "\" bandwidth=\"1000000\""
                + " height=\"" + quality.replace("P", "") + "\" codecs=\"avc1.4d401f\"><BaseURL>" + contentId + "-" + quality + ".mp4</BaseURL><SegmentBase indexRange=\"0-0\"/>"
                + "</Representation></AdaptationSet></Period></MPD>\n").getBytes(StandardCharsets.UTF_8);
    }

    /** An HLS media playlist of one ten-second segment (the segment is not served). */
    private static byte[] playlist(String id) {
        return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:10.0,\n"
                + id + "-720P.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Play authorisation of any title of the catalogue (a live event by eventAssetId when sent): a paid one plays for an
     * account that holds a running package selling its type (or as a preview where it has one), a login-only one once
     * signed in; a programme of a channel (catch-up) plays the channel's stream.
     */
    @SuppressWarnings("unchecked")
    private static Object playAuth(Backend.Request request) {
        String id = request.string("eventAssetId").isEmpty() ? request.string("contentId") : request.string("eventAssetId");
        Map<String, Object> content = Catalogue.title(id);
        if (content == null) {
            return Backend.error(4046, "content not available");
        }
        boolean signedIn = PhoneHandlers.tokens.containsKey(request.header("token"));
        if (Boolean.TRUE.equals(content.get("login")) && !signedIn) {
            return Backend.error(1009, "login required");
        }
        boolean preview = "preview".equals(request.string("playType"));
        if (Boolean.TRUE.equals(content.get("paid")) && !(preview && Boolean.TRUE.equals(content.get("preview")))
                && !entitled(PhoneHandlers.tokens.get(request.header("token")), String.valueOf(content.get("type")))) {
            return Backend.error(2000, "purchase required");
        }
        if (content.containsKey("scheduleId")) {
            id = String.valueOf(content.get("scheduleId"));
        }
        String base = "http://" + request.header("Host") + "/media/" + id + "/";
        List<Map<String, Object>> urls = new ArrayList<>();
        for (Object q : (List<Object>) content.get("qualities")) {
            Map<String, Object> quality = (Map<String, Object>) q;
            Map<String, Object> url = new LinkedHashMap<>();
            url.put("isDefault", quality.get("isDefault"));
            url.put("qualityName", quality.get("qualityName"));
            url.put("playUrl", base + quality.get("qualityName") + ".mpd");
            url.put("timeShiftUrl", "");
            url.put("type", "hls");
            url.put("drmType", "");
            urls.add(url);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("contentId", request.string("contentId"));
        fields.put("playCode", (preview ? "preview-" : "play-") + UUID.randomUUID());
        fields.put("drmCode", content.get("drmCode"));
        fields.put("drmAuthUrl", "");
        fields.put("liveScheduleId", "");
        fields.put("position", 0);
        fields.put("playUrlList", urls);
        return Backend.ok(fields);
    }

    /** Whether the account holds a running package (data/tbuy/products.json) that sells titles of the type. */
    private static boolean entitled(String username, String type) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> order : username == null ? List.<Map<String, Object>>of() : TabletBuyHandlers.orders.getOrDefault(username, List.of())) {
            for (Object product : (List<?>) Backend.data("tbuy/products.json").get("products")) {
                Map<?, ?> fields = (Map<?, ?>) product;
                if (String.valueOf(fields.get("productId")).equals(String.valueOf(order.get("productId")))
                        && ((Number) order.get("expiredTime")).longValue() > now && ((List<?>) fields.get("contentTypes")).contains(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object barrageList(Backend.Request request) {
        return Backend.ok(Map.of("barrages", barrages.getOrDefault(request.string("assetId"), List.of())));
    }

    private static Object addBarrage(Backend.Request request) {
        String member = PhoneHandlers.tokens.get(request.header("token"));
        if (member == null) {
            return Backend.error(1009, "login required");
        }
        if (request.string("barrage").isEmpty()) {
            return Backend.error(1, "empty barrage");
        }
        Map<String, Object> barrage = new LinkedHashMap<>();
        barrage.put("progressTime", Long.parseLong(request.string("progressTime").isEmpty() ? "0" : request.string("progressTime")));
        barrage.put("content", request.string("barrage"));
        barrage.put("memberId", String.valueOf(PhoneHandlers.accounts.get(member).getOrDefault("memberId", member)));
        barrages.computeIfAbsent(request.string("assetId"), key -> new ArrayList<>()).add(barrage);
        return Backend.ok();
    }

    /** A copy of an ad answer whose materials' relative URLs point at this server, as the ad server hands out full URLs. */
    @SuppressWarnings("unchecked")
    private static Object withHost(Object payload, Backend.Request request) {
        if (payload == null) {
            return null;
        }
        Map<String, Object> copy = Backend.GSON.fromJson(Backend.GSON.toJson(payload), Map.class);
        Object materials = copy.get("materials");
        for (Object material : materials instanceof List ? (List<Object>) materials : List.of()) {
            Map<String, Object> fields = (Map<String, Object>) material;
            String url = String.valueOf(fields.get("url"));
            if (!url.startsWith("http")) {
                fields.put("url", "http://" + request.header("Host") + "/" + url);
            }
        }
        return copy;
    }

    /** An ad-server reply: body = base64(AES(base64(json))), or a failure when there is nothing to serve. */
    private static Object encrypted(Object payload) throws Exception {
        if (payload == null) {
            return Backend.error(1, "no ad");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("body", StartHandlers.encrypt(Backend.GSON.toJson(payload)));
        fields.put("sign", "");
        fields.put("addUrl", "");
        return Backend.ok(fields);
    }
}
