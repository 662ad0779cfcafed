// Stand-in for the movie site's API server (not to be had here): a small working replacement over stubs/data,
// answering each call from its request. Started by the README's start command and by the tests.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SiteServer(private val dataDir: File = File("stubs/data")) {
    private fun load(name: String) = Json.parseToJsonElement(File(dataDir, "$name.json").readText()).jsonObject
    private val data = load("site")
    private val catalog = load("catalog")
    private val community = load("community")
    private val news = load("news")
    private fun rows(from: JsonObject, key: String) = from[key]!!.jsonArray.map { it.jsonObject }.toMutableList()
    /**
     * The data files are read once into these lists and are never written back. Registrations,
     * sessions, follows, comments, requests, shares and reports made through the API live only in
     * memory and are lost when the server stops, whereas a real site keeps them.
     */
    private val users = data["users"]!!.jsonArray.map { it.jsonObject.toMutableMap() }.toMutableList()
    private val follows = rows(data, "follows")
    private val dictionaries = listOf("genres", "regions", "types").associateWith { rows(catalog, it) }
    private val movies = rows(catalog, "movies").map { movie ->
        JsonObject(movie + mapOf("type" to JsonPrimitive(name("types", movie.text("type_code"))),
            "region" to JsonPrimitive(name("regions", movie.text("region_code"))),
            "genres" to JsonArray(movie["genres"]!!.jsonArray.map { code ->
                buildJsonObject { put("name", name("genres", code.jsonPrimitive.content)); put("code", code.jsonPrimitive.content) } })))
    }
    private val collections = rows(catalog, "collections")
    private val tvShows = rows(catalog, "tv_shows")
    private val requestRows = rows(community, "requests")
    private val shareRows = rows(community, "shares")
    private val comments = rows(community, "comments")
    private val changelog = rows(news, "changelog")
    private val ads = rows(news, "ads")
    private val reports = ArrayList<JsonObject>()
    private val tasks = HashMap<Int, Transfer>()
    private var lastId = 1000
    private val sessions = HashMap<String, String>()
    private val codes = HashMap<String, String>()
    /**
     * Binds only to the loopback address on port 0, so the system picks a free port on each run
     * and clients reach the server through baseUrl, read after start. A public site keeps one
     * fixed address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Every request's "METHOD path", in order (path after /api/v1/; the two /api/ transfer paths keep "/api/"). */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** Paths (as logged in [requests]) that answer with the given HTTP status (media paths: 404) until removed, for tests of failing lines. */
    val failing: MutableMap<String, Int> = ConcurrentHashMap()

    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port

    fun start(): SiteServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** The update app-config.php offers instead of the data's own, and the SHA-256 it names (null: its package's). */
    @Volatile private var offered: Triple<Int, Boolean, String?>? = null

    /** Offers an update of this version code (forced or not); its package is served under downloads/. */
    fun offerUpdate(versionCode: Int, force: Boolean, sha256: String? = null) {
        offered = Triple(versionCode, force, sha256)
    }

    /** The package of a version: a few bytes of its own. */
    private fun apk(versionCode: Int) = "stub package $versionCode\n".repeat(64).toByteArray()

    private fun update(host: String) = offered?.let { (code, force, sha) ->
        buildJsonObject {
            put("version_code", code); put("version_name", "${code / 10}.${code % 10}.0"); put("min_version_code", 1)
            put("apk_url", "http://$host/downloads/app-$code.apk"); put("force", force); put("notes", "版本 $code：修复了一些问题。")
            // The SHA-256 is computed over the bytes apk generates for that version, unless
            // offerUpdate was given one.
            put("sha256", sha ?: MessageDigest.getInstance("SHA-256").digest(apk(code)).joinToString("") { "%02x".format(it) })
        }
    }

    /** Shows placed by hand (a test or the start command), each airing on its day too. */
    private val placed = java.util.concurrent.CopyOnWriteArrayList<Pair<String, LocalDate>>()

    /** Places the show of this name (its cn_name or search keyword) in the TV calendar on that day. */
    fun place(name: String, day: LocalDate = LocalDate.now()) {
        placed.add(name to day)
    }

    /** The code that auth-send-code.php mailed to this address (the stand-in prints it instead). */
    fun codeFor(email: String): String? = codes[email]

    private class Reply(val status: Int, val body: JsonElement)

    private fun ok(data: JsonElement, meta: JsonObject? = null) = Reply(200, buildJsonObject {
        put("success", true); put("data", data); meta?.let { put("meta", it) }; put("message", "")
    })

    private fun fail(status: Int, message: String) =
        Reply(status, buildJsonObject { put("success", false); put("data", JsonNull); put("message", message) })

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestURI.rawPath.startsWith("/media/")) return media(exchange)
        val path = exchange.requestURI.rawPath.removePrefix("/api/v1/")
        val method = exchange.requestMethod
        requests.add("$method $path")
        Regex("/downloads/app-(\\d+)\\.apk").matchEntire(path)?.let { match ->
            val bytes = apk(match.groupValues[1].toInt())
            exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            return
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
        val host = exchange.requestHeaders.getFirst("Host") ?: ("127.0.0.1:" + server.address.port)
        val reply = try {
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            failing[path]?.let { fail(it, "服务暂时不可用") } ?: route(method, path, query, body, user, host)
        } catch (e: IllegalArgumentException) {
            fail(400, "请求格式错误")
        }
        val bytes = reply.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: JsonObject, user: String?, host: String): Reply {
        val parts = path.split('/')
        return when {
            path == "app-config.php" -> ok(JsonObject(data["config"]!!.jsonObject + mapOf(
                "main_domain" to JsonPrimitive("http://$host"), "site_url" to JsonPrimitive("http://$host")) +
                listOfNotNull(update(host)?.let { "update" to it })))
            path == "auth-login.php" -> login(body)
            path == "auth-send-code.php" -> sendCode(body)
            path == "auth-register.php" -> register(body)
            path == "user-profile.php" -> userProfile(query["username"].orEmpty())
            path.startsWith("user/") -> userProfile(path.removePrefix("user/"))
            path in setOf("genres", "regions", "types") -> ok(JsonArray(dictionaries[path]!!))
            path == "ads.php" -> ok(JsonArray(ads.filter { it.bool("enabled") }.sortedByDescending { it.int("priority") }))
            path == "calendar" || path == "calendar.php" -> calendar(query)
            path == "movie-calendar.php" -> movieCalendar(query)
            path == "changelog.php" -> page(changelog.sortedByDescending { it.text("published_at") }.map { JsonObject(it - "content") }, query, 30)
            path == "changelog-detail.php" -> changelog.byId(query["id"])?.let { ok(it) } ?: fail(404, "更新记录不存在")
            path == "collections" -> page(collections.map { summary(it) }, query, 20)
            path == "discover.php" -> ok(buildJsonObject { put("collections", JsonArray(collections.take(8).map { summary(it) })) })
            path == "collection-detail.php" -> collection(query["slug"] ?: query["id"], query)
            parts[0] == "collections" && parts.size == 2 -> collection(parts[1], query)
            path == "movies" -> browse(query)
            path.matches(Regex("movie-(detail|related|sources|comments)\\.php")) ->
                movie(path.removePrefix("movie-").removeSuffix(".php"), query["slug"], query)
            parts[0] == "movies" && parts.size in 2..3 -> movie(parts.getOrElse(2) { "detail" }, parts[1], query)
            path == "daily-recommendations.php" -> daily()
            path == "latest" -> page(movies.sortedByDescending { it.text("updated_at") }.map { listItem(it) }, query, 20)
            path == "hot" -> page(movies.sortedByDescending { it.int("views") }.map { listItem(it) }, query, 20)
            path == "suggest" -> ok(JsonArray(query["q"].orEmpty().trim().let { q ->
                if (q.isEmpty()) emptyList() else movies.filter { it.has(q, "title", "aka") }.take(8).map { listItem(it) } }))
            path == "search" -> search(query)
            path == "search-extra.php" -> searchExtra(query)
            path == "activity" -> activity(query)
            path == "comment-list.php" -> page(commentsOn(query["target_type"].orEmpty(), query["target_id"]?.toIntOrNull() ?: 0), query, 30)
            path == "comments" && method == "POST" -> signedIn(user) { comment(it, body) }
            path == "comment-delete.php" -> signedIn(user) { deleteComment(it, query["id"]) }
            (path == "requests" || path == "shares") && method == "POST" -> signedIn(user) { write(path, it, body) }
            path == "requests" -> page(requestRows.sortedByDescending { it.int("id") }, query, 20)
            path == "shares" -> page(shareList(shareRows), query, 20)
            path == "request-detail.php" -> request(query["id"])
            parts[0] == "requests" && parts.size == 2 -> request(parts[1])
            parts[0] == "shares" && parts.size == 2 -> share(parts[1])
            path == "follow" -> signedIn(user) { follow(it, body) }
            path == "report" -> signedIn(user) { report(it, body) }
            path == "me" -> signedIn(user) { ok(profile(it)) }
            path == "account.php" -> signedIn(user) { account(it, query) }
            path == "/api/netdisk-transfer" -> signedIn(user) { createTransfer(body) }
            path == "/api/netdisk-transfer-status" -> transferStatus(query)
            else -> fail(404, "接口不存在")
        }
    }

    private inline fun signedIn(user: String?, block: (String) -> Reply) = if (user == null) fail(401, "请先登录") else block(user)

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content.orEmpty()

    private fun JsonObject.int(key: String) = text(key).toIntOrNull() ?: 0

    private fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

    private fun JsonObject.has(q: String, vararg keys: String) = keys.any { text(it).contains(q, ignoreCase = true) }

    private fun List<JsonObject>.byId(id: String?) = firstOrNull { it.text("id") == id?.trim() }

    private fun Map<String, JsonElement>.text(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()

    private fun name(kind: String, code: String) = dictionaries[kind]!!.firstOrNull { it.text("code") == code }?.text("name").orEmpty()

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** A page of [items] by the query's page and per_page, its pagination in the envelope's meta. */
    private fun page(items: List<JsonElement>, query: Map<String, String>, perPage: Int): Reply {
        val (page, per) = paging(query, perPage)
        return ok(JsonArray(items.drop((page - 1) * per).take(per)), meta(items.size, page, per))
    }

    private fun paging(query: Map<String, String>, perPage: Int) =
        (query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1) to (query["per_page"]?.toIntOrNull()?.coerceIn(1, 100) ?: perPage)

    private fun meta(total: Int, page: Int, per: Int) = buildJsonObject {
        put("total", total); put("page", page); put("per_page", per); put("total_pages", maxOf(1, (total + per - 1) / per))
    }

    private fun find(name: String) = users.firstOrNull { it.text("username").equals(name, true) || it.text("email").equals(name, true) }

    private fun profile(username: String) = buildJsonObject { put("username", find(username)?.text("username") ?: username) }

    private fun authReply(username: String): Reply {
        val token = UUID.randomUUID().toString()
        sessions[token] = username
        return ok(buildJsonObject { put("token", token); put("api_key", ""); put("user", profile(username)) })
    }

    private fun login(body: JsonObject): Reply {
        val name = listOf("username", "login", "account", "email").map { body.text(it) }.firstOrNull { it.isNotBlank() }.orEmpty()
        val user = find(name)
        if (user == null || user.text("password") != body.text("password")) return fail(401, "用户名或密码错误")
        return authReply(user.text("username"))
    }

    private fun checkNew(body: JsonObject): String? = when {
        body.text("username").isBlank() || body.text("email").isBlank() -> "请填写用户名和邮箱"
        body.text("password").length < 6 -> "密码至少 6 位"
        body.text("password") != body.text("confirm_password") -> "两次输入的密码不一致"
        find(body.text("username")) != null || find(body.text("email")) != null -> "用户名或邮箱已被注册"
        else -> null
    }

    private fun sendCode(body: JsonObject): Reply {
        checkNew(body)?.let { return fail(422, it) }
        // The six-digit code from SecureRandom is held in memory per address. The printing below
        // stands in for the mail a real sign-up sends.
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        codes[body.text("email")] = code
        println("[site stub] mail to ${body.text("email")}: 验证码 $code")
        return ok(buildJsonObject { put("message", "验证码已发送") })
    }

    private fun register(body: JsonObject): Reply {
        checkNew(body)?.let { return fail(422, it) }
        if (codes[body.text("email")] != body.text("code")) return fail(422, "验证码错误")
        codes.remove(body.text("email"))
        users.add(mutableMapOf("username" to JsonPrimitive(body.text("username")), "email" to JsonPrimitive(body.text("email")),
            "password" to JsonPrimitive(body.text("password"))))
        return authReply(body.text("username"))
    }

    private fun userProfile(username: String) = if (find(username) == null) fail(404, "用户不存在") else ok(profile(username))

    private fun account(username: String, query: Map<String, String>) = when (query["section"]) {
        "requests" -> page(requestRows.filter { it.text("username") == username }.sortedByDescending { it.int("id") }, query, 50)
        "shares" -> page(shareList(shareRows.filter { it.text("username") == username }), query, 50)
        else -> ok(buildJsonObject {
            put("profile", profile(username))
            put("shares", JsonArray(shareList(shareRows.filter { it.text("username") == username })))
            put("requests", JsonArray(requestRows.filter { it.text("username") == username }.sortedByDescending { it.int("id") }))
            put("following", JsonArray(follows.filter { it.text("follower") == username }.map { followUser(it.text("username")) }))
            put("followers", JsonArray(follows.filter { it.text("username") == username }.map { followUser(it.text("follower")) }))
        })
    }

    private fun followUser(username: String) = buildJsonObject {
        put("id", users.indexOfFirst { it.text("username") == username } + 1)
        put("title", username)
        put("username", username)
    }

    private fun follow(username: String, body: JsonObject): Reply {
        val target = find(body.text("username"))?.text("username") ?: return fail(404, "用户不存在")
        if (target == username) return fail(422, "不能关注自己")
        val index = follows.indexOfFirst { it.text("follower") == username && it.text("username") == target }
        return when (body.text("action")) {
            "follow" -> if (index >= 0) fail(409, "Already following") else {
                follows.add(buildJsonObject { put("follower", username); put("username", target) }); done(0, "已关注")
            }
            "unfollow" -> if (index < 0) fail(409, "Not following") else { follows.removeAt(index); done(0, "已取消关注") }
            else -> fail(422, "未知操作")
        }
    }

    /** An ActionResult. */
    private fun done(id: Int, message: String, deleted: Boolean = false, reported: Boolean = false) = ok(buildJsonObject {
        put("id", id); put("reported", reported); put("deleted", deleted); put("message", message)
    })

    // The keys of MovieListItem, MovieDetail, ShareItem and ShareDetail: data rows carry more (release_date, views, series,
    // sources; share_tag and status).
    private val listKeys = "id title aka slug year poster rating douban_id imdb_id type type_code region region_code genres is_completed updated_at url"
    private val detailKeys = "id title aka slug year poster rating douban_id imdb_id intro director actors is_completed type type_code " +
        "region region_code genres warning_tags url"
    private val shareKeys = "id title resource_type quality note username avatar created_at url resource_url extract_code status"
    private val shareDetailKeys = "id title resource_type quality note username avatar share_tag resource_url extract_code created_at"

    private fun JsonObject.only(keys: String) = JsonObject(filterKeys { it in keys.split(' ') })

    private fun listItem(movie: JsonObject) = movie.only(listKeys)

    private fun shareList(rows: List<JsonObject>) = rows.sortedByDescending { it.int("id") }.map { it.only(shareKeys) }

    private fun sources(movie: JsonObject, group: String) =
        movie["sources"]?.jsonObject?.get(group)?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun movie(part: String, slug: String?, query: Map<String, String>): Reply {
        val movie = movies.firstOrNull { it.text("slug") == slug } ?: return fail(404, "影片不存在")
        return when (part) {
            "related" -> ok(buildJsonObject {
                val series = movies.filter { it != movie && it.text("series").isNotEmpty() && it.text("series") == movie.text("series") }
                val codes = movie["genres"]!!.jsonArray.map { it.jsonObject.text("code") }
                put("series", JsonArray(series.map { listItem(it) }))
                put("related", JsonArray(movies.filter { other -> other != movie && other !in series &&
                    other["genres"]!!.jsonArray.any { it.jsonObject.text("code") in codes } }.map { listItem(it) }))
            })
            "sources" -> ok(buildJsonObject {
                for (group in listOf("online", "download")) put(group, JsonArray(sources(movie, group).map { JsonObject(it - "dead" - "duration" + ("url" to JsonPrimitive(mediaUrl(it.text("url"))))) }))
            })
            "comments" -> page(commentsOn("movie", movie.int("id")), query, 20)
            else -> ok(JsonObject(movie.only(detailKeys) + mapOf(
                "online_sources_count" to JsonPrimitive(sources(movie, "online").size),
                "download_sources_count" to JsonPrimitive(sources(movie, "download").size),
                "comments_count" to JsonPrimitive(commentsOn("movie", movie.int("id")).size))))
        }
    }

    private fun browse(query: Map<String, String>): Reply {
        val picked = movies.filter { movie ->
            (query["type"].isNullOrBlank() || movie.text("type_code") == query["type"]) &&
                (query["region"].isNullOrBlank() || movie.text("region_code") == query["region"]) &&
                (query["year"].isNullOrBlank() || query["year"] == "0" || movie.text("year") == query["year"]) &&
                (query["genre"].isNullOrBlank() || movie["genres"]!!.jsonArray.any { it.jsonObject.text("code") == query["genre"] })
        }
        val sorted = when (query["sort"]) {
            "rating" -> picked.sortedByDescending { it["rating"]?.jsonPrimitive?.doubleOrNull ?: 0.0 }
            "hot", "views" -> picked.sortedByDescending { it.int("views") }
            "year" -> picked.sortedByDescending { it.int("year") }
            else -> picked.sortedByDescending { it.text("updated_at") }
        }
        return page(sorted.map { listItem(it) }, query, 24)
    }

    /** Four movies a day, the window moving on by one each day. */
    private fun daily() = ok(JsonArray(List(minOf(4, movies.size)) { movies[(LocalDate.now().dayOfYear + it) % movies.size] }.map { listItem(it) }))

    private val weekdays = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /** The TV calendar of a month: each show airs weekly on its premiere's weekday until its last episode. */
    private fun calendar(query: Map<String, String>): Reply {
        val today = LocalDate.now()
        val year = query["year"]?.toIntOrNull() ?: today.year
        val month = query["month"]?.toIntOrNull() ?: today.monthValue
        if (month !in 1..12) return fail(422, "月份无效")
        val yearMonth = YearMonth.of(year, month)
        return ok(buildJsonObject {
            put("fetched_at", System.currentTimeMillis() / 1000); put("year", year); put("month", month); put("month_name", "${month}月")
            put("days", buildJsonObject {
                for (day in 1..yearMonth.lengthOfMonth()) {
                    val date = yearMonth.atDay(day)
                    put(day.toString(), buildJsonObject {
                        put("day", day); put("weekday", weekdays[date.dayOfWeek.value - 1])
                        put("shows", JsonArray(tvShows.mapNotNull { airing(it, date) }))
                    })
                }
            })
        })
    }

    /** A show's entry on a day it airs weekly, or on a day it was placed on (its episode counted from its start). */
    private fun airing(show: JsonObject, date: LocalDate): JsonObject? {
        val start = LocalDate.parse(show.text("start"))
        val episode = ChronoUnit.WEEKS.between(start, date).toInt() + 1
        val weekly = date >= start && date.dayOfWeek == start.dayOfWeek && episode <= show.int("episodes")
        if (!weekly && placed.none { (name, day) -> day == date && (name == show.text("cn_name") || name == show.text("search_keyword")) }) return null
        val number = episode.coerceIn(1, show.int("episodes"))
        return buildJsonObject {
            put("cn_name", show.text("cn_name")); put("en_name", show.text("en_name")); put("episode", "第${number}集")
            put("is_premiere", number == 1); put("is_finale", number == show.int("episodes")); put("search_keyword", show.text("search_keyword"))
        }
    }

    /** Release dates by tab: upcoming (from today), released (before today), popular (by views), else all by date. */
    private fun movieCalendar(query: Map<String, String>): Reply {
        val today = LocalDate.now().toString()
        val keyword = (query["query"] ?: query["q"] ?: query["keyword"]).orEmpty().trim()
        val tab = query["tab"].orEmpty()
        val picked = movies.filter { (keyword.isEmpty() || it.has(keyword, "title", "aka")) &&
            (query["region"].isNullOrBlank() || it.text("region_code") == query["region"]) }
        val sorted = when (tab) {
            "upcoming" -> picked.filter { it.text("release_date") >= today }.sortedBy { it.text("release_date") }
            "released" -> picked.filter { it.text("release_date") < today }.sortedByDescending { it.text("release_date") }
            "popular" -> picked.sortedByDescending { it.int("views") }
            else -> picked.sortedBy { it.text("release_date") }
        }
        val (page, per) = paging(query, 60)
        val slice = sorted.drop((page - 1) * per).take(per)
        return ok(buildJsonObject {
            put("page", page); put("per_page", per); put("tab", tab)
            put("groups", JsonArray(slice.groupBy { it.text("release_date") }.map { (date, list) ->
                val day = LocalDate.parse(date)
                buildJsonObject {
                    put("date", date); put("label", "${day.monthValue}月${day.dayOfMonth}日"); put("weekday", weekdays[day.dayOfWeek.value - 1])
                    put("is_today", date == today); put("movies", JsonArray(list.map { listItem(it) }))
                }
            }))
            put("items", JsonArray(slice.map { listItem(it) }))
        }, meta(sorted.size, page, per))
    }

    private fun summary(collection: JsonObject) = buildJsonObject {
        for (key in listOf("id", "slug", "title", "description")) put(key, collection[key]!!)
        put("movie_count", collection["movies"]!!.jsonArray.size)
    }

    private fun collection(key: String?, query: Map<String, String>): Reply {
        val collection = collections.firstOrNull { it.text("slug") == key } ?: collections.byId(key) ?: return fail(404, "片单不存在")
        val list = collection["movies"]!!.jsonArray.mapNotNull { slug -> movies.firstOrNull { it.text("slug") == slug.jsonPrimitive.content } }
        val (page, per) = paging(query, 50)
        return ok(JsonObject(collection + ("movies" to JsonArray(list.drop((page - 1) * per).take(per).map { listItem(it) }))),
            meta(list.size, page, per))
    }

    private fun search(query: Map<String, String>): Reply {
        val q = query["q"].orEmpty().trim()
        if (q.isEmpty()) return fail(422, "请输入搜索关键词")
        val hits = when (query["type"] ?: "movie") {
            "movie" -> movies.filter { it.has(q, "title", "aka") }.map { listItem(it) }
            "request" -> requestRows.filter { it.has(q, "title", "description") }.sortedByDescending { it.int("id") }
            "share" -> shareList(shareRows.filter { it.has(q, "title", "note") })
            else -> return fail(422, "不支持的搜索类型")
        }
        return page(hits, query, 20)
    }

    /** A media path of the data (/media/...) on this server. */
    private fun mediaUrl(url: String) = if (url.startsWith("/")) baseUrl + url else url

    /**
     * The online sources' media: /media/<slug>/<n>.m3u8 is an HLS media playlist of 10 s segments over the source's
     * duration, /media/<slug>/<n>/<i>.ts one segment (64 KiB of transport-stream packets carrying no picture), and
     * /media/<slug>/<file> a subtitle of the movie's data as SubRip, a line every 5 s.
     */
    private fun media(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        requests.add("GET $path")
        val parts = path.removePrefix("/media/").split('/')
        val movie = movies.firstOrNull { it.text("slug") == parts[0] }
        val source = movie?.let { sources(it, "online") }?.firstOrNull { it.text("url") == path }
        val subtitle = movie?.get("subtitles")?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.text("file") == parts.getOrNull(1) }
        val segment = movie?.let { sources(it, "online") }?.firstOrNull { it.text("url") == "/media/${parts[0]}/${parts.getOrNull(1)}.m3u8" }
        val (type, bytes) = when {
            path in failing -> null to ByteArray(0)
            source != null -> "application/vnd.apple.mpegurl" to playlist(parts[1].removeSuffix(".m3u8"), source.int("duration")).toByteArray()
            subtitle != null -> "application/x-subrip" to subtitle["lines"]!!.jsonArray.mapIndexed { i, line ->
                "${i + 1}\n00:00:%02d,000 --> 00:00:%02d,000\n${line.jsonPrimitive.content}\n".format(i * 5 + 1, i * 5 + 4)
            }.joinToString("\n").toByteArray()
            segment != null && parts.size == 3 -> "video/mp2t" to ByteArray(65536) { if (it % 188 == 0) 0x47 else 0xFF.toByte() }
            else -> null to ByteArray(0)
        }
        exchange.responseHeaders.add("Content-Type", type ?: "text/plain")
        exchange.sendResponseHeaders(if (type == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun playlist(n: String, seconds: Int) = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n")
        for (i in 0 until (seconds + 9) / 10) append("#EXTINF:${minOf(10, seconds - i * 10)}.0,\n$n/$i.ts\n")
        append("#EXT-X-ENDLIST\n")
    }

    /** Online, netdisk ("download") and magnet ("source") links of the movies and shares whose titles match q. */
    private fun searchExtra(query: Map<String, String>): Reply {
        val q = query["q"].orEmpty().trim()
        if (q.isEmpty()) return fail(422, "请输入搜索关键词")
        val hits = movies.filter { it.has(q, "title", "aka") }.flatMap { movie ->
            (sources(movie, "online") + sources(movie, "download")).map { source ->
                val kind = when (source.text("download_type")) { "" -> "online"; "magnet" -> "source"; else -> "download" }
                buildJsonObject {
                    put("id", movie.int("id") * 1000L + source.int("id")); put("type", kind)
                    put("title", movie.text("title") + " · " + source.text("name"))
                    put("label", when (kind) { "online" -> "在线播放"; "source" -> "磁力链接"; else -> "网盘资源" })
                    put("url", mediaUrl(source.text("url"))); put("extract_code", source["extract_code"] ?: JsonNull)
                    put("quality", source["quality"] ?: JsonNull); put("target_id", movie.int("id")); put("slug", movie.text("slug"))
                }
            }
        } + movies.filter { it.has(q, "title", "aka") }.flatMap { movie ->
            movie["subtitles"]?.jsonArray.orEmpty().map { it.jsonObject }.mapIndexed { i, subtitle ->
                buildJsonObject {
                    put("id", movie.int("id") * 1000L + 900 + i); put("type", "subtitle"); put("title", movie.text("title") + " · " + subtitle.text("name"))
                    put("label", "字幕"); put("url", mediaUrl("/media/" + movie.text("slug") + "/" + subtitle.text("file")))
                    put("target_id", movie.int("id")); put("slug", movie.text("slug"))
                }
            }
        } + shareRows.filter { it.has(q, "title", "note") }.map { share ->
            buildJsonObject {
                put("id", 1_000_000L + share.int("id")); put("type", if (share.text("resource_type") == "magnet") "source" else "download")
                put("title", share.text("title")); put("label", if (share.text("resource_type") == "magnet") "磁力链接" else "网盘资源")
                put("url", share.text("resource_url")); put("extract_code", share["extract_code"] ?: JsonNull)
                put("quality", share["quality"] ?: JsonNull); put("username", share.text("username")); put("target_id", share.int("id"))
            }
        }
        val type = when (query["type"]) { "netdisk" -> "download"; "magnet" -> "source"; else -> query["type"] }
        return page(hits.filter { if (type in setOf("online", "download", "source", "subtitle")) it.text("type") == type else it.text("type") != "subtitle" }, query, 20)
    }

    private fun activity(query: Map<String, String>): Reply {
        fun item(type: String, row: JsonObject, title: String, url: String) = buildJsonObject {
            put("type", type); put("id", row.int("id")); put("title", title); put("username", row.text("username"))
            put("created_at", row.text("created_at")); put("url", url)
        }
        val all = requestRows.map { item("request", it, it.text("title"), "$baseUrl/requests/${it.int("id")}") } +
            shareRows.map { item("share", it, it.text("title"), "$baseUrl/shares/${it.int("id")}") } +
            comments.map { row ->
                val slug = movies.firstOrNull { row.text("target_type") == "movie" && it.int("id") == row.int("target_id") }?.text("slug")
                item("comment", row, row.text("content"),
                    if (slug != null) "$baseUrl/movie/$slug" else "$baseUrl/${row.text("target_type")}s/${row.int("target_id")}")
            }
        val type = query["type"].orEmpty()
        return page(all.filter { type.isBlank() || it.text("type") == type }.sortedByDescending { it.text("created_at") }, query, 30)
    }

    private fun commentsOn(type: String, id: Int) = comments.filter { it.text("target_type") == type && it.int("target_id") == id }
        .sortedByDescending { it.int("id") }.map { JsonObject(it - listOf("target_type", "target_id")) }

    private fun comment(username: String, body: JsonObject): Reply {
        val type = body.text("target_type")
        val id = body.int("target_id")
        val target = when (type) { "movie" -> movies; "share" -> shareRows; "request" -> requestRows; else -> emptyList() }
        if (target.none { it.int("id") == id }) return fail(404, "评论对象不存在")
        if (body.text("content").isBlank()) return fail(422, "评论内容不能为空")
        comments.add(buildJsonObject {
            put("id", ++lastId); put("target_type", type); put("target_id", id); put("content", body.text("content").trim())
            put("username", username); put("created_at", now())
        })
        return done(lastId, "评论已发布")
    }

    private fun deleteComment(username: String, id: String?): Reply {
        val row = comments.byId(id) ?: return fail(404, "评论不存在")
        if (row.text("username") != username) return fail(403, "只能删除自己的评论")
        comments.remove(row)
        return done(row.int("id"), "评论已删除", deleted = true)
    }

    private fun request(id: String?) = requestRows.byId(id)?.let { ok(it) } ?: fail(404, "求片不存在")

    private fun share(id: String?): Reply {
        val row = shareRows.byId(id) ?: return fail(404, "分享不存在")
        return ok(JsonObject(row.only(shareDetailKeys) + mapOf("comments_count" to JsonPrimitive(commentsOn("share", row.int("id")).size),
            "resources" to JsonArray(listOf(buildJsonObject {
                put("id", 1); put("type", row.text("resource_type")); put("url", row.text("resource_url"))
                put("extract_code", row["extract_code"] ?: JsonNull)
            })))))
    }

    /** POST requests / shares: create, or {action:"update"|"delete", id} on one of the user's own. */
    private fun write(path: String, username: String, body: JsonObject): Reply {
        val rows = if (path == "requests") requestRows else shareRows
        val noun = if (path == "requests") "求片" else "分享"
        val action = body.text("action")
        val index = rows.indexOfFirst { it.int("id") == body.int("id") }
        if (action == "update" || action == "delete") {
            if (index < 0) return fail(404, "${noun}不存在")
            if (rows[index].text("username") != username) return fail(403, "只能修改自己的$noun")
            if (action == "delete") return rows.removeAt(index).let { done(it.int("id"), "已删除", deleted = true) }
        }
        val keys = if (path == "requests") listOf("title", "year", "type", "description") else listOf("title", "resource_url", "note", "quality", "extract_code")
        val url = body.text("resource_url").trim()
        if (body.text("title").isBlank()) return fail(422, "请填写标题")
        if (path == "shares" && !url.startsWith("http") && !url.startsWith("magnet:")) return fail(422, "资源链接无效")
        var fields = body.filterKeys { it in keys }
        if (path == "shares") fields = fields + ("resource_type" to JsonPrimitive(if (url.startsWith("magnet:")) "magnet" else "netdisk"))
        if (action == "update") {
            rows[index] = JsonObject(rows[index] + fields)
            return done(rows[index].int("id"), "已更新")
        }
        rows.add(JsonObject(fields + mapOf("id" to JsonPrimitive(++lastId), "username" to JsonPrimitive(username),
            "created_at" to JsonPrimitive(now()), "status" to JsonPrimitive(if (path == "requests") "pending" else "published"))))
        return done(lastId, "已提交")
    }

    private fun report(username: String, body: JsonObject): Reply {
        if (body.int("movie_id") != 0 && movies.none { it.int("id") == body.int("movie_id") }) return fail(404, "影片不存在")
        reports.add(JsonObject(body + ("username" to JsonPrimitive(username))))
        return done(body.int("resource_id"), "感谢反馈，我们会尽快处理", reported = true)
    }

    // Netdisk transfer: a task moves on one step per status poll; a source that the data marks dead fails.
    private class Transfer(val id: Int, val token: String, val url: String, val password: String, val dead: Boolean, val outputUrl: String) {
        var polls = 0
        val outputPassword = UUID.randomUUID().toString().take(4)
    }

    private fun createTransfer(body: JsonObject): Reply {
        val url = body.text("url").trim()
        val host = runCatching { URI(url).host?.lowercase() }.getOrNull().orEmpty()
        if (listOf("quark.cn", "baidu.com", "xunlei.com").none { host == it || host.endsWith(".$it") }) {
            return fail(422, "仅支持夸克、百度、迅雷网盘链接")
        }
        val dead = movies.flatMap { sources(it, "download") }.any { it.text("url") == url && it.bool("dead") }
        // Task ids count up from the size of the in-memory map.
        val task = Transfer(tasks.size + 1, UUID.randomUUID().toString(), url, body.text("password"), dead,
            "https://$host/s/" + UUID.randomUUID().toString().replace("-", "").take(12))
        tasks[task.id] = task
        return ok(transferJson(task))
    }

    private fun transferStatus(query: Map<String, String>): Reply {
        val task = tasks[query["task_id"]?.toIntOrNull()] ?: return fail(404, "任务不存在")
        if (task.token != query["token"]) return fail(403, "任务令牌不匹配")
        task.polls++
        return ok(transferJson(task))
    }

    private fun transferJson(task: Transfer) = buildJsonObject {
        val status = when {
            task.polls == 0 -> "pending"
            task.dead && task.polls >= 2 -> "failed"
            task.polls >= 3 -> "succeeded"
            else -> "processing"
        }
        put("task_id", task.id); put("status", status); put("url", task.url); put("source_url", task.url)
        put("password", task.password); put("token", task.token)
        if (status == "succeeded") { put("output_url", task.outputUrl); put("output_password", task.outputPassword) }
        put("message", when (status) { "failed" -> "分享链接已失效，请换其他资源"; "succeeded" -> "转存完成"; else -> "正在转存" })
    }
}
