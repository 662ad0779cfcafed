/*
 * Wraps ApiClient in suspend calls that each switch to Dispatchers.IO and run a request object
 * built from the client, a map of string parameters or a JSON body, and an integer kind. Most
 * reads go through CalendarFetcher with fixed paging such as page 1 of 20. Detail lookups first
 * try a path-based request and, on any failure other than cancellation, repeat through
 * CalendarFetcher with the same identifier as a parameter. Writes build a kotlinx JSON object and
 * hand it to ApiRequestJob, and the kind differs per action. obtainDownloadLink alone calls the
 * client directly, creating a netdisk transfer task and polling it until a link is ready, the task
 * fails or the attempts run out.
 */
package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.CalendarPayload
import io.welmenia.android.core.model.CollectionDetail
import io.welmenia.android.core.model.MovieCalendarPayload
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.NetdiskTransferTask
import io.welmenia.android.core.model.PreparedNetdiskLink
import io.welmenia.android.core.model.RelatedPayload
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ResourceGroups
import io.welmenia.android.core.model.UserProfile
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * Every method builds a new request object per call; the only state is client and the cache built
 * over its HTTP client.
 */
class MediaApi(val client: ApiClient) {
    /**
     * Shares client's httpClient rather than opening another one.
     */
    val cache = TmdbClient(client.httpClient)

    /**
     * Each fetcher is the block handed to withContext, so it runs on Dispatchers.IO; the integer
     * is the fetcher's kind and the map becomes its parameters, here the first page of 20.
     */
    suspend fun getPopularMovies() = withContext(Dispatchers.IO, CalendarFetcher(15, client, mapOf("page" to "1", "per_page" to "20")))
    /**
     * The four searches differ only in kind and the fixed type value; q is passed as given, so a
     * blank query is still sent.
     */
    suspend fun searchMovies(q: String) = withContext(Dispatchers.IO, CalendarFetcher(16, client, mapOf("q" to q, "type" to "movie", "page" to "1", "per_page" to "20")))
    suspend fun searchByType(q: String, type: String) = withContext(Dispatchers.IO, CalendarFetcher(17, client, mapOf("q" to q, "type" to type, "page" to "1", "per_page" to "20")))
    suspend fun searchRequests(q: String) = withContext(Dispatchers.IO, CalendarFetcher(18, client, mapOf("q" to q, "type" to "request", "page" to "1", "per_page" to "20")))
    suspend fun searchShares(q: String) = withContext(Dispatchers.IO, CalendarFetcher(19, client, mapOf("q" to q, "type" to "share", "page" to "1", "per_page" to "20")))
    suspend fun getRecentMovies() = withContext(Dispatchers.IO, CalendarFetcher(20, client, mapOf("page" to "1", "per_page" to "20")))
    /**
     * Trending asks for 30 per page, unlike the 20 of its neighbours.
     */
    suspend fun getTrendingMovies() = withContext(Dispatchers.IO, CalendarFetcher(3, client, mapOf("page" to "1", "per_page" to "30")))
    suspend fun getFeaturedMovies() = withContext(Dispatchers.IO, CalendarFetcher(6, client, mapOf("page" to "1", "per_page" to "20")))
    // The home screen's loads: the home page (discover.php), the day's screening, the hot and the latest lists.
    suspend fun getHome() = withContext(Dispatchers.IO) { ContentFetcher(client).fetchHome() }
    /**
     * The result is cast to List<*>, so a fetcher returning anything else throws
     * ClassCastException at the caller.
     */
    suspend fun getDailyRecommendations() = withContext(Dispatchers.IO, CalendarFetcher(9, client, emptyMap())) as List<*>
    suspend fun getHotMovies() = withContext(Dispatchers.IO) { ContentFetcher(client).fetchHot() }
    suspend fun getLatestMovies() = withContext(Dispatchers.IO, CalendarFetcher(11, client, mapOf("page" to "1", "per_page" to "20"))) as List<*>

