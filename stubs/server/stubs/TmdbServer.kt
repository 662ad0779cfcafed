// Stand-in for the movie database's v3 API (api.themoviedb.org/3, not to be had here): a small working replacement
// over stubs/data/tmdb.json that answers the paths TmdbClient's callers request, each computed from the request.
// A request without api_key is refused with 401, as the real service does. Tests reach it by rewriting the host
// in their own OkHttpClient; the app's URL stays as written. Given a key store (stubs/tmdb/stand-in.p12, a self-signed
// certificate for api.themoviedb.org) and port 443 it answers over HTTPS, for a JVM whose hosts file maps the host
// to 127.0.0.1 and whose trust store holds that certificate (stubs/tmdb/hosts and truststore.p12: the start command,
// the screen tests).
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Loads the JSON data once when constructed and serves every path through a single context. Each
 * request flows from answer, which logs it in requests, decodes the query and checks api_key, to
 * route, which picks a builder by the path's segment count and names. Builders filter the stored
 * rows and reshape them through listItem, page and credit. The requests list is the only state
 * that changes after start.
 */
class TmdbServer(dataFile: File = File("stubs/data/tmdb.json"), port: Int = 0, keyStore: File? = null, host: String = "127.0.0.1") {
    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private fun rows(key: String) = data[key]!!.jsonArray.map { it.jsonObject }
    private val titles = mapOf("movie" to rows("movie"), "tv" to rows("tv"))
    private val people = rows("people")
    private val genres = rows("genres")
    private val collections = rows("collections")
    private val server: HttpServer = if (keyStore == null) HttpServer.create(InetSocketAddress(host, port), 0) else
        HttpsServer.create(InetSocketAddress(host, port), 0).apply { httpsConfigurator = HttpsConfigurator(tls(keyStore)) }

