package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The watch-party rooms (api/SybeMexApi): create a room for a content of the VOD catalog
 * (a VOD of the one catalogue, Catalogue), read it, join and leave it (each join hands out an accessId), record
 * what was played in it, rename it and destroy it. Rooms start from data/watchparty/rooms.json and
 * are kept in memory; the callers are the accounts of PhoneHandlers (token header). Each room has
 * its own IM chat group (chatGroupId). Codes: 1001 not signed in, 4049 no such content,
 * 4060 no such room (or it was destroyed), 4061 not the room's owner, 4062 no such accessId.
 */
public final class WatchPartyHandlers {

    /** Room number to the room's fields (owner = the owner's username, members = accessId to username). */
    static final Map<String, Map<String, Object>> rooms = new ConcurrentHashMap<>();
    private static final AtomicInteger nextRoomNo = new AtomicInteger();

    private WatchPartyHandlers() {
    }

    @SuppressWarnings("unchecked")
    public static void register(Backend backend) {
        Map<String, Object> data = Backend.data("watchparty/rooms.json");
        nextRoomNo.set(((Number) data.get("firstRoomNo")).intValue());
        for (Object room : (Iterable<Object>) data.get("rooms")) {
            Map<String, Object> fields = new ConcurrentHashMap<>((Map<String, Object>) room);
            fields.put("members", new ConcurrentHashMap<String, String>());
            rooms.put(String.valueOf(fields.get("roomNo")), fields);
        }
        backend.route("/boapi/v1/sybemex/room/create", WatchPartyHandlers::create);
        backend.route("/boapi/v1/sybemex/room/detail", request -> {
            String username = signedIn(request);
            Map<String, Object> room = rooms.get(request.string("roomNo"));
            if (username == null) {
                return Backend.error(1001, "not signed in");
            }
            return room == null ? Backend.error(4060, "the room is closed") : reply(room, username);
        });
        backend.route("/boapi/v1/sybemex/room/actions/join", request -> {
            String username = signedIn(request);
            Map<String, Object> room = rooms.get(request.string("roomNo"));
            if (username == null) {
                return Backend.error(1001, "not signed in");
            }
            if (room == null) {
                return Backend.error(4060, "the room is closed");
            }
            String accessId = UUID.randomUUID().toString();
            members(room).put(accessId, username);
            return Backend.ok(fields("accessId", accessId));
        });
        backend.route("/boapi/v1/sybemex/room/actions/leave", request -> {
            Map<String, Object> room = rooms.get(request.string("roomNo"));
            if (room == null) {
                return Backend.error(4060, "the room is closed");
            }
            if (members(room).remove(request.string("accessId")) == null) {
                return Backend.error(4062, "not in the room");
            }
            add(room, "onlineDuration", request.integer("totalOnlineDuration", 0));
            return Backend.ok();
        });
        backend.route("/boapi/v1/sybemex/room/play/record", request -> {
            Map<String, Object> room = rooms.get(request.string("roomNo"));
            if (room == null) {
                return Backend.error(4060, "the room is closed");
            }
            room.put("sort", request.string("playSort"));
            add(room, "playDuration", request.integer("playDuration", 0));
            return Backend.ok();
        });
        backend.route("/boapi/v1/sybemex/room/update", request -> {
            Object refused = ownerCheck(request);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> room = rooms.get(request.string("roomNo"));
            for (String key : new String[] {"roomName", "isAudioRoom", "description", "roomStatus"}) {
                if (request.body.containsKey(key)) {
                    room.put(key, request.string(key));
                }
            }
            return Backend.ok();
        });
        backend.route("/boapi/v1/sybemex/room/destroy", request -> {
            Object refused = ownerCheck(request);
            if (refused != null) {
                return refused;
            }
            rooms.remove(request.string("roomNo"));
            return Backend.ok();
        });
    }

    /** A new room owned by the caller, playing assetId (from episode playSort when given). */
    private static Object create(Backend.Request request) {
        String username = signedIn(request);
        if (username == null) {
            return Backend.error(1001, "not signed in");
        }
        if (content(request.string("assetId")) == null) {
            return Backend.error(4049, "content not found");
        }
        Map<String, Object> room = new ConcurrentHashMap<>();
        String roomNo = String.valueOf(nextRoomNo.getAndIncrement());
        room.put("roomNo", roomNo);
        room.put("roomName", request.string("roomName"));
        room.put("owner", username);
        room.put("assetId", request.string("assetId"));
        room.put("type", request.string("type"));
        room.put("sort", request.string("playSort"));
        room.put("isAudioRoom", request.string("isAudioRoom"));
        room.put("description", request.string("description"));
        room.put("roomStatus", "online");
        room.put("members", new ConcurrentHashMap<String, String>());
        rooms.put(roomNo, room);
        return reply(room, username);
    }

    /** The room as the app reads it (RoomDetailData.sybeMexRoom), with its content and the caller's IM sig. */
    private static Map<String, Object> reply(Map<String, Object> room, String username) {
        Map<String, Object> sybeMexRoom = new LinkedHashMap<>();
        for (String key : new String[] {"roomNo", "roomName", "assetId", "type", "sort"}) {
            sybeMexRoom.put(key, room.get(key));
        }
        sybeMexRoom.put("chatGroupId", "watchparty-" + room.get("roomNo"));
        sybeMexRoom.put("ownerId", memberId(String.valueOf(room.get("owner"))));
        sybeMexRoom.put("userSig", "sig-" + memberId(username));
        Map<String, Object> content = content(String.valueOf(room.get("assetId")));
        if (content != null) {
            content = new LinkedHashMap<>(content);
            content.put("playSort", room.get("sort"));
        }
        sybeMexRoom.put("contentInfo", content);
        return Backend.ok(fields("sybeMexRoom", sybeMexRoom));
    }

    /** Null when the caller owns the room of the request, else the error to send. */
    private static Object ownerCheck(Backend.Request request) {
        String username = signedIn(request);
        Map<String, Object> room = rooms.get(request.string("roomNo"));
        if (username == null) {
            return Backend.error(1001, "not signed in");
        }
        if (room == null) {
            return Backend.error(4060, "the room is closed");
        }
        return username.equals(room.get("owner")) ? null : Backend.error(4061, "not the room's owner");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> members(Map<String, Object> room) {
        return (Map<String, String>) room.get("members");
    }

    private static void add(Map<String, Object> room, String key, int value) {
        room.merge(key, value, (a, b) -> ((Number) a).intValue() + ((Number) b).intValue());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> content(String assetId) {
        return Catalogue.vod(assetId);
    }

    /** The member id that the login reply gives the account (PhoneHandlers.loginReply). */
    private static String memberId(String username) {
        return String.valueOf(Math.abs(username.hashCode()));
    }

    private static String signedIn(Backend.Request request) {
        return PhoneHandlers.tokens.get(request.header("token"));
    }

    private static Map<String, Object> fields(String key, Object value) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(key, value);
        return fields;
    }
}
