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
 * member info, phone area codes and bound devices; and the rewards points (api/IntegralApi): the
 * balance, the daily check-in that adds points, and the goods of the points mall. Accounts start from data/phone/accounts.json and
 * are kept in memory; a login hands out a token that the later calls send in the token header.
 * Codes: 1000 the email or phone is not valid, 1001 no such account, 1002 wrong password,
 * 1011 wrong account or password at login, 1012 the account exists, 1024 wrong verification code,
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
        backend.route("/boapi/v2/integral/rule", PhoneHandlers::checkIn);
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
    }

    private static Object login(Backend.Request request) {
        Map<String, Object> account = accounts.get(request.string("username"));
        if (account == null || !String.valueOf(account.get("password")).equals(request.string("password"))) {
            return Backend.error(1011, "wrong account or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        String username = String.valueOf(account.get("username"));
        tokens.put(token, username);
        Map<String, Object> device = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        device.put("bindTime", now);
        device.put("description", request.header("User-Agent"));
        device.put("deviceId", request.header("tenantCode") + "-" + devices.getOrDefault(username, new LinkedHashMap<>()).size());
        device.put("lastLoginTime", now);
        device.put("deviceModel", "Android");
        device.put("mac", token.substring(0, 12));
        device.put("type", "mobile");
        devices.computeIfAbsent(username, key -> new LinkedHashMap<>()).put(String.valueOf(device.get("mac")), device);
        return loginReply(token, account);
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
        account.put("parentControlPin", "0000");
        accounts.put(username, account);
        return Backend.ok();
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
            return Backend.error(1024, "wrong verification code");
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
            return Backend.error(1024, "verification code not checked");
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
}
