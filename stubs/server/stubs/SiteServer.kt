// Stand-in for the movie site's API server (not to be had here): a small working replacement over stubs/data,
// answering each call from its request. Started by the README's start command and by the tests.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class SiteServer(dataDir: File = File("stubs/data")) {
    private val data = Json.parseToJsonElement(File(dataDir, "site.json").readText()).jsonObject
    private val users = data["users"]!!.jsonArray.map { it.jsonObject.toMutableMap() }.toMutableList()
    private val follows = data["follows"]!!.jsonArray.map { it.jsonObject }.toMutableList()
    private val sessions = HashMap<String, String>()
    private val codes = HashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Every request's "METHOD path", in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    val baseUrl: String get() = "http://127.0.0.1:" + server.address.port

    fun start(): SiteServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** The code that auth-send-code.php mailed to this address (the stand-in prints it instead). */
    fun codeFor(email: String): String? = codes[email]

    private class Reply(val status: Int, val body: JsonElement)

    private fun ok(data: JsonElement) = Reply(200, buildJsonObject { put("success", true); put("data", data) })

    private fun fail(status: Int, message: String) =
        Reply(status, buildJsonObject { put("success", false); put("message", message) })

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/api/v1/")
        requests.add(exchange.requestMethod + " " + path)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { sessions[it] }
        val host = exchange.requestHeaders.getFirst("Host") ?: ("127.0.0.1:" + server.address.port)
        val reply = when (path) {
            "app-config.php" -> ok(JsonObject(data["config"]!!.jsonObject + mapOf(
                "main_domain" to JsonPrimitive("http://$host"), "site_url" to JsonPrimitive("http://$host"))))
            "auth-login.php" -> login(body)
            "auth-send-code.php" -> sendCode(body)
            "auth-register.php" -> register(body)
            "me" -> if (user == null) fail(401, "请先登录") else ok(profile(user))
            "account.php" -> if (user == null) fail(401, "请先登录") else ok(account(user))
            "user-profile.php" -> userProfile(query["username"].orEmpty())
            else -> if (path.startsWith("user/")) userProfile(path.removePrefix("user/")) else fail(404, "接口不存在")
        }
        val bytes = reply.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content.orEmpty()

    private fun Map<String, JsonElement>.text(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()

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

    private fun account(username: String) = buildJsonObject {
        put("profile", profile(username))
        put("shares", JsonArray(emptyList()))
        put("requests", JsonArray(emptyList()))
        put("following", JsonArray(follows.filter { it.text("follower") == username }.map { followUser(it.text("username")) }))
        put("followers", JsonArray(follows.filter { it.text("username") == username }.map { followUser(it.text("follower")) }))
    }

    private fun followUser(username: String) = buildJsonObject {
        put("id", users.indexOfFirst { it.text("username") == username } + 1)
        put("title", username)
        put("username", username)
    }
}
