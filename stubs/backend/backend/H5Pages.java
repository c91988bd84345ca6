// Stands in for the app's server (see LocalBackend): the H5 pages the app opens in its web container on
// CpsConstant.getBaseUrl(), filled from the data set, and the files it downloads.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A page is a template in data/h5: {{name}} takes a value HTML-escaped, {{&name}} as it is.
 */
final class H5Pages {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{\\{(&?)(\\w+)}}");

    private H5Pages() {
    }

    static void register() {
        LocalBackend.on("/known/detail/article", H5Pages::article);
        LocalBackend.on("/known/search/result", H5Pages::searchResult);
        LocalBackend.on("/login/protocol", H5Pages::protocol);
        LocalBackend.onPrefix("/download/", H5Pages::download);
        LocalBackend.on("/shopCart", H5Pages::shopCart);
        LocalBackend.on("/tool", H5Pages::tool);
        LocalBackend.on("/planner/detail", H5Pages::plannerCard);
    }

    /**
     * The shopping cart of the user whose session is given (token); without one the page asks the app for the session
     * and comes back with it; an unknown session is refused.
     */
    private static Reply shopCart(Request request) throws IOException {
        String token = request.param("token");
        if (token == null || token.isEmpty()) {
            return Reply.html(render("shop_cart.html", values("signed", "false")));
        }
        String userId = Store.userOf(token);
        if (userId == null) {
            return Reply.html(render("missing.html", values("title", "请先登录"))).status(401);
        }
        StringBuilder entries = new StringBuilder();
        for (JsonObject entry : Query.objects(Store.list("order_cart"))) {
            if (!userId.equals(Query.text(entry, "userId"))) {
                continue;
            }
            JsonObject commodity = entry.getAsJsonObject("commodity");
            JsonObject goods = commodity.getAsJsonArray("goodsList").get(0).getAsJsonObject();
            entries.append("<label class=\"entry\"><input type=\"checkbox\" name=\"cart\" value=\"")
                    .append(escape(Query.text(entry, "cartId"))).append("\"><span class=\"name\">")
                    .append(escape(Query.text(commodity, "showName"))).append("<br><span class=\"meta\">")
                    .append(escape(Query.text(commodity, "areaCodeName"))).append(" ×")
                    .append(escape(Query.text(entry, "goodsNumber"))).append("</span></span><span class=\"price\">")
                    .append(escape(Query.text(goods, "sales"))).append("元</span></label>\n");
        }
        if (entries.length() == 0) {
            entries.append("<p class=\"empty\">购物车还是空的</p>\n");
        }
        Map<String, String> values = values("signed", "true");
        values.put("entries", entries.toString());
        return Reply.html(render("shop_cart.html", values));
    }

    /** An intelligent tool of the home's tool tree by its code. */
    private static Reply tool(Request request) throws IOException {
        for (JsonObject category : Query.objects(Store.list("home_tools"))) {
            JsonObject tool = Query.find(category.getAsJsonArray("navigationList"), "code", request.param("code"));
            if (tool != null) {
                return Reply.html(render("tool.html", values("name", Query.text(tool, "name"),
                        "category", Query.text(category, "categoryName"), "description", Query.text(tool, "description"))));
            }
        }
        return Reply.html(render("missing.html", values("title", "工具不存在"))).status(404);
    }

    /** A planner's card (mchUserId): the planner's IM user of data/im_users.json, with its merchant. */
    private static Reply plannerCard(Request request) throws IOException {
        JsonObject planner = Query.find(Store.list("im_users"), "imUserId", request.param("mchUserId"));
        if (planner == null || !"MERCHANT_USER".equals(Query.text(planner, "imUserType"))) {
            return Reply.html(render("missing.html", values("title", "规划师不存在"))).status(404);
        }
        return Reply.html(render("planner.html", values("name", Query.text(planner, "userName"),
                "icon", Query.text(planner, "userIcon"), "merchant", Query.text(planner, "mchName"))));
    }

    /** An article of the knowledge section by id. */
    private static Reply article(Request request) throws IOException {
        JsonObject article = Query.find(Store.list("articles"), "id", request.param("id"));
        if (article == null) {
            return Reply.html(render("missing.html", values("title", "文章不存在或已下架"))).status(404);
        }
        Map<String, String> values = values("id", Query.text(article, "id"), "title", Query.text(article, "title"),
                "author", Query.text(article, "author"), "publishTime", Query.text(article, "publishTime"),
                "summary", Query.text(article, "summary"), "base", Store.baseUrl());
        values.put("paragraphs", paragraphs(article));
        return Reply.html(render("article.html", values));
    }

