// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ranks, computed from the gift records in ServerState: a room's charm rank (receivers by the value
 * they got) and contribution rank (senders by the value they gave) for a period, and the room's users a
 * page at a time.
 */
final class RankEndpoints {
    private RankEndpoints() {}

    /** Periods of the rank requests' "type": 1 all time, 2 today, 3 this week, 4 this month, 5 yesterday. */
    static long[] period(int type) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        LocalDate from;
        LocalDate to = today.plusDays(1);
        switch (type) {
            case 2: from = today; break;
            case 3: from = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); break;
            case 4: from = today.withDayOfMonth(1); break;
            case 5: from = today.minusDays(1); to = today; break;
            default: return new long[] {Long.MIN_VALUE, Long.MAX_VALUE};
        }
        return new long[] {from.atStartOfDay(zone).toEpochSecond(), to.atStartOfDay(zone).toEpochSecond()};
    }

    static void register(StarServer s) {
        ServerState state = s.state;
        s.userRoute("POST /v1/room/charmRank", (r, me) -> StarServer.ok(rank(state, r, "receiver_id", "receiver_user_info")));
        s.userRoute("POST /v1/room/contributionRank", (r, me) -> StarServer.ok(rank(state, r, "sender_id", "sender_user_info")));
        s.userRoute("POST /v1/room/roomUserList", (r, me) -> {
            Set<Integer> members = state.roomMembers.getOrDefault(r.intParam("room_id", 0), Set.of());
            if (r.intParam("user_group", 0) == 1) {
                // User group 1 is the room's admins (AdminListLoadJob), present or not.
                members = state.roomAdmins.getOrDefault(r.intParam("room_id", 0), Set.of());
            }
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("page_size", 20));
            List<Integer> ids = new ArrayList<>(members);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
                list.add(state.userInfo(ids.get(i)));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            answer.put("count", ids.size());
            answer.put("is_ended", page * size >= ids.size());
            return StarServer.ok(answer);
        });
    }

    /** The room's (room 0: every room's) users keyed by the record field who, by the value of their gifts in the period, best first. */
    private static List<Map<String, Object>> rank(ServerState state, StarServer.Request r, String who, String infoKey) {
        int roomId = r.intParam("room_id", 0);
        long[] period = period(r.intParam("type", 1));
        Map<Integer, Long> totals = new LinkedHashMap<>();
        for (Map<String, Object> record : state.giftRecords) {
            long time = ((Number) record.get("time")).longValue();
            if ((roomId == 0 || ((Number) record.get("room_id")).intValue() == roomId) && time >= period[0] && time < period[1]) {
                totals.merge(((Number) record.get(who)).intValue(), ((Number) record.get("value")).longValue(), Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> items = new ArrayList<>();
        long previous = -1;
        for (Map.Entry<Integer, Long> entry : ranked) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(infoKey, state.userInfo(entry.getKey()));
            item.put("gift_total_value", entry.getValue());
            item.put("gap_to_pre_one", previous < 0 ? 0 : previous - entry.getValue());
            previous = entry.getValue();
            items.add(item);
        }
        return items;
    }
}