    /** A TLS context serving the key store's certificate (its password is "stand-in"). */
    private fun tls(keyStore: File): SSLContext {
        val password = "stand-in".toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    /** Every request's path after /3/ with its query, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    val port: Int get() = server.address.port

    fun start(): TmdbServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/3/")
        val rawQuery = exchange.requestURI.rawQuery.orEmpty()
        requests.add("$path?$rawQuery")
        val query = rawQuery.split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        // Only the api_key query parameter is checked, so a request that authenticates with a
        // bearer token in the Authorization header gets 401 here, unlike the real service, which
        // accepts such tokens.
        val found = if (query["api_key"].isNullOrBlank()) null else route(path.split('/'), query)
        val (status, body) = when {
            query["api_key"].isNullOrBlank() -> 401 to error(7, "Invalid API key: You must be granted a valid key.")
            found == null -> 404 to error(34, "The resource you requested could not be found.")
            else -> 200 to found
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(code: Int, message: String) = buildJsonObject { put("status_code", code); put("status_message", message); put("success", false) }

    private fun route(p: List<String>, q: Map<String, String>): JsonObject? = when {
        p.size == 2 && p[0] == "search" && p[1] in titles -> search(p[1], q)
        p.size == 2 && p[0] == "find" && q["external_source"] == "imdb_id" -> find(p[1])
        p.size == 3 && p[0] == "genre" && p[1] in titles && p[2] == "list" -> genreList(p[1])
        p.size == 2 && p[0] == "collection" -> collection(p[1])
        p.size == 2 && p[0] == "person" -> person(p[1], appended(q))
        p.size == 4 && p[0] == "tv" && p[2] == "season" -> season(p[1], p[3])
        p.size == 3 && p[0] in titles && p[2] in setOf("recommendations", "similar") -> related(p[0], p[1], p[2])
        p.size == 2 && p[0] in titles -> details(p[0], p[1], appended(q))
        else -> null
    }

    private fun appended(q: Map<String, String>) = q["append_to_response"].orEmpty().split(',').map { it.trim() }.toSet()

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString || it.content != "null" }?.content.orEmpty()

    private fun JsonObject.ints(key: String) = this[key]?.jsonArray?.map { it.jsonPrimitive.content.toInt() }.orEmpty()

    private fun JsonObject.list(key: String) = this[key]?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun byId(rows: List<JsonObject>, id: String) = rows.firstOrNull { it.text("id") == id }

    private fun date(type: String, row: JsonObject) = row.text(if (type == "tv") "first_air_date" else "release_date")

    private val listKeys = setOf("id", "title", "original_title", "release_date", "name", "original_name", "first_air_date",
        "poster_path", "vote_average", "overview", "genre_ids")

    private fun listItem(type: String, row: JsonObject, extra: Map<String, JsonElement> = emptyMap()) =
        JsonObject(row.filterKeys { it in listKeys } + ("media_type" to JsonPrimitive(type)) + extra)

    /**
     * Every match comes back on one page and any page parameter is ignored, unlike the real
     * service, which returns at most 20 results per page.
     */
    private fun page(items: List<JsonObject>) = buildJsonObject {
        put("page", 1); put("results", JsonArray(items)); put("total_results", items.size); put("total_pages", if (items.isEmpty()) 0 else 1)
    }

    /** Title or original title containing the query; the year (year / first_air_date_year) must match the date's. */
    private fun search(type: String, q: Map<String, String>): JsonObject {
        val text = q["query"].orEmpty().trim()
        val year = q[if (type == "tv") "first_air_date_year" else "year"].orEmpty()
        val names = if (type == "tv") listOf("name", "original_name") else listOf("title", "original_title")
        return page(if (text.isEmpty()) emptyList() else titles[type]!!
            .filter { row -> names.any { row.text(it).contains(text, ignoreCase = true) } && date(type, row).startsWith(year) }
            .map { listItem(type, it).let { item -> JsonObject(item - "media_type") } })
    }

    private fun find(imdbId: String) = buildJsonObject {
        for (type in titles.keys) put("${type}_results", JsonArray(titles[type]!!.filter { it.text("imdb_id") == imdbId }.map { listItem(type, it) }))
        put("person_results", JsonArray(emptyList()))
    }

    private fun genreList(type: String) = buildJsonObject {
        val used = titles[type]!!.flatMap { it.ints("genre_ids") }.toSet()
        // Only genres used by some stored title are listed, unlike the real service, which lists
        // every genre for the type.
        put("genres", JsonArray(genres.filter { it.text("id").toInt() in used }))
    }

    private fun person(id: String, append: Set<String>): JsonObject? {
        val person = byId(people, id) ?: return null
        if ("combined_credits" !in append) return person
        fun credits(role: String, keys: List<String>) = JsonArray(titles.flatMap { (type, rows) ->
            rows.flatMap { row -> row.list(role).filter { it.text("person") == id }.map { credit ->
                listItem(type, row, keys.associateWith { credit[it]!! }) } } })
        return JsonObject(person + ("combined_credits" to buildJsonObject {
            put("cast", credits("cast", listOf("character"))); put("crew", credits("crew", listOf("job", "department")))
        }))
    }

    private fun credit(entry: JsonObject, keys: List<String>): JsonObject {
        val person = byId(people, entry.text("person"))!!
        return JsonObject(person.filterKeys { it in setOf("id", "name", "profile_path") } + keys.associateWith { entry[it]!! })
    }

    private fun details(type: String, id: String, append: Set<String>): JsonObject? {
        val row = byId(titles[type]!!, id) ?: return null
        val out = listItem(type, row).toMutableMap()
        out -= "media_type"
        for (key in listOf("backdrop_path", "runtime", "episode_run_time", "also_known_as")) row[key]?.let { out[key] = it }
        out["genres"] = JsonArray(genres.filter { it.text("id").toInt() in row.ints("genre_ids") })
        byId(collections, row.text("collection"))?.let { out["belongs_to_collection"] = JsonObject(it - "overview") }
        if (type == "tv") out["seasons"] = JsonArray(row.list("seasons").map { season ->
            JsonObject(season - "episodes" + ("episode_count" to JsonPrimitive(season.list("episodes").size))) })
        if ("credits" in append) out["credits"] = buildJsonObject {
            put("cast", JsonArray(row.list("cast").map { credit(it, listOf("character")) }))
            put("crew", JsonArray(row.list("crew").map { credit(it, listOf("job", "department")) }))
        }
        if ("videos" in append) out["videos"] = buildJsonObject { put("results", row["videos"] ?: JsonArray(emptyList())) }
        if ("keywords" in append) out["keywords"] = buildJsonObject {
            // Keyword ids are a hash of the name cut to 16 bits, so two names can share an id,
            // unlike the real service, which returns its stored keyword ids.
            put(if (type == "tv") "results" else "keywords", JsonArray(row["keywords"]!!.jsonArray.map { name ->
                buildJsonObject { put("id", name.jsonPrimitive.content.hashCode() and 0xffff); put("name", name) } }))
        }
        // Only imdb_id is returned, unlike the real service, whose external_ids also hold other
        // ids such as tvdb_id for series.
        if ("external_ids" in append) out["external_ids"] = buildJsonObject { put("imdb_id", row.text("imdb_id")) }
        return JsonObject(out)
    }

    /** Recommendations share a genre with the title, similar titles share a keyword. */
    private fun related(type: String, id: String, kind: String): JsonObject? {
        val row = byId(titles[type]!!, id) ?: return null
        val key = if (kind == "recommendations") "genre_ids" else "keywords"
        val mine = row[key]!!.jsonArray.toSet()
        return page(titles[type]!!.filter { it !== row && it[key]!!.jsonArray.any { k -> k in mine } }.map { listItem(type, it) })
    }

    private fun collection(id: String): JsonObject? {
        val collection = byId(collections, id) ?: return null
        return JsonObject(collection + ("parts" to JsonArray(titles["movie"]!!.filter { it.text("collection") == id }.map { listItem("movie", it) })))
    }

    private fun season(tvId: String, number: String): JsonObject? {
        val season = byId(titles["tv"]!!, tvId)?.list("seasons")?.firstOrNull { it.text("season_number") == number } ?: return null
        return JsonObject(season)
    }
}
