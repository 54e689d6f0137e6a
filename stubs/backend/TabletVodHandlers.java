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
     * A set of seasons of the catalogue: each season is a VOD of the catalogue
     * with its episodes, under the set's title, sort and type; an unknown set gets 4049.
     */
    @SuppressWarnings("unchecked")
    private static Object seasonDetail(Backend.Request request) {
        String id = request.string("seasonsAssetId");
        Map<String, Object> set = Catalogue.map("seasons").get(id);
        if (set == null) {
            return Backend.error(4049, "seasons not found");
        }
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Map<String, Object> season : (List<Map<String, Object>>) set.get("contents")) {
            Map<String, Object> source = Catalogue.vod(String.valueOf(season.get("contentId")));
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
     * A page of the catalogue's VODs in any of the picked categories (comma-separated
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
        for (Map<String, Object> content : Catalogue.vods()) {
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
     * A page of one home recommend section's contents ("more"): the catalogue's section by its id, each content as the
     * home gives it (TabletHandlers.tile), with the url the screens open; pageCount is the section's total.
     */
    @SuppressWarnings("unchecked")
    private static Object recommendContents(Backend.Request request) {
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Map<String, Object> menu : Catalogue.list("recommend")) {
            for (Map<String, Object> section : (List<Map<String, Object>>) menu.get("recommend")) {
                if (!String.valueOf(((Number) section.get("id")).intValue()).equals(request.string("recommendId"))) {
                    continue;
                }
                for (Object id : (List<Object>) section.getOrDefault("contents", List.of())) {
                    Map<String, Object> content = TabletHandlers.tile(String.valueOf(id));
                    if (content != null) {
                        content.put("vposter", content.get("poster"));
                        // the "more" list numbers its rows itself (an int id)
                        content.remove("id");
                        contents.add(content);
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
