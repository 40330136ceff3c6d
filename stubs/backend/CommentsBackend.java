// Stand-in for the comments SDK's backend (the REST gateway the SDK's base URL names): a small working
// replacement on loopback (127.0.0.1 only), in memory, with real state. It answers the REST calls that
// app/remote makes (users and single sign-on, conversations, comments, realtime counts, profiles, follows,
// events); a comment posted is returned by the next read. It also serves as the image host the images it holds (uploaded
// images, readers' avatars). Start it, then point ApiBaseUrl.value and ImageBaseUrl.value at url().
// It runs on the JDK's HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;

public final class CommentsBackend {
    private HttpServer server;
    private final Gson gson = new Gson();

    /** Session token to user id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** Session tokens the gateway revoked: a call that sends one is refused (403). */
    private final Set<String> revoked = new java.util.HashSet<>();
    /** Uploaded images: public id -> "widthxheight". */
    public final Map<String, String> uploads = new HashMap<>();
    /** Uploaded images as the image host serves them: public id -> PNG bytes. */
    private final Map<String, byte[]> uploadedImages = new HashMap<>();
    /** User id to user record (the wire form of UserRemote). */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Code A handed out by sso/start, to the session token that asked for it. */
    private final Map<String, String> pendingSso = new HashMap<>();
    /** Conversation id to its comments in posting order (replies included, each with parent_id). */
    private final Map<String, List<JsonObject>> conversations = new LinkedHashMap<>();
    /** User id to the ids of the users it follows. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    /** Analytics events received, in order. */
    public final List<JsonObject> events = new ArrayList<>();
    /** Error events the SDK reported, in order. */
    public final List<JsonObject> errors = new ArrayList<>();
    private int nextId = 1;

    public CommentsBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void shutdown() {
        server.stop(0);
    }

    /** Revokes a session: its token is refused from now on (as the gateway refuses an expired session). */
    public synchronized void revokeSession(String token) {
        sessions.remove(token);
        revoked.add(token);
    }

    /** The base URL the SDK's REST client is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().startsWith("/image/upload/")) {
            byte[] image = image(exchange.getRequestURI().getPath().substring("/image/upload/".length()));
            // Every picture is stored and served as PNG, with Content-Type image/png, whatever
            // format was uploaded or asked for. Cloudinary, whose upload and delivery paths this
            // imitates, serves the uploaded format unless the URL names another one.
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (image != null) {
                    out.write(image);
                }
            }
            return;
        }
        Answer answer;
        try {
            answer = dispatch(exchange);
        } catch (RuntimeException e) {
            answer = new Answer(500, null, "{\"error\":\"" + e + "\"}");
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        if (answer.token != null) {
            exchange.getResponseHeaders().set("authorization", answer.token);
        }
        exchange.sendResponseHeaders(answer.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An answer: status, the session token to send back, JSON body. */
    private static final class Answer {
        final int code;
        final String token;
        final String body;

        Answer(int code, String token, String body) {
            this.code = code;
            this.token = token;
            this.body = body;
        }
    }

