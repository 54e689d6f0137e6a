/*
 * Keeps orders, used redemption codes, likes, comments and comment likes in static maps for the
 * life of the process, and register seeds the comments from Catalogue.data(). A redemption finds
 * the ticket in products.json and marks it used through the set's add result. It then puts a
 * zero-fee order at the head of the account's list, expiring days × 86,400,000 ms from now. The
 * current-subscription list and the products' isEffective mark count only orders whose expiry is
 * still ahead. Like counts add the catalogue's base figure to the likers kept in memory, and a
 * member id is the absolute hash of the username. Each paged reply clamps page and pageSize and
 * gives pageCount as the total number of items.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tablet subscription, purchase, events and creator pages' endpoints that the other parts' handlers don't serve.
 * Packages (api/PurchaseApi) over data/tbuy/products.json: the packages of one type (/boapi/v1/product/{type}/list),
 * those that sell a content of a type (/boapi/v1/content/product/list, by the package's contentTypes), the signed-in
 * account's running subscriptions and its orders. No payment is taken here (the billing service is a stand-in that
 * answers unpaid): an account holds a package only through a redemption code of the data file, each code once.
 * Codes: 1001 not signed in, 4046 no such code, 1032 code already used.
 * Creators' short videos (api/WeMediaApi, WeMediaApi2, CommentApi) over the shorts of the catalogue (Catalogue): one
 * video's details with the caller's like and follow, a creator's videos, likes (/boapi/v1/report/thumbup) and comments
 * on any asset kept in memory (a title's from the catalogue to start with), likes of a comment (report/thumbup with a
 * commentId, comment/thumbup) given back in the comment list, and a creator's received likes (praiseList) and comments (getCommentList).
 */
public final class TabletBuyHandlers {

    /** Username to the account's orders, newest first. */
    static final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();

    /** The redemption codes already used. */
    static final Set<String> usedCodes = ConcurrentHashMap.newKeySet();

    /** Asset id to the usernames that like it, with when. */
    static final Map<String, Map<String, Long>> likes = new ConcurrentHashMap<>();

    /** Asset id to its comments, newest first (the catalogue's to start with). */
    static final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();

    /** Comment id to the usernames that like it, with when. */
    static final Map<String, Map<String, Long>> commentLikes = new ConcurrentHashMap<>();

    private TabletBuyHandlers() {
    }

