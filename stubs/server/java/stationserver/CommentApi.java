/*
 * Replacement of the station's servers (not the station's code): the endpoints of the part
 * comments, votes and lottery (app/api/ContentApi comments, SubjectApi votes, PayApi lottery).
 * Comments, likes, vote logs and prize claims are kept in the store; seeds in
 * data/comment_*.json. The signed-in user comes from the request's token (AccountApi.signedIn).
 */
package stationserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stationserver.StationServer.error;
import static stationserver.StationServer.ok;
import static stationserver.Store.num;
import static stationserver.Store.str;

final class CommentApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern VOTE_LOG = Pattern.compile("voteLogs\\[(\\d+)]\\.(\\w+)");
    /** Points a comment earns, for at most this many comments a day. */
    private static final int COMMENT_POINTS = 2;
    private static final int POINTED_COMMENTS_A_DAY = 5;

    private CommentApi() {
    }

    static void register(StationServer server) {
        Store store = server.store();

        // ---- comments ----
        // a page of the top-level comments of an object (or of the replies to parentId), each
        // with its replies; hot=1 orders by likes, else by time (orderType asc/desc)
        server.route("/memberApi/comment/commentList", r -> {
            String objId = r.param("objId", "");
            String parentId = r.param("parentId", "");
            String liker = liker(store, r);
            Comparator<JsonObject> order = "1".equals(r.param("hot", ""))
                    ? Comparator.comparingLong((JsonObject c) -> num(c, "likeNum")).reversed().thenComparingLong(c -> num(c, "seq"))
                    : "desc".equals(r.param("orderType", "asc"))
                    ? Comparator.comparingLong((JsonObject c) -> num(c, "seq")).reversed()
                    : Comparator.comparingLong((JsonObject c) -> num(c, "seq"));
            List<JsonObject> comments = store.find("comment_comments", c -> objId.equals(str(c, "objId"))
                    && parentId.equals(str(c, "parentId")) && num(c, "state") == 1, order);
            JsonArray rows = Store.page(comments, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
            int replyPageSize = r.intParam("replyPageSize", 0);
            for (JsonElement row : rows) {
                JsonObject comment = row.getAsJsonObject();
                withLikeFlag(store, comment, liker);
                List<JsonObject> replies = store.find("comment_comments", c -> str(comment, "id").equals(str(c, "parentId"))
                        && num(c, "state") == 1, Comparator.comparingLong(c -> num(c, "seq")));
                JsonArray replyRows = Store.page(replies, 1, replyPageSize > 0 ? replyPageSize : Math.max(1, replies.size()));
                for (JsonElement reply : replyRows) {
                    withLikeFlag(store, reply.getAsJsonObject(), liker);
                }
                JsonObject replyData = new JsonObject();
                replyData.addProperty("total", replies.size());
                replyData.add("rows", replyRows);
                comment.add("replyData", replyData);
            }
            return ok(totalRows(rows, comments.size()));
        });
        // the signed-in user posts a comment (commentType 1 with parentId: a reply)
        server.route("/memberApi/comment/addComment", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return error(401, "用户未登录");
            }
            String content = r.param("content", "").trim();
            String objId = r.param("objId", "");
            if (content.isEmpty()) {
                return error(1, "评论内容不能为空");
            }
            if (objId.isEmpty()) {
                return error(1, "没有评论对象");
            }
            String parentId = r.param("parentId", "");
            if (!parentId.isEmpty() && store.byField("comment_comments", "id", parentId) == null) {
                return error(1, "没有这条评论: " + parentId);
            }
            String today = LocalDateTime.now().format(TIME).substring(0, 10);
            synchronized (store) {
                List<JsonObject> all = store.list("comment_comments");
                long todays = all.stream().filter(c -> str(c, "createrUid").equals(str(user, "id"))
                        && str(c, "createTime").startsWith(today)).count();
                JsonObject comment = new JsonObject();
                long seq = all.stream().mapToLong(c -> num(c, "seq")).max().orElse(0) + 1;
                comment.addProperty("id", "c" + seq);
                comment.addProperty("seq", seq);
                comment.addProperty("objId", objId);
                comment.addProperty("objType", r.param("objType", ""));
                comment.addProperty("commentType", r.intParam("commentType", 0));
                comment.addProperty("parentId", parentId);
                comment.addProperty("content", content);
                comment.addProperty("createrUid", str(user, "id"));
                comment.addProperty("nickName", str(user, "nickName"));
                comment.addProperty("userName", str(user, "userName"));
                comment.addProperty("headPic", str(user, "headPic"));
                comment.addProperty("createTime", LocalDateTime.now().format(TIME));
                comment.addProperty("likeNum", 0);
                comment.addProperty("state", 1);
                store.add("comment_comments", comment);
                JsonObject reply = new JsonObject();
                reply.addProperty("integral", String.valueOf(todays < POINTED_COMMENTS_A_DAY ? COMMENT_POINTS : 0));
                return ok(reply);
            }
        });
        // likes a comment, or takes the like back; the data is the comment's new like count
        server.route("/memberApi/comment/addLike", r -> {
            String liker = liker(store, r);
            if (liker.isEmpty()) {
                return error(401, "未登录");
            }
            String id = r.param("id", "");
            synchronized (store) {
                JsonArray comments = store.get("comment_comments").getAsJsonArray();
                for (JsonElement element : comments) {
                    JsonObject comment = element.getAsJsonObject();
                    if (!id.equals(str(comment, "id"))) {
                        continue;
                    }
                    JsonArray likes = likes(store);
                    boolean liked = removeLike(likes, id, liker);
                    if (!liked) {
                        JsonObject like = new JsonObject();
                        like.addProperty("commentId", id);
                        like.addProperty("liker", liker);
                        likes.add(like);
                    }
                    long count = Math.max(0, num(comment, "likeNum") + (liked ? -1 : 1));
                    comment.addProperty("likeNum", count);
                    store.put("comment_likes", likes);
                    store.put("comment_comments", comments);
                    JsonObject reply = ok(new com.google.gson.JsonPrimitive(count));
                    reply.addProperty("message", liked ? "取消点赞成功" : "点赞成功");
                    return reply;
                }
            }
            return error(1, "没有这条评论: " + id);
        });
        // the signed-in user's comments, newest first, with the title of what they comment on
        server.route("/memberApi/comment/myCommentList", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return error(401, "用户未登录");
            }
            List<JsonObject> mine = store.find("comment_comments", c -> str(c, "createrUid").equals(str(user, "id"))
                    && num(c, "state") == 1, Comparator.comparingLong((JsonObject c) -> num(c, "seq")).reversed());
            JsonArray rows = Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
            for (JsonElement row : rows) {
                JsonObject comment = row.getAsJsonObject();
                JsonObject target = store.byField("news_articles", "id", str(comment, "objId"));
                comment.addProperty("title", target == null ? "" : str(target, "title"));
                comment.addProperty("contentType", target == null ? "" : str(target, "contentType"));
            }
            return ok(totalRows(rows, mine.size()));
        });

        // ---- votes ----
        // the votes of a vote subject, with each option's count
        server.route("/memberApi/voteSubject/list", r -> {
            JsonObject vote = counted(store, r.param("id", ""));
            JsonArray votes = new JsonArray();
            if (vote != null) {
                votes.add(vote);
            }
            return ok(votes);
        });
        // how often the signed-in user has voted in a subject
        server.route("/memberApi/voteSubject/isVote", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return error(401, "请先登入");
            }
            return ok(new com.google.gson.JsonPrimitive(votesOf(store, r.param("id", ""), str(user, "id"))));
        });
        // a vote's result: the counts per option and per option group
        server.route("/memberApi/voteSubject/selectVoteByid", r -> {
            JsonObject vote = counted(store, r.param("id", ""));
            if (vote == null) {
                return error(1, "没有这个投票");
            }
            JsonObject result = new JsonObject();
            for (String field : new String[]{"id", "name", "prefix", "content", "headpic", "beginTime", "endTime", "deptId", "deptName"}) {
                result.add(field, vote.get(field));
            }
            result.addProperty("total", Long.parseLong(str(vote, "total")));
            JsonArray types = new JsonArray();
            for (JsonElement element : vote.getAsJsonArray("optionTypeList")) {
                JsonObject group = element.getAsJsonObject();
                JsonObject type = new JsonObject();
                long groupTotal = 0;
                JsonArray options = new JsonArray();
                for (JsonElement o : group.getAsJsonArray("optionList")) {
                    JsonObject option = o.getAsJsonObject().deepCopy();
                    long total = Long.parseLong(str(option, "total"));
                    option.addProperty("total", total);
                    groupTotal += total;
                    options.add(option);
                }
                type.add("id", group.get("id"));
                type.add("name", group.get("name"));
                type.add("type", group.get("type"));
                type.addProperty("total", groupTotal);
                type.add("option", options);
                types.add(type);
            }
            result.add("optionType", types);
            return ok(result);
        });
        // the signed-in user's choices: voteLogs[i].subjectId/optionTypeId/optionId/content
        server.route("/memberApi/voteLog/add", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return error(401, "请先登入后投票");
            }
            Map<Integer, JsonObject> logs = new TreeMap<>();
            for (Map.Entry<String, String> param : r.params.entrySet()) {
                Matcher m = VOTE_LOG.matcher(param.getKey());
                if (m.matches()) {
                    logs.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new JsonObject()).addProperty(m.group(2), param.getValue());
                }
            }
            if (logs.isEmpty()) {
                return error(1, "未选择投票项");
            }
            synchronized (store) {
                String time = LocalDateTime.now().format(TIME);
                List<String> subjects = new ArrayList<>();
                for (JsonObject log : logs.values()) {
                    String subjectId = str(log, "subjectId");
                    JsonObject vote = store.byField("comment_votes", "id", subjectId);
                    if (vote == null || option(vote, str(log, "optionTypeId"), str(log, "optionId")) == null) {
                        return error(1, "没有这个投票项");
                    }
                    if (!str(vote, "endTime").isEmpty() && str(vote, "endTime").compareTo(time) < 0) {
                        return error(1, "投票已截止");
                    }
                    long limit = num(vote, "personLimit");
                    if (!subjects.contains(subjectId) && limit > 0 && votesOf(store, subjectId, str(user, "id")) >= limit) {
                        return error(1, "您已投过票了");
                    }
                    subjects.add(subjectId);
                }
                long round = store.list("comment_vote_logs").stream().mapToLong(l -> num(l, "round")).max().orElse(0) + 1;
                for (JsonObject log : logs.values()) {
                    log.addProperty("uid", str(user, "id"));
                    log.addProperty("round", round);
                    log.addProperty("createTime", time);
                    store.add("comment_vote_logs", log);
                }
            }
            JsonObject reply = ok(null);
            reply.addProperty("message", "投票成功");
            return reply;
        });

        // ---- lottery ----
        // the signed-in user's prizes, newest first
        server.route("/memberApi/lottery/lotteryDetail", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return error(401, "用户未登录");
            }
            List<JsonObject> prizes = store.find("comment_prizes", p -> str(p, "uid").equals(str(user, "id")),
                    Comparator.comparing((JsonObject p) -> str(p, "time")).reversed());
            return ok(totalRows(Store.page(prizes, r.intParam("pageNo", 1), r.intParam("pageSize", 10)), prizes.size()));
        });
        // the signed-in user claims one of their prizes: recipient, phone and address
        server.route("/memberApi/lottery/updateLotteryDetail", r -> {
            JsonObject user = user(store, r);
            if (user == null) {
                return error(401, "用户未登录");
            }
            String linkman = r.param("linkman", "").trim();
            String tel = r.param("tel", "").trim();
            String address = r.param("address", "").trim();
            if (linkman.isEmpty() || address.isEmpty() || !tel.matches("1\\d{10}")) {
                return error(1, "请填写收件人、正确的手机号码和邮寄地址");
            }
            String id = r.param("id", "");
            synchronized (store) {
                JsonArray prizes = store.get("comment_prizes").getAsJsonArray();
                for (JsonElement element : prizes) {
                    JsonObject prize = element.getAsJsonObject();
                    if (id.equals(str(prize, "id")) && str(prize, "uid").equals(str(user, "id"))) {
                        prize.addProperty("linkman", linkman);
                        prize.addProperty("tel", tel);
                        prize.addProperty("address", address);
                        prize.addProperty("userInfoFlag", "1");
                        store.put("comment_prizes", prizes);
                        return ok(null);
                    }
                }
            }
            return error(1, "没有这个奖品: " + id);
        });
    }

    /** The signed-in user of the request (by its token), or null. */
    private static JsonObject user(Store store, StationServer.Request r) {
        return AccountApi.signedIn(store, r);
    }

    private static JsonObject totalRows(JsonArray rows, int total) {
        JsonObject page = new JsonObject();
        page.add("rows", rows);
        page.addProperty("total", total);
        return page;
    }

    /** Who likes: the signed-in user, else the device id the app sends as uid ("" for neither). */
    private static String liker(Store store, StationServer.Request r) {
        JsonObject user = user(store, r);
        return user != null ? "user:" + str(user, "id") : r.param("uid", "").isEmpty() ? "" : "device:" + r.param("uid", "");
    }

    private static JsonArray likes(Store store) {
        JsonElement likes = store.get("comment_likes");
        return likes.isJsonArray() ? likes.getAsJsonArray() : new JsonArray();
    }

    private static boolean removeLike(JsonArray likes, String commentId, String liker) {
        for (int i = 0; i < likes.size(); i++) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (commentId.equals(str(like, "commentId")) && liker.equals(str(like, "liker"))) {
                likes.remove(i);
                return true;
            }
        }
        return false;
    }

    private static void withLikeFlag(Store store, JsonObject comment, String liker) {
        boolean liked = false;
        for (JsonElement like : likes(store)) {
            liked |= str(comment, "id").equals(str(like.getAsJsonObject(), "commentId")) && liker.equals(str(like.getAsJsonObject(), "liker"));
        }
        comment.addProperty("likeFlag", liked ? 1 : 0);
    }

    /** The rounds in which a user voted in a subject. */
    private static long votesOf(Store store, String subjectId, String uid) {
        return store.find("comment_vote_logs", l -> subjectId.equals(str(l, "subjectId")) && uid.equals(str(l, "uid")), null)
                .stream().mapToLong(l -> num(l, "round")).distinct().count();
    }

    private static JsonObject option(JsonObject vote, String optionTypeId, String optionId) {
        for (JsonElement group : vote.getAsJsonArray("optionTypeList")) {
            if (!optionTypeId.equals(str(group.getAsJsonObject(), "id"))) {
                continue;
            }
            for (JsonElement option : group.getAsJsonObject().getAsJsonArray("optionList")) {
                if (optionId.equals(str(option.getAsJsonObject(), "id"))) {
                    return option.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A vote subject with the count of every option (its base number plus the votes logged). */
    static JsonObject counted(Store store, String subjectId) {
        JsonObject vote = store.byField("comment_votes", "id", subjectId);
        if (vote == null) {
            return null;
        }
        List<JsonObject> logs = store.find("comment_vote_logs", l -> subjectId.equals(str(l, "subjectId")), null);
        long all = 0;
        for (JsonElement group : vote.getAsJsonArray("optionTypeList")) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("optionList")) {
                JsonObject option = element.getAsJsonObject();
                long count = num(option, "virtualNumber") + logs.stream().filter(l -> str(option, "id").equals(str(l, "optionId"))).count();
                option.addProperty("total", String.valueOf(count));
                option.addProperty("subjectId", subjectId);
                option.addProperty("optionTypeId", str(group.getAsJsonObject(), "id"));
                all += count;
            }
        }
        vote.addProperty("total", String.valueOf(all));
        return vote;
    }
}
