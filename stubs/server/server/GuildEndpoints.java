// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The guild endpoints (GuildApi, all POST v1/guild/*): the square, applications to create or join
 * a guild, the user's guild, its statistics, members, join requests, notices, leaving for a fee and
 * room categories. Each answers for the user of the request's token.
 */
final class GuildEndpoints {
    private GuildEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;

        s.userRoute("POST /v1/guild/myGuildInfo", (r, user) -> {
            Integer guildId = state.guildOf(user);
            if (guildId == null) {
                // In no guild: no data.
                return StarServer.ok(null);
            }
            Map<String, Object> guild = state.guilds.get(guildId);
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"guildId", "guildName", "guildNumber", "headId", "intro"}) {
                data.put(key, guild.get(key));
            }
            data.put("role", state.guildMembers.get(guildId).get(user).get("role"));
            data.put("memberNum", state.guildMembers.get(guildId).size());
            return StarServer.ok(data);
        });

        // The guilds whose name or number holds the keyword, a page at a time.
        s.userRoute("POST /v1/guild/listGuildSquare", (r, user) -> {
            String keyword = r.param("keyword") == null ? "" : r.param("keyword");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> guild : state.guilds.values()) {
                if (guild.get("guildName").toString().contains(keyword) || guild.get("guildNumber").toString().contains(keyword)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    for (String key : new String[]{"guildId", "guildName", "guildNumber", "intro"}) {
                        item.put(key, guild.get(key));
                    }
                    item.put("memberNum", state.guildMembers.get((Integer) guild.get("guildId")).size());
                    found.add(item);
                }
            }
            return StarServer.ok(page(found, r));
        });

        s.userRoute("POST /v1/guild/applyCreateGuild", (r, user) -> {
            String name = r.param("guild_name") == null ? "" : r.param("guild_name").trim();
            if (name.isEmpty()) {
                return StarServer.fail(400, "请输入公会名称");
            }
            if (state.guildOf(user) != null) {
                return StarServer.fail(400, "已加入公会");
            }
            for (Map<String, Object> guild : state.guilds.values()) {
                if (guild.get("guildName").equals(name)) {
                    return StarServer.fail(400, "公会名称已存在");
                }
            }
            for (Map<String, Object> apply : state.guildCreateApplies) {
                if (apply.get("userId").equals(user) && apply.get("status").equals(0)) {
                    return StarServer.fail(400, "已提交创建申请，请等待审核");
                }
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("userId", user);
            apply.put("guildName", name);
            apply.put("intro", r.param("intro") == null ? "" : r.param("intro"));
            apply.put("status", 0);
            state.guildCreateApplies.add(apply);
            return StarServer.ok(null);
        });

        s.userRoute("POST /v1/guild/applyJoinGuild", (r, user) -> {
            int guildId = r.intParam("guild_id", 0);
            if (!state.guilds.containsKey(guildId)) {
                return StarServer.fail(400, "公会不存在");
            }
            if (state.guildOf(user) != null) {
                return StarServer.fail(400, "已加入公会");
            }
            for (Map<String, Object> apply : state.guildApplies) {
                if (apply.get("userId").equals(user) && apply.get("guildId").equals(guildId) && apply.get("status").equals(0)) {
                    return StarServer.fail(400, "已提交申请，请等待审核");
                }
            }
            state.addGuildApply(guildId, user);
            return StarServer.ok(null);
        });

        // The gifts the guild's members received in [start_time, end_time] (epoch seconds).
        s.userRoute("POST /v1/guild/getGuildStat", (r, me) -> inGuild(state, r, me, false, (user, guildId) -> {
            Long start = longParam(r, "start_time");
            Long end = longParam(r, "end_time");
            if (start == null || end == null || start > end) {
                return StarServer.fail(400, "时间范围错误");
            }
            Map<Integer, Map<String, Object>> members = state.guildMembers.get(guildId);
            long total = 0;
            int count = 0;
            for (Map<String, Object> record : state.giftRecords) {
                long time = ((Number) record.get("time")).longValue();
                if (members.containsKey((Integer) record.get("receiver_id")) && time >= start && time <= end) {
                    total += ((Number) record.get("value")).longValue();
                    count++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalValue", total);
            data.put("giftCount", count);
            data.put("memberNum", members.size());
            return StarServer.ok(data);
        }));

        s.userRoute("POST /v1/guild/listGuildMember", (r, me) -> inGuild(state, r, me, false, (user, guildId) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> member : state.guildMembers.get(guildId).values()) {
                Map<String, Object> profile = state.users.get((Integer) member.get("userId"));
                Map<String, Object> item = new LinkedHashMap<>(member);
                item.put("nickname", profile.get("nickname"));
                item.put("userNumber", profile.get("user_number"));
                item.put("avatar", profile.getOrDefault("avatar", ""));
                list.add(item);
            }
            return StarServer.ok(page(list, r));
        }));

        s.userRoute("POST /v1/guild/deleteGuildMember", (r, me) -> inGuild(state, r, me, true, (user, guildId) -> {
            int other = r.intParam("other_user_id", 0);
            Map<Integer, Map<String, Object>> members = state.guildMembers.get(guildId);
            if (!members.containsKey(other)) {
                return StarServer.fail(400, "该用户不是公会成员");
            }
            if (members.get(other).get("role").equals(1)) {
                return StarServer.fail(405, "不能移除会长");
            }
            members.remove(other);
            return StarServer.ok(null);
        }));

        s.userRoute("POST /v1/guild/listUserApplyJoin", (r, me) -> inGuild(state, r, me, true, (user, guildId) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> apply : state.guildApplies) {
                if (apply.get("guildId").equals(guildId) && apply.get("status").equals(0)) {
                    Map<String, Object> item = new LinkedHashMap<>(apply);
                    item.put("nickname", state.users.get((Integer) apply.get("userId")).get("nickname"));
                    list.add(item);
                }
            }
            return StarServer.ok(page(list, r));
        }));

        // status 1 accepts (the user joins, unless now in another guild), 2 refuses.
        s.userRoute("POST /v1/guild/handleUserApplyGuild", (r, me) -> inGuild(state, r, me, true, (user, guildId) -> {
            int id = r.intParam("id", 0);
            int status = r.intParam("status", 0);
            if (status != 1 && status != 2) {
                return StarServer.fail(400, "参数错误");
            }
            for (Map<String, Object> apply : state.guildApplies) {
                if (apply.get("id").equals(id) && apply.get("guildId").equals(guildId)) {
                    if (!apply.get("status").equals(0)) {
                        return StarServer.fail(400, "申请已处理");
                    }
                    int applicant = (Integer) apply.get("userId");
                    if (status == 1) {
                        if (state.guildOf(applicant) != null) {
                            return StarServer.fail(400, "该用户已加入其他公会");
                        }
                        state.addGuildMember(guildId, applicant);
                    }
                    apply.put("status", status);
                    return StarServer.ok(null);
                }
            }
            return StarServer.fail(400, "申请不存在");
        }));

        s.userRoute("POST /v1/guild/listGuildNotice", (r, me) -> inGuild(state, r, me, false, (user, guildId) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> notice : state.guildNotices) {
                if (notice.get("guildId").equals(guildId)) {
                    list.add(notice);
                }
            }
            return StarServer.ok(page(list, r));
        }));

        s.userRoute("POST /v1/guild/getForceExitGuildFee", (r, me) -> inGuild(state, r, me, false, (user, guildId) -> {
            if (state.guildMembers.get(guildId).get(user).get("role").equals(1)) {
                return StarServer.fail(400, "公会长不能退出公会");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fee", state.guilds.get(guildId).get("exitFee"));
            data.put("balance", state.balances.getOrDefault(user, 0));
            return StarServer.ok(data);
        }));

        // Leaving at once takes the guild's exit fee from the user's coins.
        s.userRoute("POST /v1/guild/forceQuitGuild", (r, me) -> inGuild(state, r, me, false, (user, guildId) -> {
            if (state.guildMembers.get(guildId).get(user).get("role").equals(1)) {
                return StarServer.fail(400, "公会长不能退出公会");
            }
            Map<String, Object> guild = state.guilds.get(guildId);
            if (!state.spend(user, "退出" + guild.get("guildName"), (Integer) guild.get("exitFee"))) {
                return StarServer.fail(400, "余额不足");
            }
            state.guildMembers.get(guildId).remove(user);
            return StarServer.ok(null);
        }));

        s.userRoute("POST /v1/guild/permitGuildUserChat", (r, me) -> inGuild(state, r, me, true, (user, guildId) -> {
            int other = r.intParam("other_user_id", 0);
            Integer status = r.param("status") == null ? null : r.intParam("status", 0);
            Map<String, Object> member = state.guildMembers.get(guildId).get(other);
            if (member == null || status == null) {
                return StarServer.fail(400, "该用户不是公会成员");
            }
            member.put("permitPrivateChat", status);
            return StarServer.ok(null);
        }));

        // The room categories of the request's type.
        s.userRoute("POST /v1/guild/validRoomCategory", (r, user) -> {
            if (state.guildOf(user) == null) {
                return StarServer.fail(400, "未加入公会");
            }
            Integer type = r.param("type") == null ? null : r.intParam("type", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> category : state.categories) {
                if (type == null || category.get("type").equals(type)) {
                    list.add(category);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return StarServer.ok(data);
        });

        s.userRoute("POST /v1/guild/roomCategoryApply", (r, me) -> inGuild(state, r, me, true, (user, guildId) -> {
            int categoryId = r.intParam("category_id", 0);
            if (categoryId < 1 || categoryId > state.categories.size()) {
                return StarServer.fail(400, "品类不存在");
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("guildId", guildId);
            apply.put("userId", user);
            apply.put("categoryId", categoryId);
            apply.put("status", 0);
            state.guildCategoryApplies.add(apply);
            return StarServer.ok(null);
        }));
    }

    interface GuildEndpoint {
        Map<String, Object> handle(int userId, int guildId);
    }

    /** For a member of the request's guild_id (its head, when headOnly). */
    private static Map<String, Object> inGuild(ServerState state, StarServer.Request r, int user, boolean headOnly, GuildEndpoint endpoint) {
        int guildId = r.intParam("guild_id", 0);
        Map<Integer, Map<String, Object>> members = state.guildMembers.get(guildId);
        if (members == null || !members.containsKey(user)) {
            return StarServer.fail(403, "不是该公会成员");
        }
        if (headOnly && !members.get(user).get("role").equals(1)) {
            return StarServer.fail(403, "只有公会长可以操作");
        }
        return endpoint.handle(user, guildId);
    }

    /** The request's page (page from 1, page_size) of list, with the total. */
    private static Map<String, Object> page(List<Object> list, StarServer.Request r) {
        int size = r.intParam("page_size", 20);
        int from = Math.max(0, (r.intParam("page", 1) - 1) * size);
        int to = Math.min(list.size(), from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", from < to ? new ArrayList<>(list.subList(from, to)) : new ArrayList<>());
        data.put("total", list.size());
        return data;
    }

    private static Long longParam(StarServer.Request r, String name) {
        String value = r.param(name);
        return value == null ? null : Long.valueOf(value);
    }
}