    @SuppressWarnings("unchecked")
    public static void register(Backend backend) {
        ((Map<String, List<Map<String, Object>>>) Catalogue.data().get("comments")).forEach((assetId, list) -> comments.put(assetId, new ArrayList<>(list)));
        registerWeMedia(backend);
        backend.route("/boapi/v1/product/base/list", request -> products(request, "base", null));
        backend.route("/boapi/v1/product/consume/list", request -> products(request, "consume", null));
        backend.route("/boapi/v1/product/npvr/list", request -> products(request, "npvr", null));
        backend.route("/boapi/v1/content/product/list", request -> request.string("contentId").isEmpty()
                ? Backend.error(4046, "no such content") : products(request, null, request.string("type")));
        backend.route("/boapi/v1/product/current/subscribe", request -> {
            List<Map<String, Object>> held = orders(request);
            if (held == null) {
                return Backend.error(1001, "not signed in");
            }
            List<Object> subscriptions = new ArrayList<>();
            long now = System.currentTimeMillis();
            synchronized (held) {
                for (Map<String, Object> order : held) {
                    if (((Number) order.get("expiredTime")).longValue() > now) {
                        subscriptions.add(subscription(order));
                    }
                }
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("subscription", subscriptions.isEmpty() ? null : subscriptions.get(0));
            fields.put("subscriptions", subscriptions);
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/product/order", request -> {
            List<Map<String, Object>> held = orders(request);
            if (held == null) {
                return Backend.error(1001, "not signed in");
            }
            int pageSize = Math.max(request.integer("pageSize", 15), 1);
            int page = Math.max(request.integer("page", 0), 0);
            List<Object> list = new ArrayList<>();
            synchronized (held) {
                for (int i = page * pageSize; i < Math.min((page + 1) * pageSize, held.size()); i++) {
                    list.add(held.get(i));
                }
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("currPage", page);
            fields.put("orders", list);
            fields.put("pageCount", held.size());
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/member/redemption", request -> {
            List<Map<String, Object>> held = orders(request);
            if (held == null) {
                return Backend.error(1001, "not signed in");
            }
            Map<?, ?> code = null;
            for (Object entry : (List<?>) Backend.data("tbuy/products.json").get("codes")) {
                if (request.string("ticket").equals(((Map<?, ?>) entry).get("ticket"))) {
                    code = (Map<?, ?>) entry;
                }
            }
            if (code == null) {
                return Backend.error(4046, "no such code");
            }
            if (!usedCodes.add(request.string("ticket"))) {
                return Backend.error(1032, "code already used");
            }
            Map<String, Object> product = product(((Number) code.get("productId")).intValue());
            long now = System.currentTimeMillis();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderNo", "R" + now + held.size());
            order.put("productId", product.get("productId"));
            order.put("productName", product.get("productName"));
            order.put("productType", product.get("productType"));
            order.put("purchaseType", product.get("purchaseType"));
            order.put("description", product.get("description"));
            order.put("currency", product.get("currency"));
            order.put("cycle", product.get("cycle"));
            order.put("price", product.get("price"));
            order.put("fee", 0);
            order.put("paymentMethod", "redemption");
            order.put("orderedTime", now);
            order.put("effectiveTime", now);
            order.put("expiredTime", now + ((Number) code.get("days")).longValue() * 86_400_000L);
            order.put("isPermanent", "N");
            order.put("contentType", "");
            order.put("contentInfo", null);
            synchronized (held) {
                held.add(0, order);
            }
            return Backend.ok();
        });
    }

    private static void registerWeMedia(Backend backend) {
        backend.route("/boapi/v1/wemedia/detail", request -> {
            Map<String, Object> video = video(request.string("assetId"));
            if (video == null) {
                return Backend.error(4046, "no such content");
            }
            String user = PhoneHandlers.tokens.get(request.header("token"));
            if (user != null) {
                // what the watch history's short-video list gives back (wemedia/browseList)
                TabletHandlers.browse(user, request.string("assetId"));
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("contentInfo", content(video, user));
            return Backend.ok(fields);
        });
        backend.route("/boapi/v1/wemedia/homepage", request -> {
            String user = PhoneHandlers.tokens.get(request.header("token"));
            List<Object> found = new ArrayList<>();
            for (Object item : Catalogue.list("shorts")) {
                Map<String, Object> video = content((Map<?, ?>) item, user);
                if (video.get("memberId").equals(request.string("targetMemberId")) && video.get("type").equals(request.string("type"))) {
                    found.add(video);
                }
            }
            int pageSize = Math.max(request.integer("pageSize", 20), 1);
            int page = Math.max(request.integer("page", 0), 0);
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("contents", found.subList(Math.min(page * pageSize, found.size()), Math.min((page + 1) * pageSize, found.size())));
            fields.put("pageCount", found.size());
            return Backend.ok(fields);
        });
        // a like of a comment (commentId given, here and at comment/thumbup) is the comment's, else the asset's
        Backend.Handler thumbUp = request -> {
            String user = PhoneHandlers.tokens.get(request.header("token"));
            if (user == null) {
                return Backend.error(1001, "not signed in");
            }
            Map<String, Long> likers = request.string("commentId").isEmpty()
                    ? likes.computeIfAbsent(request.string("assetId"), key -> new ConcurrentHashMap<>())
                    : commentLikes.computeIfAbsent(request.string("commentId"), key -> new ConcurrentHashMap<>());
            if ("up".equals(request.string("action"))) {
                likers.putIfAbsent(user, System.currentTimeMillis());
            } else {
                likers.remove(user);
            }
            return Backend.ok();
        };
        backend.route("/boapi/v1/report/thumbup", thumbUp);
        backend.route("/boapi/v1/comment/thumbup", thumbUp);
        backend.route("/boapi/v1/comment/add", request -> {
            String user = PhoneHandlers.tokens.get(request.header("token"));
            if (user == null) {
                return Backend.error(1001, "not signed in");
            }
            Map<String, Object> account = PhoneHandlers.accounts.get(user);
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", String.valueOf(System.nanoTime()));
            comment.put("memberId", memberId(user));
            comment.put("nickName", account.get("nickName"));
            comment.put("avatar", String.valueOf(account.getOrDefault("avatar", "")));
            comment.put("content", request.string("comment"));
            comment.put("createTime", System.currentTimeMillis());
            comment.put("thumbUp", 0);
            List<Map<String, Object>> list = comments.computeIfAbsent(request.string("assetId"), key -> new ArrayList<>());
            synchronized (list) {
                list.add(0, comment);
            }
            return Backend.ok();
        });
        backend.route("/boapi/v1/comment/list", request -> {
            String user = PhoneHandlers.tokens.get(request.header("token"));
            List<Map<String, Object>> list = comments.getOrDefault(request.string("assetId"), List.of());
            int pageSize = Math.max(request.integer("pageSize", 15), 1);
            int page = Math.max(request.integer("page", 0), 0);
            Map<String, Object> fields = new LinkedHashMap<>();
            List<Map<String, Object>> shown = new ArrayList<>();
            synchronized (list) {
                for (Map<String, Object> comment : list.subList(Math.min(page * pageSize, list.size()), Math.min((page + 1) * pageSize, list.size()))) {
                    Map<String, Long> likers = commentLikes.getOrDefault(String.valueOf(comment.get("id")), Map.of());
                    Map<String, Object> row = new LinkedHashMap<>(comment);
                    row.put("thumbUp", ((Number) comment.get("thumbUp")).intValue() + likers.size());
                    row.put("thumbUpStatus", user != null && likers.containsKey(user));
                    shown.add(row);
                }
                fields.put("comments", shown);
                fields.put("pageCount", list.size());
            }
            return Backend.ok(fields);
        });
        // What the caller did: "dynamic" its likes and comments, "comment" its comments (newest first).
        backend.route("/boapi/v1/wemedia/news", request -> {
            String user = PhoneHandlers.tokens.get(request.header("token"));
            if (user == null) {
                return Backend.error(1001, "not signed in");
            }
            List<Map<String, Object>> news = new ArrayList<>();
            if ("dynamic".equals(request.string("type"))) {
                likes.forEach((assetId, likers) -> {
                    if (likers.containsKey(user)) {
                        news.add(news(assetId, user, "praise", "", likers.get(user)));
                    }
                });
            }
            comments.forEach((assetId, list) -> {
                synchronized (list) {
                    for (Map<String, Object> comment : list) {
                        if (memberId(user).equals(comment.get("memberId"))) {
                            news.add(news(assetId, user, "comment", String.valueOf(comment.get("content")), ((Number) comment.get("createTime")).longValue()));
                        }
                    }
                }
            });
            news.sort((a, b) -> Long.compare(((Number) b.get("createTime")).longValue(), ((Number) a.get("createTime")).longValue()));
            int pageSize = Math.max(request.integer("pageSize", 15), 1);
            int page = Math.max(request.integer("page", 0), 0);
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("newsList", news.subList(Math.min(page * pageSize, news.size()), Math.min((page + 1) * pageSize, news.size())));
            fields.put("pageCount", news.size());
            return Backend.ok(fields);
        });
        // What a creator received on their videos: likes, and comments (newest first).
        backend.route("/boapi/v1/wemedia/praiseList", request -> received(request, request.string("targetMemberId"), true));
        backend.route("/boapi/v1/wemedia/getCommentList", request -> received(request, request.string("memberId"), false));
    }

    private static Object received(Backend.Request request, String memberId, boolean praises) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object item : Catalogue.list("shorts")) {
            Map<?, ?> video = (Map<?, ?>) item;
            if (!memberId.equals(video.get("memberId"))) {
                continue;
            }
            String assetId = String.valueOf(video.get("assetId"));
            if (praises) {
                likes.getOrDefault(assetId, Map.of()).forEach((user, time) -> {
                    Map<String, Object> praise = new LinkedHashMap<>();
                    praise.put("praiseType", "wemedia");
                    praise.put("assetId", assetId);
                    praise.put("commentUname", PhoneHandlers.accounts.get(user).get("nickName"));
                    praise.put("commentUavatar", "");
                    praise.put("commentContent", "");
                    praise.put("title", video.get("title"));
                    praise.put("poster", "");
                    praise.put("createTime", time);
                    found.add(praise);
                });
            } else {
                List<Map<String, Object>> list = comments.getOrDefault(assetId, List.of());
                synchronized (list) {
                    for (Map<String, Object> comment : list) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("assetId", assetId);
                        row.put("type", "wemedia");
                        row.put("title", video.get("title"));
                        row.put("commentContent", comment.get("content"));
                        row.put("content", comment.get("content"));
                        row.put("memberId", Long.parseLong(String.valueOf(comment.get("memberId"))));
                        row.put("nickName", comment.get("nickName"));
                        row.put("commentUname", comment.get("nickName"));
                        row.put("createTime", comment.get("createTime"));
                        found.add(row);
                    }
                }
            }
        }
        found.sort((a, b) -> Long.compare(((Number) b.get("createTime")).longValue(), ((Number) a.get("createTime")).longValue()));
        int pageSize = Math.max(request.integer("pageSize", 15), 1);
        int page = Math.max(request.integer("page", 0), 0);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(praises ? "praiseList" : "comments", found.subList(Math.min(page * pageSize, found.size()), Math.min((page + 1) * pageSize, found.size())));
        fields.put("pageCount", found.size());
        return Backend.ok(fields);
    }

