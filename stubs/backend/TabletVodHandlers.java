package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The tablet VOD detail, series, clips, categories and downloads' endpoints that the other parts' handlers don't serve. */
public final class TabletVodHandlers {

    private TabletVodHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/seasons/detail", TabletVodHandlers::seasonDetail);
        backend.route("/boapi/v1/filter/content", TabletVodHandlers::filteredContents);
        backend.route("/boapi/v1/recommend/contents", TabletVodHandlers::recommendContents);
    }

    /**
     * A set of seasons (data/tvod/seasons.json): each season is a content of the catalog (data/phone/contents.json)
     * with its episodes, under the set's title, sort and type; an unknown set gets 4049.
     */
    @SuppressWarnings("unchecked")
    private static Object seasonDetail(Backend.Request request) {
        String id = request.string("seasonsAssetId");
        Map<String, Object> set = (Map<String, Object>) ((Map<String, Object>) Backend.data("tvod/seasons.json").get("seasons")).get(id);
        if (set == null) {
            return Backend.error(4049, "seasons not found");
        }
        Map<String, Object> catalog = (Map<String, Object>) Backend.data("phone/contents.json").get("contents");
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Map<String, Object> season : (List<Map<String, Object>>) set.get("contents")) {
            Map<String, Object> source = (Map<String, Object>) catalog.get(season.get("contentId"));
            Map<String, Object> content = new LinkedHashMap<>(season);
            for (String key : new String[]{"description", "poster", "onlineyear", "episodeTotal", "episodeUpdated", "episodes"}) {
                content.put(key, source.get(key));
            }
            contents.add(content);
        }
        Map<String, Object> detail = new LinkedHashMap<>(set);
        detail.put("seasonsAssetId", id);
        detail.put("seasonsTotalNum", contents.size());
        detail.put("contents", contents);
        return Backend.ok(Map.of("seasonsDetail", detail));
    }

    /**
     * A page of the catalog's contents (data/phone/contents.json) in any of the picked categories (comma-separated
     * categoryIds, all without) that carry every picked label (labelIds, among a content's tags); pageCount is the
     * number of matches.
     */
    @SuppressWarnings("unchecked")
    private static Object filteredContents(Backend.Request request) {
        List<String> categories = ids(request.string("categoryIds"));
        List<String> labels = ids(request.string("labelIds"));
        int page = request.integer("page", 0);
        int pageSize = request.integer("pageSize", 21);
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Object value : ((Map<String, Object>) Backend.data("phone/contents.json").get("contents")).values()) {
            Map<String, Object> content = (Map<String, Object>) value;
            List<String> own = ids(String.valueOf(content.get("categoryIds")));
            List<Object> tags = (List<Object>) content.getOrDefault("tags", List.of());
            if ((categories.isEmpty() || !java.util.Collections.disjoint(own, categories))
                    && labels.stream().allMatch(label -> tags.stream().anyMatch(tag -> label.equals(String.valueOf(tag))))) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"contentId", "name", "type", "poster", "vPoster", "vPosterPad", "markUrl"}) {
                    item.put(key, content.get(key));
                }
                contents.add(item);
            }
        }
        int from = Math.min(contents.size(), page * pageSize);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("contents", contents.subList(from, Math.min(contents.size(), from + pageSize)));
        fields.put("pageCount", contents.size());
        return Backend.ok(fields);
    }

    /**
     * A page of one home recommend section's contents ("more"): the section of data/tablet/tablet.json by its id, each
     * content from that file's catalog, with its id as the url the screens open; pageCount is the section's total.
     */
    @SuppressWarnings("unchecked")
    private static Object recommendContents(Backend.Request request) {
        Map<String, Object> tablet = Backend.data("tablet/tablet.json");
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Map<String, Object> menu : (List<Map<String, Object>>) tablet.get("recommend")) {
            for (Map<String, Object> section : (List<Map<String, Object>>) menu.get("recommend")) {
                if (!String.valueOf(((Number) section.get("id")).intValue()).equals(request.string("recommendId"))) {
                    continue;
                }
                for (Object id : (List<Object>) section.getOrDefault("contents", List.of())) {
                    for (Map<String, Object> item : (List<Map<String, Object>>) tablet.get("catalog")) {
                        if (id.equals(item.get("id"))) {
                            Map<String, Object> content = new LinkedHashMap<>();
                            content.put("title", item.get("name"));
                            content.put("type", item.get("type"));
                            content.put("url", id);
                            content.put("resAssetId", id);
                            content.put("duration", item.get("duration"));
                            content.put("poster", item.get("poster"));
                            content.put("vposter", item.get("poster"));
                            contents.add(content);
                        }
                    }
                }
            }
        }
        int page = request.integer("page", 0);
        int pageSize = request.integer("pageSize", 15);
        int from = Math.min(contents.size(), page * pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("contents", contents.subList(from, Math.min(contents.size(), from + pageSize)));
        data.put("pageCount", contents.size());
        return Backend.ok(Map.of("data", data));
    }

    /** The ids of a comma-separated list ("10,11," gives 10 and 11). */
    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.isBlank()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }
}
