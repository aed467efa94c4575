/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * live TV and radio (channels, live playback, programme guide), shaped after app/api/LiveVodApi.
 * Channels come from livetv_channels.json; each channel's weekly schedule from
 * livetv_programs.json (start times of a day, optionally only on some weekdays, 1 = Monday). The
 * programme on air is found by the server's clock. The image-text feed of live events comes from
 * livetv_live_details.json (by the broadcast's id).
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class LiveTvApi {

    private LiveTvApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();
        // a page of the channels of one live method (0 TV, 1 radio), by display order; pageNo 0 is
        // the first page; a name narrows the list to channels whose name holds it
        server.route("/memberApi/channel/channelList", r -> {
            int liveMethod = r.intParam("liveMethod", 0);
            String name = r.param("name", "");
            List<JsonObject> channels = store.find("livetv_channels",
                    c -> num(c, "liveMethod") == liveMethod && str(c, "name").contains(name),
                    Comparator.comparingLong(c -> num(c, "displayOrder")));
            LocalDateTime now = LocalDateTime.now();
            for (JsonObject channel : channels) {
                withProgramOnAir(store, channel, now);
            }
            JsonObject rows = new JsonObject();
            rows.add("rows", Store.page(channels, Math.max(1, r.intParam("pageNo", 1)), r.intParam("pageSize", 20)));
            rows.addProperty("total", channels.size());
            return ok(rows);
        });
        server.route("/memberApi/channel/selectChannelById", r -> {
            JsonObject channel = store.byField("livetv_channels", "id", r.param("channelId", ""));
            if (channel == null) {
                return error(1, "频道不存在");
            }
            return ok(withProgramOnAir(store, channel, LocalDateTime.now()));
        });
        // the programmes of a channel (by name) on one day (dateStr yyyy-MM-dd), the one on air
        // marked; a programme name narrows the list
        server.route("/memberApi/programList/selectListByChannelId", r -> {
            String channelName = r.param("channelName", "");
            if (store.byField("livetv_channels", "name", channelName) == null) {
                return error(1, "频道不存在: " + channelName);
            }
            LocalDate day;
            try {
                day = LocalDate.parse(r.param("dateStr", ""));
            } catch (DateTimeParseException e) {
                throw new IllegalArgumentException("dateStr is not a date (yyyy-MM-dd): " + r.param("dateStr", ""));
            }
            String programName = r.param("programName", "");
            JsonArray out = new JsonArray();
            for (JsonObject program : programs(store, channelName, day, LocalDateTime.now())) {
                if (str(program, "programName").contains(programName)) {
                    out.add(program);
                }
            }
            return ok(out);
        });
        registerLiveFeed(server, store);
    }

    /**
     * The image-text feed of a live event (liveDetail/list): newest first for sortType desc; optType
     * "latest" asks only for posts newer than createTime (the app's poll), otherwise createTime
     * holds the page to what was there at the first page, so new posts do not shift later pages.
     */
    private static void registerLiveFeed(StationServer server, Store store) {
        server.route("/memberApi/liveDetail/list", r -> {
            String liveId = r.param("liveId", "");
            String since = r.param("createTime", "");
            boolean latest = "latest".equals(r.param("optType", ""));
            Comparator<JsonObject> byTime = Comparator.comparing(d -> str(d, "createTime"));
            List<JsonObject> posts = store.find("livetv_live_details", d -> str(d, "liveId").equals(liveId)
                            && (since.isEmpty() || (latest ? str(d, "createTime").compareTo(since) > 0 : str(d, "createTime").compareTo(since) <= 0)),
                    "asc".equals(r.param("sortType", "desc")) ? byTime : byTime.reversed());
            JsonObject rows = new JsonObject();
            rows.add("rows", Store.page(posts, Math.max(1, r.intParam("pageNo", 1)), r.intParam("pageSize", 20)));
            rows.addProperty("total", posts.size());
            return ok(rows);
        });
    }

    /** The channel with the name, time and rights of its programme on air now (none when it has no schedule). */
    static JsonObject withProgramOnAir(Store store, JsonObject channel, LocalDateTime now) {
        for (JsonObject program : programs(store, str(channel, "name"), now.toLocalDate(), now)) {
            if (program.get("isPlay").getAsBoolean()) {
                channel.addProperty("programName", str(program, "programName"));
                channel.addProperty("programTime", str(program, "programTime"));
                channel.addProperty("programmeLength", num(program, "programmeLength"));
                channel.addProperty("programCopyright", program.get("copyright").getAsBoolean());
            }
        }
        return channel;
    }

    /**
     * The day's programmes of a channel in time order: programTime "yyyy-MM-dd HH:mm:ss", length in
     * minutes up to the next one (or midnight), isPlay on the one running at the given moment.
     */
    private static List<JsonObject> programs(Store store, String channelName, LocalDate day, LocalDateTime now) {
        JsonElement all = store.get("livetv_programs");
        List<JsonObject> slots = new ArrayList<>();
        if (all.isJsonObject() && all.getAsJsonObject().has(channelName)) {
            for (JsonElement e : all.getAsJsonObject().getAsJsonArray(channelName)) {
                JsonObject slot = e.getAsJsonObject();
                if (!slot.has("days") || slot.getAsJsonArray("days").contains(new com.google.gson.JsonPrimitive(day.getDayOfWeek().getValue()))) {
                    slots.add(slot);
                }
            }
        }
        slots.sort(Comparator.comparing(s -> LocalTime.parse(str(s, "time"))));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            LocalDateTime start = day.atTime(LocalTime.parse(str(slots.get(i), "time")));
            LocalDateTime end = i + 1 < slots.size() ? day.atTime(LocalTime.parse(str(slots.get(i + 1), "time"))) : day.plusDays(1).atStartOfDay();
            JsonObject program = new JsonObject();
            program.addProperty("id", day.getDayOfYear() * 100 + i + 1);
            program.addProperty("channelName", channelName);
            program.addProperty("programName", str(slots.get(i), "name"));
            program.addProperty("programTime", start.toLocalDate() + " " + start.toLocalTime().withSecond(0) + ":00");
            program.addProperty("programmeLength", java.time.Duration.between(start, end).toMinutes());
            program.addProperty("copyright", !slots.get(i).has("copyright") || slots.get(i).get("copyright").getAsBoolean());
            program.addProperty("isPlay", !now.isBefore(start) && now.isBefore(end));
            out.add(program);
        }
        return out;
    }
}
