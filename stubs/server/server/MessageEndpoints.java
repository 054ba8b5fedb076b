// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The messages' endpoints: the official notices and the interaction messages. */
final class MessageEndpoints {
    private MessageEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // A page (page from 1, pagesize rows) of the official notices, newest first; isEnd when no
        // notice follows the page.
        s.userRoute("POST /v1/notice/list", (r, me) -> {
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("pagesize", 10));
            List<Map<String, Object>> newest = new ArrayList<>(state.notices);
            java.util.Collections.reverse(newest);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(newest.size(), page * size); i++) {
                rows.add(newest.get(i));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isEnd", page * size >= newest.size());
            data.put("total", newest.size());
            data.put("noticeList", rows);
            return StarServer.ok(data);
        });
        // The reader's interaction messages of one type not delivered yet; each is delivered once.
        s.userRoute("POST /v1/message/interactionList", (r, reader) -> {
            int type = r.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Iterator<Map<String, Object>> it = state.interactions.iterator(); it.hasNext(); ) {
                Map<String, Object> row = it.next();
                if (reader.equals(row.get("to_id")) && Integer.valueOf(type).equals(row.get("business_type"))) {
                    rows.add(row);
                    it.remove();
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", rows);
            return StarServer.ok(data);
        });
    }
}