    private static Map<String, Object> news(String assetId, String user, String newsType, String comment, long time) {
        Map<String, Object> video = video(assetId);
        Map<String, Object> news = new LinkedHashMap<>();
        news.put("assetId", assetId);
        news.put("memberId", memberId(user));
        news.put("type", video == null ? "vod" : "wemedia");
        news.put("newsType", newsType);
        news.put("title", video == null ? "" : video.get("title"));
        news.put("nickName", PhoneHandlers.accounts.get(user).get("nickName"));
        news.put("commentContent", comment);
        news.put("createTime", time);
        return news;
    }

    private static Map<String, Object> video(String assetId) {
        for (Object item : Catalogue.list("shorts")) {
            if (assetId.equals(((Map<?, ?>) item).get("assetId"))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> video = (Map<String, Object>) item;
                return video;
            }
        }
        return null;
    }

    /** A short video as the details and a creator's page give it, with the likes, comments and follow as user sees them. */
    private static Map<String, Object> content(Map<?, ?> video, String user) {
        String assetId = String.valueOf(video.get("assetId"));
        Map<String, Long> likers = likes.getOrDefault(assetId, Map.of());
        int liked = ((Number) video.get("likes")).intValue() + likers.size();
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("assetId", assetId);
        content.put("title", video.get("title"));
        content.put("description", video.get("title"));
        content.put("memberId", video.get("memberId"));
        content.put("nickName", video.get("nickName"));
        content.put("avatar", "");
        content.put("poster", "");
        content.put("type", "wemedia");
        content.put("categoryIds", video.get("categoryIds"));
        content.put("likes", liked);
        content.put("likeCount", liked);
        content.put("commentCount", comments.getOrDefault(assetId, List.of()).size());
        content.put("isLikes", user != null && likers.containsKey(user) ? "Y" : "N");
        content.put("isSubscribe", user != null && MineHandlers.follows.getOrDefault(user, Set.of()).contains(String.valueOf(video.get("memberId"))) ? "Y" : "N");
        content.put("isFavourits", "N");
        content.put("isOpenComment", "1");
        content.put("createTime", 1767225600000L);
        return content;
    }