    /** The knowledge section's content types by the search page's tab name. */
    private static final String[][] SEARCH_TABS = {{"question", "1", "问题"}, {"article", "2", "文章"},
            {"answer", "3", "回答"}, {"video", "5", "视频"}};

    /**
     * The search page (keyword, type = question/article/answer/video): the contents of that type whose title or text
     * holds the keyword; articles link to their page.
     */
    private static Reply searchResult(Request request) throws IOException {
        String keyword = request.param("keyword") == null ? "" : request.param("keyword");
        String type = request.param("type") == null ? "question" : request.param("type");
        String[] tab = null;
        StringBuilder tabs = new StringBuilder();
        for (String[] each : SEARCH_TABS) {
            boolean current = each[0].equals(type);
            tab = current ? each : tab;
            tabs.append("<a class=\"tab").append(current ? " on" : "").append("\" href=\"/known/search/result?keyword=")
                    .append(java.net.URLEncoder.encode(keyword, "UTF-8")).append("&amp;type=").append(each[0]).append("\">")
                    .append(each[2]).append("</a>");
        }
        if (tab == null) {
            return Reply.html(render("missing.html", values("title", "没有这种搜索结果"))).status(404);
        }
        StringBuilder rows = new StringBuilder();
        for (JsonObject content : Query.keyword(Query.where(Query.objects(SavvyArea.data().getAsJsonArray("contents")),
                "type", tab[1]), keyword, "title", "contentText")) {
            String title = escape(Query.text(content, "title"));
            String link = Query.find(Store.list("articles"), "id", Query.text(content, "id")) == null ? null
                    : "/known/detail/article?id=" + escape(Query.text(content, "id"));
            rows.append("<li>").append(link == null ? "<b>" + title + "</b>" : "<a href=\"" + link + "\">" + title + "</a>")
                    .append("<p>").append(escape(Query.text(content, "contentText"))).append("</p></li>\n");
        }
        Map<String, String> values = values("keyword", keyword);
        values.put("tabs", tabs.toString());
        values.put("rows", rows.length() == 0 ? "<li class=\"empty\">暂无相关内容</li>" : rows.toString());
        return Reply.html(render("search.html", values));
    }

    /** An agreement by categoryCode; hideHeader=true leaves out the page's own header. */
    private static Reply protocol(Request request) throws IOException {
        JsonObject protocol = Query.find(Store.list("protocols"), "categoryCode", request.param("categoryCode"));
        if (protocol == null) {
            return Reply.html(render("missing.html", values("title", "协议不存在"))).status(404);
        }
        Map<String, String> values = values("title", Query.text(protocol, "title"), "updateTime", Query.text(protocol, "updateTime"));
        values.put("header", "true".equals(request.param("hideHeader")) ? "" : "<header><h1>" + escape(Query.text(protocol, "title")) + "</h1></header>");
        values.put("paragraphs", paragraphs(protocol));
        return Reply.html(render("protocol.html", values));
    }

    /** A file of data/files (e.g. the APK of an edition). */
    private static Reply download(Request request) throws IOException {
        String name = request.path.substring("/download/".length());
        Path file = Store.DATA.resolve("files").resolve(name).normalize();
        if (name.contains("/") || !Files.isRegularFile(file)) {
            return Reply.fail(404, "文件不存在: " + name).status(404);
        }
        return Reply.file(file, request.header("Range"));
    }

    private static Map<String, String> values(String... pairs) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    private static String paragraphs(JsonObject record) {
        StringBuilder html = new StringBuilder();
        JsonElement paragraphs = record.get("paragraphs");
        if (paragraphs != null && paragraphs.isJsonArray()) {
            for (JsonElement paragraph : paragraphs.getAsJsonArray()) {
                html.append("<p>").append(escape(paragraph.getAsString())).append("</p>\n");
            }
        }
        return html.toString();
    }

    static String render(String template, Map<String, String> values) throws IOException {
        String page = new String(Files.readAllBytes(Store.DATA.resolve("h5").resolve(template)), StandardCharsets.UTF_8);
        Matcher matcher = PLACEHOLDER.matcher(page);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value = values.get(matcher.group(2));
            value = value == null ? "" : matcher.group(1).isEmpty() ? escape(value) : value;
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