    // Each lookup below retries through a second endpoint when the first request fails.
    suspend fun getCalendar(year: Int, month: Int): CalendarPayload {
        return try {
            // Year and month go as plain decimal strings, so month 3 is sent as "3", not "03".
            withContext(Dispatchers.IO, CalendarFetcher(1, client, mapOf("year" to year.toString(), "month" to month.toString()))) as CalendarPayload
        } catch (e: CancellationException) {
            // Rethrown first so that cancelling the caller stops here, instead of falling into the
            // generic catch and starting the second request.
            throw e
        } catch (_: Exception) {
            // Any other failure, including a failed cast of the first result, retries once through
            // kind 2 with the same parameters; a failure there propagates to the caller.
            withContext(Dispatchers.IO, CalendarFetcher(2, client, mapOf("year" to year.toString(), "month" to month.toString()))) as CalendarPayload
        }
    }

    suspend fun getMovieDetail(slug: String): MovieDetail {
        return try {
            withContext(Dispatchers.IO, ApiFallbackRequest(client, "movies/$slug", 0)) as MovieDetail
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // The fallback has no path to hold the slug, so it goes as a slug parameter instead.
            withContext(Dispatchers.IO, CalendarFetcher(10, client, Collections.singletonMap("slug", slug))) as MovieDetail
        }
    }

    suspend fun getRelatedMovies(slug: String): RelatedPayload {
        return try {
            withContext(Dispatchers.IO, ApiFallbackRequest(client, "movies/$slug/related", 1)) as RelatedPayload
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            withContext(Dispatchers.IO, CalendarFetcher(13, client, Collections.singletonMap("slug", slug))) as RelatedPayload
        }
    }

    /**
     * Throws only on cancellation or from the keyword search. A failed page load becomes a payload
     * built from page, 60 and tab alone. For example, if page 2 fails and keyword is blank, that
     * payload is returned; with keyword "abc" and no items, searchMovies("abc") fills a new
     * payload for page 2.
     */
    suspend fun getDownloadLink(page: Int, tab: String, keyword: String): Any? {
        val result = try {
            withContext(Dispatchers.IO, CalendarFetcher(12, client, mapOf("tab" to tab, "page" to page.toString()))) as MovieCalendarPayload
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            MovieCalendarPayload(page, 60, tab)
        }
        // The keyword is only searched when the page has no items.
        if (result.items.isNotEmpty() || keyword.isBlank()) return result
        // searchMovies always asks for page 1, so these items do not follow page. The cast to
        // List<MovieListItem> is unchecked, so a mismatch only shows when an item is read.
        return MovieCalendarPayload(page, 60, tab, items = searchMovies(keyword) as List<MovieListItem>)
    }

    // Up to 3 attempts; each attempt polls the transfer task up to 45 times, 2 s apart.
    suspend fun obtainDownloadLink(id: Int, tab: String, shareUrl: String): PreparedNetdiskLink? {
        for (attempt in 0 until 3) {
            try {
                // A fresh task is created on every attempt, so a retry after an exception starts a
                // new transfer rather than resuming the old one.
                var task: NetdiskTransferTask = client.createTransferTask(tab, shareUrl, id)
                // A non-null readyLink() ends the whole call at once; the status "failed" ends it
                // with null and without retrying.
                task.readyLink()?.let { return it }
                if (task.status == "failed") return null
                val taskId = task.task_id
                // A missing token becomes an empty string. The id check comes after the ready and
                // failed checks, so a ready link is still returned even when task_id is not
                // positive.
                val token = task.token ?: ""
                if (taskId <= 0) return null
                // The first follow-up poll passes true and runs only with a non-blank token; the
                // later polls pass false and run whatever the token.
                if (!token.isBlank()) {
                    task = client.getTransferTask(taskId, token, true)
                    task.readyLink()?.let { return it }
                    if (task.status == "failed") return null
                }
                // 45 polls at 2000 ms each give about 90 s of waiting per attempt, plus request
                // time.
                repeat(45) {
                    delay(2000L)
                    task = client.getTransferTask(taskId, token, false)
                    task.readyLink()?.let { return it }
                    if (task.status == "failed") return null
                }
                // Running out of polls returns null directly, so only exceptions lead to another
                // attempt.
                return null
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                // Matches server messages that mark a refusal a retry won't change, such as a
                // missing login, too frequent requests, or an expired or banned resource. A null
                // message is matched as empty, so it counts as retryable.
                val permanentError = Pattern.compile("没有可用|格式无效|仅支持|不匹配|请先登录|频繁|已失效|换其他资源|封禁|违规").matcher(e.message ?: "").find()
                // Attempt 2 is the last of 0, 1 and 2, so it returns instead of waiting again.
                if (permanentError || attempt == 2) return null
                delay(2000L)
            } catch (_: Exception) {
                // Other exceptions retry without checking the message: failures on attempts 0 and
                // 1 wait 2 s, and a failure on the third returns null.
                if (attempt == 2) return null
                delay(2000L)
            }
        }
        return null
    }