    private static String memberId(String username) {
        return String.valueOf(Math.abs(username.hashCode()));
    }

    /** The signed-in account's orders, or null before sign-in. */
    private static List<Map<String, Object>> orders(Backend.Request request) {
        String user = PhoneHandlers.tokens.get(request.header("token"));
        return user == null ? null : orders.computeIfAbsent(user, key -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> catalog() {
        return (List<Map<String, Object>>) Backend.data("tbuy/products.json").get("products");
    }

    private static Map<String, Object> product(int id) {
        for (Map<String, Object> product : catalog()) {
            if (((Number) product.get("productId")).intValue() == id) {
                return product;
            }
        }
        throw new IllegalStateException("no product " + id);
    }

    /** The packages of productType (or selling contentType), paged, each marked effective when the account holds it. */
    private static Object products(Backend.Request request, String productType, String contentType) {
        Set<Object> held = ConcurrentHashMap.newKeySet();
        List<Map<String, Object>> mine = orders(request);
        if (mine != null) {
            synchronized (mine) {
                for (Map<String, Object> order : mine) {
                    if (((Number) order.get("expiredTime")).longValue() > System.currentTimeMillis()) {
                        held.add(((Number) order.get("productId")).intValue());
                    }
                }
            }
        }
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> product : catalog()) {
            boolean sells = productType != null ? productType.equals(product.get("productType"))
                    : ((List<?>) product.get("contentTypes")).contains(contentType.isEmpty() ? "vod" : contentType);
            if (sells) {
                Map<String, Object> copy = new LinkedHashMap<>(product);
                boolean effective = held.contains(((Number) product.get("productId")).intValue());
                copy.put("isEffective", effective ? "Y" : "N");
                copy.put("isBuy", effective ? "Y" : "N");
                matching.add(copy);
            }
        }
        int pageSize = Math.max(request.integer("pageSize", 20), 1);
        int page = Math.max(request.integer("page", 0), 0);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("pageCount", matching.size());
        fields.put("products", matching.subList(Math.min(page * pageSize, matching.size()), Math.min((page + 1) * pageSize, matching.size())));
        return Backend.ok(fields);
    }

    /** A running subscription as the current-subscription list gives it. */
    private static Map<String, Object> subscription(Map<String, Object> order) {
        Map<String, Object> product = new LinkedHashMap<>(product(((Number) order.get("productId")).intValue()));
        product.remove("payGateways");
        product.put("paymentMethod", order.get("paymentMethod"));
        Map<String, Object> time = new LinkedHashMap<>();
        for (String key : new String[] {"effectiveTime", "expiredTime", "isPermanent", "orderNo", "orderedTime", "paymentMethod"}) {
            time.put(key, order.get(key));
        }
        time.put("subscriptionId", null);
        time.put("isCancel", "N");
        time.put("isAutoRenew", 0);
        Map<String, Object> subscription = new LinkedHashMap<>();
        subscription.put("product", product);
        subscription.put("productTime", time);
        return subscription;
    }
}
