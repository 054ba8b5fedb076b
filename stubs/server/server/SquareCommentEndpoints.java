// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A moment's comments (the list, commenting or replying, liking or deleting a comment) and publishing a moment. */
final class SquareCommentEndpoints {
    private SquareCommentEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        // A page (page from 1, size rows) of moments_id's comments, oldest first, with the total.
        s.userRoute("POST /v1/moments/comment/list", (r, reader) -> {
            int id = r.intParam("moments_id", 0);
            if (!state.moments.containsKey(id)) {
                return StarServer.fail(404, "动态不存在");
            }
            int page = Math.max(1, r.intParam("page", 1));
            int size = Math.max(1, r.intParam("size", 20));
            List<Map<String, Object>> all = state.comments.getOrDefault(id, new ArrayList<>());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                rows.add(row(state, id, all.get(i), reader));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("commentList", rows);
            data.put("total", all.size());
            return StarServer.ok(data);
        });
        // The reader comments on moments_id; a reply names the comment (parent_id) and its writer (dest_user_id).
        // The moment's author, or the reply's, gets an interaction.
        s.userRoute("POST /v1/moments/comment/publish", (r, reader) -> {
            int id = r.intParam("moments_id", 0);
            if (!state.moments.containsKey(id)) {
                return StarServer.fail(404, "动态不存在");
            }
            String content = r.param("content");
            if (content == null || content.trim().isEmpty()) {
                return StarServer.fail(400, "发布的评论不能为空");
            }
            int parent = r.intParam("parent_id", 0);
            if (parent != 0 && find(state, id, parent) == null) {
                return StarServer.fail(404, "评论不存在");
            }
            int commentId = state.addComment(id, reader, content);
            Map<String, Object> comment = find(state, id, commentId);
            comment.put("dest_user_id", r.intParam("dest_user_id", 0));
            comment.put("parent_id", parent);
            comment.put("create_time", System.currentTimeMillis());
            int touched = parent != 0 ? r.intParam("dest_user_id", 0) : (Integer) state.moments.get(id).get("user_id");
            if (touched != reader && state.users.containsKey(touched)) {
                state.addInteraction(reader, touched, 2, content);
            }
            return StarServer.ok(null);
        });
        // The reader likes (status 1) or unlikes (another status) comment_id of moments_id.
        s.userRoute("POST /v1/moments/comment/thumbsup", (r, reader) -> {
            int commentId = r.intParam("comment_id", 0);
            if (find(state, r.intParam("moments_id", 0), commentId) == null) {
                return StarServer.fail(404, "评论不存在");
            }
            if (r.intParam("status", 1) == 1) {
                state.commentLikes.computeIfAbsent(commentId, k -> new LinkedHashSet<>()).add(reader);
            } else {
                state.commentLikes.getOrDefault(commentId, new LinkedHashSet<>()).remove(reader);
            }
            return StarServer.ok(null);
        });
        // Publishes the reader's moment: its text and the URLs of its uploaded images; one of them is needed.
        s.userRoute("POST /v1/moments/publish", (r, reader) -> {
            String content = r.param("content") == null ? "" : r.param("content").trim();
            List<String> images = new ArrayList<>();
            if (r.body != null && r.body.has("images") && r.body.get("images").isJsonArray()) {
                r.body.getAsJsonArray("images").forEach(e -> images.add(e.getAsString()));
            }
            if (content.isEmpty() && images.isEmpty()) {
                return StarServer.fail(400, "请输入内容");
            }
            state.addMoment(reader, content, images.toArray(new String[0]));
            return StarServer.ok(null);
        });
        // Deletes comment_id of moments_id; its writer or the moment's author may.
        s.userRoute("POST /v1/moments/comment/delete", (r, reader) -> {
            int id = r.intParam("moments_id", 0);
            Map<String, Object> moment = state.moments.get(id);
            Map<String, Object> comment = find(state, id, r.intParam("comment_id", 0));
            if (moment == null || comment == null) {
                return StarServer.fail(404, "评论不存在");
            }
            if (!reader.equals(comment.get("user_id")) && !reader.equals(moment.get("user_id"))) {
                return StarServer.fail(403, "只能删除自己的评论");
            }
            state.comments.get(id).remove(comment);
            return StarServer.ok(null);
        });
    }

    private static Map<String, Object> find(ServerState state, int momentId, int commentId) {
        for (Map<String, Object> comment : state.comments.getOrDefault(momentId, new ArrayList<>())) {
            if (Integer.valueOf(commentId).equals(comment.get("comment_id"))) {
                return comment;
            }
        }
        return null;
    }

    /** A comment as the app reads it: its writer's and answered user's names from the users, its likes and the reader's. */
    private static Map<String, Object> row(ServerState state, int momentId, Map<String, Object> comment, int reader) {
        int writer = (Integer) comment.get("user_id");
        int dest = (Integer) comment.getOrDefault("dest_user_id", 0);
        Map<String, Object> user = state.users.getOrDefault(writer, new LinkedHashMap<>());
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("commentId", comment.get("comment_id"));
        row.put("momentsId", momentId);
        row.put("userId", writer);
        row.put("userNikename", user.get("nickname"));
        row.put("avatar", user.get("avatar"));
        row.put("content", comment.get("content"));
        row.put("destUserId", dest);
        row.put("destNikename", dest == 0 ? null : state.users.getOrDefault(dest, new LinkedHashMap<>()).get("nickname"));
        row.put("parentId", comment.getOrDefault("parent_id", 0));
        Set<Integer> likes = state.commentLikes.getOrDefault((Integer) comment.get("comment_id"), new LinkedHashSet<>());
        row.put("thumbsupNum", likes.size());
        row.put("alreadyThumbsupFlag", likes.contains(reader) ? 1 : 2);
        row.put("createTime", String.valueOf(comment.getOrDefault("create_time", "")));
        return row;
    }
}