    suspend fun getMovieComments(slug: String, page: Int): List<*> {
        return try {
            // page goes to both requests as a string; the fallback also carries slug as a
            // parameter, since it has no path to hold it.
            withContext(Dispatchers.IO, ApiListLoader(client, "movies/$slug/comments", mapOf("page" to page.toString(), "per_page" to "20"), null, 1)) as List<*>
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            withContext(Dispatchers.IO, CalendarFetcher(7, client, mapOf("slug" to slug, "page" to page.toString(), "per_page" to "20"))) as List<*>
        }
    }

    suspend fun getResourceGroups(slug: String): ResourceGroups {
        return try {
            withContext(Dispatchers.IO, ApiFallbackRequest(client, "movies/$slug/sources", 4)) as ResourceGroups
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            withContext(Dispatchers.IO, CalendarFetcher(21, client, Collections.singletonMap("slug", slug))) as ResourceGroups
        }
    }

    suspend fun discoverMovies(type: String, genre: String, region: String, year: Int, sort: String) =
        withContext(Dispatchers.IO, ApiClient_readyLinkPrepareTask(client, mapOf("type" to type, "genre" to genre, "region" to region, "year" to year.toString(), "sort" to sort, "page" to "1", "per_page" to "24").filterValues { !it.isBlank() }, null, 1))

