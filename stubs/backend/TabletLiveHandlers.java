package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The tablet live TV, EPG and live events' endpoints that the other parts' handlers don't serve. */
public final class TabletLiveHandlers {

    private TabletLiveHandlers() {
    }

    public static void register(Backend backend) {
        backend.route("/boapi/v1/liveevent/category/list", TabletLiveHandlers::categoryEvents);
        backend.route("/boapi/v1/channel/recommend/related", TabletLiveHandlers::relatedChannels);
    }

    /** A live-event category with its events on every day from startDate to endDate (yyyy-MM-dd), each with its status now. */
    @SuppressWarnings("unchecked")
    private static Object categoryEvents(Backend.Request request) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> category : Catalogue.list("eventCategories")) {
            if (!String.valueOf(((Number) category.get("categoryId")).intValue()).equals(request.string("categoryId"))) {
                continue;
            }
            List<Map<String, Object>> events = new ArrayList<>();
            for (LocalDate day = LocalDate.parse(request.string("startDate")); !day.isAfter(LocalDate.parse(request.string("endDate"))); day = day.plusDays(1)) {
                for (Map<String, Object> event : (List<Map<String, Object>>) category.get("events")) {
                    events.add(PhoneHandlers.liveEvent(category, event, day, now));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("categoryId", category.get("categoryId"));
            data.put("categoryName", category.get("categoryName"));
            data.put("categoryPoster", category.get("categoryPoster"));
            data.put("liveEvents", events);
            data.put("pageCount", 1);
            return Backend.ok(Map.of("data", data));
        }
        return Backend.error(4049, "category not found");
    }

    /** The other channels that share a category with the channel of the given schedule (assetId), as live items. */
    @SuppressWarnings("unchecked")
    private static Object relatedChannels(Backend.Request request) {
        Map<String, Map<String, Object>> channels = Catalogue.map("channels");
        Map<String, Object> channel = channels.get(request.string("assetId"));
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Object value : channels.values()) {
            Map<String, Object> other = (Map<String, Object>) value;
            if (channel != null && other != channel && !java.util.Collections.disjoint(List.of(String.valueOf(channel.get("categoryIds")).split(",")),
                    List.of(String.valueOf(other.get("categoryIds")).split(",")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("contentId", other.get("scheduleId"));
                item.put("channelId", other.get("channelId"));
                item.put("title", other.get("channelName"));
                item.put("type", "live");
                item.put("poster", other.get("padLogo"));
                contents.add(item);
            }
        }
        return Backend.ok(Map.of("contents", contents));
    }
}