    private synchronized Answer dispatch(HttpExchange request) throws IOException {
        HttpUrl url = HttpUrl.get(url().replaceAll("/$", "") + request.getRequestURI());
        String path = url.encodedPath();
        String method = request.getRequestMethod();
        JsonObject body = parse(new String(request.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        // Every call belongs to a session: an unknown or missing token opens a guest session whose
        // token is sent back in the authorization header, as the gateway does.
        String token = request.getRequestHeaders().getFirst("authorization");
        if (token != null && revoked.contains(token)) {
            return new Answer(403, null, "{\"error\":\"forbidden\"}");
        }
        if (token == null || !sessions.containsKey(token)) {
            token = newSession(newUser(null, false));
        }
        String userId = sessions.get(token);
        viewer = userId;
        spot = request.getRequestHeaders().getFirst("x-spot-id");
        JsonElement answer;
        try {
            answer = route(method, path, url, request, body, token, userId);
        } catch (IllegalArgumentException e) {
            return new Answer(400, token, "{\"error\":\"" + e.getMessage() + "\"}");
        }
        if (answer == null) {
            return new Answer(404, token, "{}");
        }
        String newToken = answer.isJsonObject() && answer.getAsJsonObject().has("token")
                ? answer.getAsJsonObject().get("token").getAsString() : token;
        return new Answer(200, newToken, gson.toJson(answer));
    }

    private JsonElement route(String method, String path, HttpUrl url, HttpExchange request, JsonObject body,
                              String token, String userId) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        switch (path) {
            case "/user/data":
                return users.get(userId);
            case "/user/sso/start": {
                String jwt = string(body, "secret");
                if (jwt != null) {
                    // SSO with the host's JWT: the reader its payload names ("sub", the user name) is signed in at once.
                    String newToken = signIn(token, jwtSubject(jwt));
                    JsonObject out = new JsonObject();
                    out.addProperty("auto_complete", true);
                    out.addProperty("success", true);
                    out.addProperty("token", newToken);
                    out.add("user", users.get(sessions.get(newToken)));
                    return out;
                }
                String codeA = UUID.randomUUID().toString();
                pendingSso.put(codeA, token);
                JsonObject out = new JsonObject();
                out.addProperty("auto_complete", false);
                out.addProperty("code_a", codeA);
                out.addProperty("success", true);
                out.add("user", users.get(userId));
                return out;
            }
            case "/user/sso/complete": {
                // Code B is what the host's own server makes of code A: "<code A>:<user name>".
                String codeB = string(body, "code_b");
                int colon = codeB == null ? -1 : codeB.indexOf(':');
                if (colon <= 0 || !token.equals(pendingSso.remove(codeB.substring(0, colon)))) {
                    throw new IllegalArgumentException("code_b does not answer a code A of this session");
                }
                String newToken = signIn(token, codeB.substring(colon + 1));
                JsonObject out = new JsonObject();
                out.addProperty("auto_complete", false);
                out.addProperty("network_id", "default");
                out.addProperty("success", true);
                out.addProperty("token", newToken);
                out.add("user", users.get(sessions.get(newToken)));
                return out;
            }
            case "/user/logout": {
                sessions.remove(token);
                JsonObject out = new JsonObject();
                out.addProperty("token", newSession(newUser(null, false)));
                return out;
            }
            case "/user/single-use-token": {
                JsonObject out = new JsonObject();
                out.addProperty("single_use_token", UUID.randomUUID().toString());
                return out;
            }
            case "/conversation/read":
                return readConversation(request.getRequestHeaders().getFirst("x-post-id"), body, userId);
            case "/conversation/comment/create":
                return createComment(request.getRequestHeaders().getFirst("x-post-id"), body, userId);
            case "/conversation/comment/edit":
                return editComment(request.getRequestHeaders().getFirst("x-post-id"), body, userId);
            case "/realtime/read":
                return realtime(body);
            case "/profile/follow":
                follows.computeIfAbsent(userId, k -> new HashSet<>()).add(string(body, "followee_user_id"));
                return new JsonObject();
            case "/config/ab-data":
                return abData(userId);
            case "/config/ads":
                return adConfig(body);
            case "/event":
                events.add(body);
                return new JsonObject();
            case "/event/error":
                errors.add(body);
                return new JsonObject();
            case "/conversation/comment/delete":
                return deleteComment(postId(request), body, userId);
            case "/conversation/comment/rank":
                return rankComment(postId(request), body, userId);
            case "/conversation/comment/report":
                return reportComment(postId(request), body, userId);
            case "/conversation/comment/share": {
                JsonObject comment = comment(postId(request), string(body, "message_id"));
                JsonObject out = new JsonObject();
                out.addProperty("reference", url() + "share/" + postId(request) + "/" + string(comment, "id"));
                return out;
            }
            case "/conversation/user/mute":
                muted.computeIfAbsent(userId, k -> new HashSet<>()).add(string(body, "user_id"));
                return new JsonObject();
            case "/conversation/cloudinary/login": {
                JsonObject out = new JsonObject();
                out.addProperty("signature", sign("public_id=" + string(body, "public_id") + "&timestamp=" + string(body, "timestamp")));
                return out;
            }
            case "/image/upload": {
                // The image service's upload (same loopback address): a signed data URI; answers the image's size.
                if (!sign("public_id=" + string(body, "public_id") + "&timestamp=" + string(body, "timestamp")).equals(string(body, "signature"))) {
                    throw new IllegalArgumentException("invalid signature");
                }
                java.awt.image.BufferedImage image;
                try {
                    String file = string(body, "file");
                    image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                            java.util.Base64.getMimeDecoder().decode(file.substring(file.indexOf(',') + 1))));
                } catch (IOException | RuntimeException e) {
                    image = null;
                }
                if (image == null) {
                    throw new IllegalArgumentException("invalid image");
                }
                uploads.put(string(body, "public_id"), image.getWidth() + "x" + image.getHeight());
                uploadedImages.put(string(body, "public_id"), png(image));
                JsonObject out = new JsonObject();
                out.addProperty("asset_id", UUID.randomUUID().toString());
                out.addProperty("public_id", string(body, "public_id"));
                out.addProperty("width", image.getWidth());
                out.addProperty("height", image.getHeight());
                // The upload answer carries only asset_id, public_id, width and height.
                // Cloudinary's upload response also has fields such as format, url and secure_url,
                // so a caller that reads those gets nothing from this stub.
                return out;
            }
            case "/conversation/appeal/options":
                // The reasons a reader may give for an appeal, as the spot's config offers them.
                return spots.containsKey(spot) ? spots.get(spot).getAsJsonObject("conversation").get("appeal_options") : new JsonArray();
            case "/conversation/appeal/eligibility": {
                // A reader may appeal a comment of their own while under the appeals limit.
                JsonObject comment = comment(postId(request), url.queryParameter("message_id"));
                long count = appeals.stream().filter(appeal -> userId.equals(string(appeal, "user_id"))).count();
                JsonObject out = new JsonObject();
                out.addProperty("appeals_count", count);
                out.addProperty("appeals_limit", APPEALS_LIMIT);
                out.addProperty("can_appeal", userId.equals(string(comment, "user_id")) && count < APPEALS_LIMIT);
                return out;
            }
            case "/conversation/appeal": {
                if (string(body, "appeal_text") == null || string(body, "appeal_text").isEmpty()) {
                    throw new IllegalArgumentException("an appeal needs a text");
                }
                // An appeal names the comment, one of the appealing reader's own.
                if (!userId.equals(string(comment(postId(request), string(body, "message_id")), "user_id"))) {
                    throw new IllegalArgumentException("only the writer may appeal a comment");
                }
                body.addProperty("conversation_id", postId(request));
                body.addProperty("user_id", userId);
                appeals.add(body);
                return new JsonObject();
            }
            default:
                break;
        }
        if (parts.length == 4 && parts[0].equals("conversation") && parts[1].equals("comment") && parts[3].equals("status")) {
            JsonObject comment = comment(postId(request), parts[2]);
            JsonObject out = new JsonObject();
            out.addProperty("status", comment.get("deleted").getAsBoolean() ? "deleted"
                    : comment.has("status") ? string(comment, "status") : "published");
            return out;
        }
        if (parts.length == 2 && parts[0].equals("config")) {
            return config(parts[1], url.queryParameter("locale"));
        }
        if (parts.length == 3 && parts[0].equals("conversation") && parts[2].equals("filter-tabs")) {
            return filterTabs(parts[1], userId);
        }
        if (parts.length == 3 && parts[0].equals("profile") && parts[1].equals("follow") && method.equals("DELETE")) {
            Set<String> followed = follows.get(userId);
            if (followed != null) {
                followed.remove(parts[2]);
            }
            return new JsonObject();
        }
        if (parts.length == 2 && parts[0].equals("profile")) {
            return profile(parts[1], userId);
        }
        if (parts.length == 3 && parts[0].equals("profile") && parts[2].equals("posts")) {
            String offset = url.queryParameter("offset");
            String count = url.queryParameter("count");
            return posts(parts[1], offset == null ? 0 : Integer.parseInt(offset), count == null ? 10 : Integer.parseInt(count));
        }
        return null;
    }

    /** The spots this backend serves, each with its config; an unknown spot gets an error envelope. */
    private final Map<String, JsonObject> spots = new HashMap<>();

    /** Adds a spot with a plain config (brand colour, SDK enabled, realtime and blitz on); returns its config to edit. */
    public synchronized JsonObject addSpot(String spotId, String name) {
        JsonObject init = new JsonObject();
        init.addProperty("id", spotId);
        init.addProperty("name", name);
        init.addProperty("brand_color", "#1F6FEB");
        init.addProperty("main_language", "en");
        init.addProperty("sort_by", "newest");
        init.addProperty("sso_enabled", true);
        JsonArray networks = new JsonArray();
        networks.add("facebook");
        networks.add("email");
        init.add("connect_networks", networks);
        JsonObject sdk = new JsonObject();
        sdk.addProperty("enabled", true);
        sdk.addProperty("realtime_enabled", true);
        sdk.addProperty("blitz_enabled", true);
        sdk.addProperty("config_validation_time_seconds", 600);
        sdk.addProperty("openweb_website_url", "http://127.0.0.1/");
        sdk.addProperty("openweb_privacy_url", "http://127.0.0.1/privacy");
        sdk.addProperty("openweb_terms_url", "http://127.0.0.1/terms");
        sdk.add("pubmatic_config", new JsonObject());
        sdk.addProperty("should_show_comment_counter", true);
        sdk.addProperty("comment_counter_characters_limit", 1000);
        JsonObject config = new JsonObject();
        config.add("init", init);
        config.add("mobile-sdk", sdk);
        JsonObject conversation = new JsonObject();
        conversation.addProperty("enable_tabs", true);
        JsonArray appealOptions = new JsonArray();
        for (String type : new String[] {"other", "edited_by_mistake"}) {
            JsonObject option = new JsonObject();
            option.addProperty("appeal_type", type);
            option.addProperty("required_additional_info", type.equals("other"));
            appealOptions.add(option);
        }
        conversation.add("appeal_options", appealOptions);
        config.add("conversation", conversation);
        spots.put(spotId, config);
        return config;
    }

    private JsonObject config(String spotId, String locale) {
        JsonObject out = new JsonObject();
        JsonObject config = spots.get(spotId);
        if (config == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("message", "unknown spot " + spotId);
            out.add("error", error);
            return out;
        }
        JsonObject data = config.deepCopy();
        data.getAsJsonObject("mobile-sdk").addProperty("locale", locale);
        out.add("data", data);
        return out;
    }

    /** A/B tests running, each splitting readers between groups A and B; a reader keeps the group first given. */
    public final List<String> abTests = new ArrayList<>(java.util.Arrays.asList("comment_box_style"));
    private final Map<String, String> abGroups = new HashMap<>();

    private JsonObject abData(String userId) {
        JsonArray tests = new JsonArray();
        for (String test : abTests) {
            String group = abGroups.computeIfAbsent(userId + "/" + test, k -> abGroups.size() % 2 == 0 ? "A" : "B");
            JsonObject entry = new JsonObject();
            entry.addProperty("test_name", test);
            entry.addProperty("group", group);
            tests.add(entry);
        }
        JsonObject out = new JsonObject();
        out.add("ab_data", tests);
        return out;
    }

    /** Banner ads run in the day (8 to 22 h); the interstitial every day on weekends only. */
    private JsonObject adConfig(JsonObject request) {
        String day = string(request, "day");
        int hour = request.has("hour") ? request.get("hour").getAsInt() : 0;
        JsonArray tags = new JsonArray();
        if (hour >= 8 && hour < 22) {
            tags.add(adTag("t1", "sdk_banner", "320", "50"));
        }
        if ("saturday".equals(day) || "sunday".equals(day)) {
            tags.add(adTag("t2", "sdk_interstitial", "320", "480"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("geo", "local");
        out.addProperty("monetization_id", "m_local");
        out.addProperty("success", true);
        out.add("tags", tags);
        return out;
    }

    private static JsonObject adTag(String id, String component, String width, String height) {
        JsonObject size = new JsonObject();
        size.addProperty("width", width);
        size.addProperty("height", height);
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("component", component);
        tag.addProperty("code", "<div id='" + id + "'></div>");
        tag.addProperty("server", "local");
        tag.addProperty("type", "banner");
        tag.add("size", size);
        return tag;
    }

    /** Ends the session of token and opens one for the registered reader userName (made on first sign-in); its token. */
    private String signIn(String token, String userName) {
        String registeredId = null;
        for (JsonObject user : users.values()) {
            if (user.get("registered").getAsBoolean() && userName.equals(string(user, "user_name"))) {
                registeredId = string(user, "user_id");
            }
        }
        if (registeredId == null) {
            registeredId = newUser(userName, true);
        }
        sessions.remove(token);
        return newSession(registeredId);
    }

    /** The user name a host's JWT names: its payload's "sub"; a token that can't be read is refused. */
    private static String jwtSubject(String jwt) {
        String[] parts = jwt.split("\\.");
        try {
            String sub = parts.length == 3 ? string(parse(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)), "sub") : null;
            if (sub != null && !sub.isEmpty()) {
                return sub;
            }
        } catch (RuntimeException unreadable) {
            // falls through to the refusal
        }
        throw new IllegalArgumentException("the JWT can't be read");
    }

    private String newSession(String userId) {
        String token = "tok-" + UUID.randomUUID();
        sessions.put(token, userId);
        return token;
    }

    /** A moderator's decision on a comment ("block", "reject", "pending"): its author is shown it; the comment is unpublished. */
    public synchronized void moderate(String commentId, String status) {
        for (List<JsonObject> comments : conversations.values()) {
            JsonObject comment = find(comments, commentId);
            if (comment != null) {
                comment.addProperty("status", status);
                comment.addProperty("published", false);
            }
        }
    }

    /**
     * The image host's picture at path (after image/upload/; a first segment of options such as "f_png,h_180,w_270" is
     * skipped): an uploaded image under its id, or a reader's avatar (its image id, "#" read as "avatars/"), a plain
     * placeholder picture; null when there is none.
     */
    private synchronized byte[] image(String path) {
        // Only a leading options segment that starts with "f_" is skipped, and its options are
        // never applied, so the stored picture comes back at its uploaded size. Cloudinary resizes
        // and converts by such options (w_, h_, f_) and accepts them in any order. Here a segment
        // led by another option, such as "w_270,f_png", stays part of the id, matches nothing and
        // gets 404.
        String id = path.startsWith("f_") ? path.substring(path.indexOf('/') + 1) : path;
        if (uploadedImages.containsKey(id)) {
            return uploadedImages.get(id);
        }
        for (JsonObject user : users.values()) {
            if (id.equals(string(user, "image_id").replace("#", "avatars/"))) {
                return png(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB));
            }
        }
        return null;
    }

    private static byte[] png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Adds a registered user (another reader of the site); returns its id. */
    public synchronized String addUser(String userName) {
        return newUser(userName, true);
    }

    /** Makes a user; a null name makes a guest. Returns its id. */
    private String newUser(String userName, boolean registered) {
        String id = "u" + (nextId++);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("user_name", userName == null ? "guest_" + id : userName);
        user.addProperty("display_name", userName == null ? "Guest" : userName);
        user.addProperty("image_id", "avatar_" + id);
        user.addProperty("registered", registered);
        user.addProperty("online", true);
        for (String flag : new String[] {"is_admin", "is_journalist", "is_moderator", "is_community_moderator",
                "is_super_admin", "is_muted"}) {
            user.addProperty(flag, false);
        }
        users.put(id, user);
        return id;
    }

    /** User id to the ids of the users whose comments it muted. */
    private final Map<String, Set<String>> muted = new HashMap<>();
    /** Comment id to each voter's vote (1 up, -1 down). */
    private final Map<String, Map<String, Integer>> votes = new HashMap<>();
    /** The appeals a reader may make. */
    private static final int APPEALS_LIMIT = 3;
    /** Reports and appeals received, in order. */
    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> appeals = new ArrayList<>();
    /** The user whose call is being answered (ranks and mutes are shown as this user sees them). */
    private String viewer;
    /** The spot of the call being answered (x-spot-id); a conversation is named "<spot>_<post id>", as the SDK keys its cache (the post id alone when no spot is sent). */
    private String spot;
    /** Signs image uploads; made per run. */
    private final String uploadSecret = UUID.randomUUID().toString();

    private static String postId(HttpExchange request) {
        return request.getRequestHeaders().getFirst("x-post-id");
    }

    private JsonObject comment(String conversationId, String messageId) {
        JsonObject comment = find(conversations.getOrDefault(conversationId, new ArrayList<>()), messageId);
        if (comment == null) {
            throw new IllegalArgumentException("no comment " + messageId + " in " + conversationId);
        }
        return comment;
    }

    private String sign(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1")
                    .digest((text + uploadSecret).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject deleteComment(String conversationId, JsonObject body, String userId) {
        JsonObject comment = comment(conversationId, string(body, "message_id"));
        if (!userId.equals(string(comment, "user_id"))) {
            throw new IllegalArgumentException("only the writer may delete a comment");
        }
        comment.addProperty("deleted", true);
        comment.addProperty("status", "deleted");
        int left = 0;
        int topLeft = 0;
        for (JsonObject c : conversations.get(conversationId)) {
            if (!c.get("deleted").getAsBoolean()) {
                left++;
                topLeft += c.get("parent_id").isJsonNull() ? 1 : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("comments_count", topLeft);
        out.addProperty("conversation_id", conversationId);
        out.addProperty("etag", nextId++);
        out.addProperty("id", string(comment, "id"));
        out.addProperty("messages_count", left);
        out.addProperty("soft_deleted", true);
        return out;
    }

    /** like / dislike set the voter's vote, toggle-like / toggle-dislike take it back. */
    private JsonObject rankComment(String conversationId, JsonObject body, String userId) {
        JsonObject comment = comment(conversationId, string(body, "message_id"));
        Map<String, Integer> byVoter = votes.computeIfAbsent(string(comment, "id"), k -> new HashMap<>());
        String operation = string(body, "operation");
        switch (operation == null ? "" : operation) {
            case "like": byVoter.put(userId, 1); break;
            case "dislike": byVoter.put(userId, -1); break;
            case "toggle-like": byVoter.remove(userId, 1); break;
            case "toggle-dislike": byVoter.remove(userId, -1); break;
            default: throw new IllegalArgumentException("unknown operation " + operation);
        }
        int up = 0;
        int down = 0;
        for (int vote : byVoter.values()) {
            up += vote > 0 ? 1 : 0;
            down += vote < 0 ? 1 : 0;
        }
        JsonObject rank = comment.getAsJsonObject("rank");
        rank.addProperty("ranks_up", up);
        rank.addProperty("ranks_down", down);
        JsonObject info = new JsonObject();
        info.addProperty("+", up);
        info.addProperty("-", down);
        info.addProperty("id", string(comment, "id"));
        JsonObject out = new JsonObject();
        out.add(comment.get("parent_id").isJsonNull() ? "comment" : "reply", info);
        out.addProperty("conversation_id", conversationId);
        out.addProperty("operation", operation);
        return out;
    }

    private JsonObject reportComment(String conversationId, JsonObject body, String userId) {
        JsonObject comment = comment(conversationId, string(body, "message_id"));
        JsonObject report = body.deepCopy();
        report.addProperty("conversation_id", conversationId);
        report.addProperty("reporter", userId);
        reports.add(report);
        JsonObject out = new JsonObject();
        out.addProperty("id", string(comment, "id"));
        out.addProperty("conversation_id", conversationId);
        return out;
    }

    private JsonObject createComment(String postId, JsonObject body, String userId) {
        String conversationId = body.has("conversation_id") && !body.get("conversation_id").isJsonNull()
                ? string(body, "conversation_id") : postId;
        conversationId = conversationId != null && spot != null && conversationId.equals(spot + "_" + postId) ? postId : conversationId;
        if (conversationId == null || !body.has("content")) {
            throw new IllegalArgumentException("a comment needs a conversation and content");
        }
        List<JsonObject> comments = conversations.computeIfAbsent(conversationId, k -> new ArrayList<>());
        JsonObject comment = new JsonObject();
        String parentId = body.has("parent_id") && !body.get("parent_id").isJsonNull() ? string(body, "parent_id") : null;
        JsonObject parent = parentId == null ? null : find(comments, parentId);
        if (parentId != null && parent == null) {
            throw new IllegalArgumentException("no comment " + parentId);
        }
        // A guest writes under the nickname the comment's metadata carries.
        JsonObject metadata = body.getAsJsonObject("metadata");
        if (string(metadata, "display_name") != null && !users.get(userId).get("registered").getAsBoolean()) {
            users.get(userId).addProperty("display_name", string(metadata, "display_name"));
        }
        comment.addProperty("id", "c" + (nextId++));
        comment.add("content", namedMentions(body.getAsJsonArray("content")));
        comment.addProperty("deleted", false);
        comment.addProperty("edited", false);
        comment.addProperty("depth", parent == null ? 0 : parent.get("depth").getAsInt() + 1);
        comment.addProperty("parent_id", parentId);
        comment.addProperty("root_comment", parent == null ? null
                : (parent.get("root_comment").isJsonNull() ? parentId : string(parent, "root_comment")));
        comment.addProperty("published", true);
        double now = System.currentTimeMillis() / 1000.0;
        comment.addProperty("time", now);
        comment.addProperty("written_at", now);
        comment.addProperty("user_id", userId);
        JsonObject rank = new JsonObject();
        rank.addProperty("ranked_by_current_user", 0);
        rank.addProperty("ranks_down", 0);
        rank.addProperty("ranks_up", 0);
        comment.add("rank", rank);
        if (body.has("additional_data")) {
            comment.add("additional_data", body.get("additional_data"));
        }
        comments.add(comment);
        return withUsers(withReplies(comments, comment));
    }

    /** A mention of a known user carries that user's display name, as the client shows "@name" from it. */
    private JsonArray namedMentions(JsonArray content) {
        for (JsonElement part : content) {
            JsonObject item = part.getAsJsonObject();
            JsonObject user = item.has("id") && !item.get("id").isJsonNull() ? users.get(string(item, "id")) : null;
            if ("user-mention".equals(item.has("type") ? string(item, "type") : null) && user != null) {
                item.add("displayName", user.get("display_name"));
            }
        }
        return content;
    }

    private JsonObject editComment(String postId, JsonObject body, String userId) {
        String messageId = string(body, "message_id");
        for (List<JsonObject> comments : conversations.values()) {
            JsonObject comment = find(comments, messageId);
            if (comment != null) {
                if (!userId.equals(string(comment, "user_id"))) {
                    throw new IllegalArgumentException("only the writer may edit a comment");
                }
                comment.add("content", namedMentions(body.getAsJsonArray("content")));
                comment.addProperty("edited", true);
                return withUsers(withReplies(comments, comment));
            }
        }
        throw new IllegalArgumentException("no comment " + messageId);
    }

    private JsonObject readConversation(String conversationId, JsonObject body, String userId) {
        List<JsonObject> all = conversations.getOrDefault(conversationId, new ArrayList<>());
        String parentId = body.has("parent_id") && !body.get("parent_id").isJsonNull() ? string(body, "parent_id") : null;
        String sort = body.has("sort_by") && !body.get("sort_by").isJsonNull() ? string(body, "sort_by") : "newest";
        int offset = body.has("offset") ? body.get("offset").getAsInt() : 0;
        int count = body.has("count") ? body.get("count").getAsInt() : 16;
        // The "my_comments" filter tab lists the reader's own comments only.
        boolean mine = "my_comments".equals(body.has("tab_id") && !body.get("tab_id").isJsonNull() ? string(body, "tab_id") : null);
        List<JsonObject> level = new ArrayList<>();
        for (JsonObject comment : all) {
            String parent = comment.get("parent_id").isJsonNull() ? null : string(comment, "parent_id");
            if ((parentId == null ? parent == null : parentId.equals(parent)) && (!mine || userId.equals(string(comment, "user_id")))) {
                level.add(comment);
            }
        }
        if (!"oldest".equals(sort)) {
            java.util.Collections.reverse(level);
        }
        JsonArray page = new JsonArray();
        JsonObject usersOut = new JsonObject();
        for (int i = offset; i < Math.min(level.size(), offset + count); i++) {
            JsonObject comment = withReplies(all, level.get(i), body.has("depth") ? body.get("depth").getAsInt() : Integer.MAX_VALUE);
            page.add(comment);
            collectUsers(comment, usersOut);
        }
        JsonObject conversation = new JsonObject();
        conversation.add("comments", page);
        conversation.addProperty("conversation_id", spot == null || spot.isEmpty() ? conversationId : spot + "_" + conversationId);
        conversation.addProperty("has_next", offset + count < level.size());
        conversation.addProperty("max_depth", 2);
        conversation.addProperty("messages_count", all.size());
        conversation.addProperty("offset", Math.min(level.size(), offset + count));
        conversation.addProperty("sort_by", "oldest".equals(sort) ? "oldest" : "newest");
        conversation.add("users", usersOut);
        conversation.addProperty("community_question", "");
        conversation.addProperty("read_only", false);
        JsonObject out = new JsonObject();
        out.add("conversation", conversation);
        out.add("user", users.get(userId));
        return out;
    }

    private JsonObject filterTabs(String conversationId, String userId) {
        List<JsonObject> all = conversations.getOrDefault(conversationId, new ArrayList<>());
        int mine = 0;
        for (JsonObject comment : all) {
            if (userId.equals(string(comment, "user_id"))) {
                mine++;
            }
        }
        JsonArray tabs = new JsonArray();
        tabs.add(tab("all", "All", all.size()));
        tabs.add(tab("my_comments", "My comments", mine));
        JsonObject out = new JsonObject();
        out.add("tabs", tabs);
        return out;
    }

    private JsonObject realtime(JsonObject body) {
        JsonObject data = new JsonObject();
        JsonObject counts = new JsonObject();
        JsonObject online = new JsonObject();
        JsonObject newMessages = new JsonObject();
        JsonObject request = body.getAsJsonObject("data");
        if (request != null && request.has("conversation/count-messages")) {
            for (JsonElement entry : request.getAsJsonArray("conversation/count-messages")) {
                String id = string(entry.getAsJsonObject(), "conversation_id");
                String post = spot != null && !spot.isEmpty() && id.startsWith(spot + "_") ? id.substring(spot.length() + 1) : id;
                int comments = 0;
                int replies = 0;
                // New messages: the comments written after the request's timestamp (seconds).
                JsonArray fresh = new JsonArray();
                for (JsonObject comment : conversations.getOrDefault(post, new ArrayList<>())) {
                    if (comment.get("parent_id").isJsonNull()) {
                        comments++;
                    } else {
                        replies++;
                    }
                    if (body.has("timestamp") && comment.get("time").getAsDouble() > body.get("timestamp").getAsLong()) {
                        fresh.add(withUsers(withReplies(conversations.get(post), comment)));
                    }
                }
                newMessages.add(id, fresh);
                JsonObject count = new JsonObject();
                count.addProperty("Comments", comments);
                count.addProperty("Replies", replies);
                JsonArray list = new JsonArray();
                list.add(count);
                counts.add(id, list);
                JsonObject viewing = new JsonObject();
                viewing.addProperty("count", sessions.size());
                JsonArray viewers = new JsonArray();
                viewers.add(viewing);
                online.add(id, viewers);
            }
        }
        data.add("conversation/count-messages", counts);
        data.add("online/users-count", online);
        data.add("conversation/new-messages", newMessages);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("next_fetch", System.currentTimeMillis() / 1000 + 5);
        out.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return out;
    }

    private JsonObject profile(String profileId, String userId) {
        JsonObject user = users.get(profileId);
        if (user == null) {
            return null;
        }
        int comments = 0;
        for (List<JsonObject> list : conversations.values()) {
            for (JsonObject comment : list) {
                if (profileId.equals(string(comment, "user_id"))) {
                    comments++;
                }
            }
        }
        int followers = 0;
        for (Set<String> followed : follows.values()) {
            if (followed.contains(profileId)) {
                followers++;
            }
        }
        JsonObject base = new JsonObject();
        base.addProperty("id", profileId);
        base.add("image_id", user.get("image_id"));
        base.add("display_name", user.get("display_name"));
        base.addProperty("following", follows.getOrDefault(profileId, new HashSet<>()).contains(userId));
        base.addProperty("followed", follows.getOrDefault(userId, new HashSet<>()).contains(profileId));
        base.addProperty("number_of_likes_received", 0);
        base.add("user_name", user.get("user_name"));
        base.addProperty("score", comments);
        base.addProperty("is_online", true);
        base.addProperty("private_profile", false);
        base.add("registered", user.get("registered"));
        base.addProperty("location", "");
        for (String flag : new String[] {"is_admin", "is_super_admin", "is_moderator", "is_journalist"}) {
            base.addProperty(flag, false);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("total_likes", 0);
        summary.addProperty("total_likes_received", 0);
        summary.addProperty("total_comments", comments);
        JsonObject out = new JsonObject();
        out.add("base", base);
        out.add("summary", summary);
        out.addProperty("mutual", followers);
        return out;
    }

    private JsonObject posts(String profileId, int offset, int count) {
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> conversation : conversations.entrySet()) {
            for (JsonObject comment : conversation.getValue()) {
                if (!profileId.equals(string(comment, "user_id"))) {
                    continue;
                }
                JsonObject message = new JsonObject();
                message.addProperty("type", comment.get("parent_id").isJsonNull() ? "comment" : "reply");
                message.add("id", comment.get("id"));
                message.add("time", comment.get("time"));
                // A reply names the writer replied to, who is among the page's users.
                JsonObject parent = comment.get("parent_id").isJsonNull() ? null : find(conversation.getValue(), string(comment, "parent_id"));
                message.addProperty("reply_to", parent == null ? "" : string(parent, "user_id"));
                JsonArray content = new JsonArray();
                for (JsonElement part : comment.getAsJsonArray("content")) {
                    JsonObject text = new JsonObject();
                    text.add("id", comment.get("id"));
                    JsonObject source = part.getAsJsonObject();
                    text.addProperty("text", source.has("text") ? string(source, "text") : "");
                    text.addProperty("type", source.has("type") ? string(source, "type") : "text");
                    content.add(text);
                }
                message.add("content", content);
                JsonArray messages = new JsonArray();
                messages.add(message);
                JsonObject article = new JsonObject();
                for (String key : new String[] {"url", "type", "title", "service", "image_id", "description", "thumbnail_url"}) {
                    article.addProperty(key, "");
                }
                article.addProperty("width", 0);
                article.addProperty("height", 0);
                JsonObject data = new JsonObject();
                data.addProperty("spot_id", "sp_local");
                data.addProperty("conversation_id", conversation.getKey());
                data.add("conversation", article);
                data.addProperty("user_messages_count", 1);
                data.add("messages", messages);
                JsonObject item = new JsonObject();
                item.add("type", message.get("type"));
                item.add("data", data);
                items.add(item);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + count); i++) {
            page.add(items.get(i));
        }
        JsonObject cursor = new JsonObject();
        cursor.addProperty("offset", Math.min(items.size(), offset + count));
        cursor.addProperty("count", page.size());
        cursor.addProperty("has_next", offset + count < items.size());
        JsonObject usersOut = new JsonObject();
        if (users.containsKey(profileId)) {
            usersOut.add(profileId, users.get(profileId));
        }
        for (int i = 0; i < page.size(); i++) {
            String repliedTo = string(page.get(i).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("messages").get(0).getAsJsonObject(), "reply_to");
            if (users.containsKey(repliedTo)) {
                usersOut.add(repliedTo, users.get(repliedTo));
            }
        }
        JsonObject out = new JsonObject();
        out.add("cursor", cursor);
        out.add("items", page);
        out.add("users", usersOut);
        return out;
    }

    private static JsonObject tab(String id, String label, int count) {
        JsonObject tab = new JsonObject();
        tab.addProperty("id", id);
        tab.addProperty("label", label);
        tab.addProperty("count", count);
        JsonArray sortOptions = new JsonArray();
        sortOptions.add("best");
        sortOptions.add("newest");
        sortOptions.add("oldest");
        tab.add("sort_options", sortOptions);
        return tab;
    }

    private JsonObject withReplies(List<JsonObject> all, JsonObject comment) {
        return withReplies(all, comment, Integer.MAX_VALUE);
    }

    /**
     * A copy of the comment with its direct replies nested under "replies" (oldest first), theirs under them, [depth]
     * levels counting the comment's own; deeper replies are counted, and left for a read of their parent's replies.
     */
    private JsonObject withReplies(List<JsonObject> all, JsonObject comment, int depth) {
        JsonObject copy = comment.deepCopy();
        JsonArray replies = new JsonArray();
        int count = 0;
        for (JsonObject candidate : all) {
            if (!candidate.get("parent_id").isJsonNull() && string(comment, "id").equals(string(candidate, "parent_id"))) {
                count++;
                if (depth > 1) {
                    replies.add(withReplies(all, candidate, depth - 1));
                }
            }
        }
        copy.add("replies", replies);
        if (copy.has("rank")) {
            Integer vote = votes.getOrDefault(string(comment, "id"), new HashMap<>()).get(viewer);
            copy.getAsJsonObject("rank").addProperty("ranked_by_current_user", vote == null ? 0 : vote);
        }
        copy.addProperty("replies_count", count);
        copy.addProperty("total_replies_count", count);
        copy.addProperty("has_next", replies.size() < count);
        copy.addProperty("offset", replies.size());
        return copy;
    }

    private JsonObject withUsers(JsonObject comment) {
        JsonObject usersOut = new JsonObject();
        collectUsers(comment, usersOut);
        comment.add("users", usersOut);
        return comment;
    }

    private void collectUsers(JsonObject comment, JsonObject into) {
        String writer = string(comment, "user_id");
        if (writer != null && users.containsKey(writer)) {
            JsonObject user = users.get(writer).deepCopy();
            user.addProperty("is_muted", muted.getOrDefault(viewer, new HashSet<>()).contains(writer));
            into.add(writer, user);
        }
        comment.add("users", into);
        if (comment.has("replies")) {
            for (JsonElement reply : comment.getAsJsonArray("replies")) {
                collectUsers(reply.getAsJsonObject(), into);
            }
        }
    }

    private static JsonObject find(List<JsonObject> comments, String id) {
        for (JsonObject comment : comments) {
            if (id != null && id.equals(string(comment, "id"))) {
                return comment;
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject parse(String text) {
        if (text == null || text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }
}