    suspend fun register(username: String, email: String, pass: String, confirm: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            // terms is always sent as true, and both password fields go exactly as typed, with no
            // comparison between them here.
            put("username", username)
            put("email", email)
            put("password", pass)
            put("confirm_password", confirm)
            put("terms", true)
        }, null, 10))

    suspend fun registerWithCode(username: String, email: String, verificationCode: String, pass: String, confirm: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            // Same fields as register plus code, but without terms, and sent as kind 8 rather than
            // 10.
            put("username", username)
            put("email", email)
            put("code", verificationCode)
            put("password", pass)
            put("confirm_password", confirm)
        }, null, 8))

    suspend fun getAccountOverview() = withContext(Dispatchers.IO) { fetchAccountOverview(client) }

    suspend fun getSession() = withContext(Dispatchers.IO) { fetchUserProfile(client) }
    /**
     * Sends platform=android as the only parameter.
     */
    suspend fun getPlatformInfo() = withContext(Dispatchers.IO, CalendarFetcher(0, client, Collections.singletonMap("platform", "android")))

    suspend fun listResources() =
        withContext(Dispatchers.IO, ApiClient_readyLinkPrepareTask(client, mapOf("type" to "", "page" to "1", "per_page" to "30").filterValues { !it.isBlank() }, null, 0))

    suspend fun listRequests() =
        withContext(Dispatchers.IO, ApiCallLambda(client, mapOf("section" to "requests", "page" to "1", "per_page" to "50"), null, 1))

    suspend fun listShares() =
        withContext(Dispatchers.IO, ApiCallLambda(client, mapOf("section" to "shares", "page" to "1", "per_page" to "50"), null, 2))

    suspend fun getRequestItem(id: Int): RequestItem {
        return try {
            withContext(Dispatchers.IO, ApiFallbackRequest(client, "requests/$id", 2)) as RequestItem
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // The id is sent to the fallback as a decimal string.
            withContext(Dispatchers.IO, CalendarFetcher(14, client, Collections.singletonMap("id", id.toString()))) as RequestItem
        }
    }

    suspend fun listTargetItems(type: String, id: Int): Any? =
        withContext(Dispatchers.IO, CalendarFetcher(8, client, mapOf("target_type" to type, "target_id" to id.toString(), "page" to "1", "per_page" to "30")))

    suspend fun postComment(type: String, id: Int, text: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            put("target_type", type)
            // target_id goes as a JSON number, unlike the string ids in the query maps.
            put("target_id", id)
            put("content", text)
        }, null, 1))

    suspend fun createLink(title: String, url: String, note: String, pass: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            put("title", title)
            put("resource_url", url)
            put("note", note)
            // quality is always an empty string here; only updateLink sends a chosen one. pass is
            // sent as extract_code.
            put("quality", "")
            put("extract_code", pass)
        }, null, 3))

    suspend fun updateLink(id: Int, title: String, url: String, note: String, quality: String, pass: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            // Carries action "update" and the id alongside the createLink fields, under kind 12.
            put("action", "update")
            put("id", id)
            put("title", title)
            put("resource_url", url)
            put("note", note)
            put("quality", quality)
            put("extract_code", pass)
        }, null, 12))

    suspend fun createResource(title: String, year: Int?, type: String, description: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            put("title", title)
            // A null year leaves the key out entirely rather than sending null.
            if (year != null) put("year", year)
            put("type", type)
            put("description", description)
        }, null, 2))

    suspend fun deleteLink(id: Int) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            // deleteResource sends the same body under kind 5, so only the kind tells the two
            // deletes apart.
            put("action", "delete")
            put("id", id)
        }, null, 4))

    // The account page's deletes (TaskCoroutine kinds 0 and 1).
    suspend fun deleteShare(id: Int) = deleteLink(id) as ActionResult
    /**
     * Goes through deleteResource, so a request is deleted under kind 5; the cast throws
     * ClassCastException if the job returns another type.
     */
    suspend fun deleteRequest(id: Int) = deleteResource(id) as ActionResult

    // TaskCoroutine's search list (kind 5): the query's fetcher kind with its keyword, type and sort.
    suspend fun loadList(query: ListQuery) =
        withContext(Dispatchers.IO, CalendarFetcher(query.kind, client, mapOf("q" to query.keyword, "type" to query.filter.type, "sort" to query.sort.key, "page" to "1", "per_page" to "20").filterValues { !it.isBlank() })) as List<*>

    suspend fun updateResource(id: Int, title: String, year: Int?, type: String, description: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            // Mirrors createResource with action "update" and the id, so a null year is again left
            // out.
            put("action", "update")
            put("id", id)
            put("title", title)
            if (year != null) put("year", year)
            put("type", type)
            put("description", description)
        }, null, 11))

    suspend fun followUser(username: String, follow: Boolean) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            put("username", username)
            // follow chooses between the two action strings, and kind 6 serves both.
            put("action", if (follow) "follow" else "unfollow")
        }, null, 6))

    suspend fun getUserProfile(username: String): UserProfile {
        return try {
            withContext(Dispatchers.IO, ApiFallbackRequest(client, "user/$username", 5)) as UserProfile
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // username fills the path in the first request and goes as a parameter in the
            // fallback.
            withContext(Dispatchers.IO, CalendarFetcher(23, client, Collections.singletonMap("username", username))) as UserProfile
        }
    }

    suspend fun getResourceById(id: Int) =
        withContext(Dispatchers.IO, ApiCallLambda(client, Collections.singletonMap("id", id.toString()), null, 0))

    suspend fun getCollectionDetail(identifier: String): CollectionDetail {
        return try {
            // identifier fills the path here but is sent as slug to the fallback, with the same
            // page 1 of 50.
            withContext(Dispatchers.IO, ApiListLoader(client, "collections/$identifier", mapOf("page" to "1", "per_page" to "50"), null, 0)) as CollectionDetail
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            withContext(Dispatchers.IO, CalendarFetcher(5, client, mapOf("slug" to identifier, "page" to "1", "per_page" to "50"))) as CollectionDetail
        }
    }

    suspend fun sendRequest(request: RequestForm) =
        createResource(request.title, request.year, request.type, request.description)

    suspend fun postMovieComment(movieId: Int, text: String) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            // Same body shape as postComment, with target_type fixed to movie, but sent as kind 0
            // instead of 1.
            put("target_type", "movie")
            put("target_id", movieId)
            put("content", text)
        }, null, 0))

    suspend fun deleteResource(id: Int) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            put("action", "delete")
            put("id", id)
        }, null, 5))

    suspend fun linkResourceToMovie(resourceId: Int, movieId: Int) =
        withContext(Dispatchers.IO, ApiRequestJob(client, buildJsonObject {
            // Both ids go as JSON numbers under kind 9.
            put("resource_id", resourceId)
            put("movie_id", movieId)
        }, null, 9))
}

/** A film request (求片) as its form holds it. */
data class RequestForm(val title: String, val year: Int?, val type: String, val description: String)
