package unnamed

import io.welmenia.android.core.model.CalendarPayload
import io.welmenia.android.core.model.CollectionDetail
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.NetdiskTransferTask
import io.welmenia.android.core.model.PreparedNetdiskLink
import io.welmenia.android.core.model.RelatedPayload
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ResourceGroups
import io.welmenia.android.core.model.UserProfile
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

class MediaApi(val client: ApiClient) {
    val cache = TmdbClient(client.httpClient)

    suspend fun getPopularMovies() = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("page" to "1", "per_page" to "20"), null, 15))
    suspend fun searchMovies(q: String) = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("q" to q, "type" to "movie", "page" to "1", "per_page" to "20"), null, 16))
    suspend fun searchByType(q: String, type: String) = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("q" to q, "type" to type, "page" to "1", "per_page" to "20"), null, 17))
    suspend fun searchRequests(q: String) = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("q" to q, "type" to "request", "page" to "1", "per_page" to "20"), null, 18))
    suspend fun searchShares(q: String) = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("q" to q, "type" to "share", "page" to "1", "per_page" to "20"), null, 19))
    suspend fun getRecentMovies() = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("page" to "1", "per_page" to "20"), null, 20))
    suspend fun getTrendingMovies() = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("page" to "1", "per_page" to "30"), null, 3))
    suspend fun getFeaturedMovies() = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("page" to "1", "per_page" to "20"), null, 6))

    // Each lookup below retries through a second endpoint when the first request fails.
    suspend fun getCalendar(year: Int, month: Int): CalendarPayload {
        return try {
            // The cast is inside the try, so a response of the wrong type throws
            // ClassCastException and also falls back to the second request.
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("year" to year.toString(), "month" to month.toString()), null, 1)) as CalendarPayload
        } catch (e: CancellationException) {
            // Catching Exception would also catch cancellation. Rethrowing it stops a cancelled
            // coroutine from running the fallback request.
            throw e
        } catch (_: Exception) {
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("year" to year.toString(), "month" to month.toString()), null, 2)) as CalendarPayload
        }
    }

    suspend fun getMovieDetail(slug: String): MovieDetail {
        return try {
            CardComposables.runOn(IoDispatcher, PathFetchTask(client, "movies/$slug", null, 0)) as MovieDetail
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // The fallback looks the movie up by a "slug" query parameter instead of the path.
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, Collections.singletonMap("slug", slug), null, 10)) as MovieDetail
        }
    }

    suspend fun getRelatedMovies(slug: String): RelatedPayload {
        return try {
            CardComposables.runOn(IoDispatcher, PathFetchTask(client, "movies/$slug/related", null, 1)) as RelatedPayload
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, Collections.singletonMap("slug", slug), null, 13)) as RelatedPayload
        }
    }

    suspend fun getDownloadLink(page: Int, tab: String, directUrl: String): Any? {
        val result = try {
            // A failed or mistyped page request is replaced by a locally built PagedResult instead
            // of propagating.
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("tab" to tab, "page" to page.toString()), null, 12)) as PagedResult
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            PagedResult(page, 60, tab)
        }
        // The direct URL is only tried when the page has no items. The return type is Any? because
        // either the PagedResult or the PlatformInfoJob result comes back.
        if (result.items.isNotEmpty() || TextChecks.isBlank(directUrl)) return result
        return CardComposables.runOn(IoDispatcher, PlatformInfoJob(this, directUrl, tab, page, null))
    }

    // Up to 3 attempts; each attempt polls the transfer task up to 45 times, 2 s apart.
    suspend fun obtainDownloadLink(id: Int, tab: String, shareUrl: String): PreparedNetdiskLink? {
        // Attempt indexes run 0..2. The `attempt == 2` checks below mark the last try, after which
        // null is returned instead of waiting again.
        for (attempt in 0 until 3) {
            try {
                var task: NetdiskTransferTask = client.createTransferTask(tab, shareUrl, id)
                task.readyLink()?.let { return it }
                if (task.status == "failed") return null
                val taskId = task.task_id
                // A null token becomes empty. A blank token skips the single flagged check below
                // and goes straight to polling with the empty token.
                val token = task.token ?: ""
                // Without a positive task id there is nothing to poll, so the call gives up
                // without retrying.
                if (taskId <= 0) return null
                if (!TextChecks.isBlank(token)) {
                    task = client.getTransferTask(taskId, token, true)
                    task.readyLink()?.let { return it }
                    if (task.status == "failed") return null
                }
                // The delay comes before each poll, so the first poll happens 2 s in and the last
                // about 90 s in (45 × 2000 ms).
                repeat(45) {
                    Delays.delay(2000L)
                    task = client.getTransferTask(taskId, token, false)
                    task.readyLink()?.let { return it }
                    if (task.status == "failed") return null
                }
                // Running out of polls returns null directly. Only thrown exceptions lead to
                // another attempt.
                return null
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                // Any ApiException whose message contains one of these phrases ends the lookup at
                // once with null instead of retrying. A message that is null is matched as an
                // empty string, so it never counts as permanent.
                val permanentError = Pattern.compile("没有可用|格式无效|仅支持|不匹配|请先登录|频繁|已失效|换其他资源|封禁|违规").matcher(e.message ?: "").find()
                if (permanentError || attempt == 2) return null
                // Waits only between attempts. The final failure has already returned above.
                Delays.delay(2000L)
            } catch (_: Exception) {
                // Errors other than ApiException are never treated as permanent, so they always
                // use all 3 attempts.
                if (attempt == 2) return null
                Delays.delay(2000L)
            }
        }
        return null
    }

    suspend fun getMovieComments(slug: String, page: Int): List<*> {
        return try {
            CardComposables.runOn(IoDispatcher, PathQueryTask(client, "movies/$slug/comments", MapFactory.mapOf("page" to page.toString(), "per_page" to "20"), null, 1)) as List<*>
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("slug" to slug, "page" to page.toString(), "per_page" to "20"), null, 7)) as List<*>
        }
    }

    suspend fun getResourceGroups(slug: String): ResourceGroups {
        return try {
            CardComposables.runOn(IoDispatcher, PathFetchTask(client, "movies/$slug/sources", null, 4)) as ResourceGroups
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, Collections.singletonMap("slug", slug), null, 21)) as ResourceGroups
        }
    }

    suspend fun discoverMovies(type: String, genre: String, region: String, year: Int, sort: String) =
        CardComposables.runOn(IoDispatcher, ApiClient_readyLinkPrepareTask(client, MapFactory.mapOf("type" to type, "genre" to genre, "region" to region, "year" to year.toString(), "sort" to sort, "page" to "1", "per_page" to "24").filterValues { !TextChecks.isBlank(it) }, null, 1))

    suspend fun register(username: String, email: String, pass: String, confirm: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("username", username)
            put("email", email)
            put("password", pass)
            put("confirm_password", confirm)
            // Terms acceptance is always sent as true. This variant has no verification code,
            // unlike registerWithCode.
            put("terms", true)
        }, null, 10))

    suspend fun registerWithCode(username: String, email: String, verificationCode: String, pass: String, confirm: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("username", username)
            put("email", email)
            put("code", verificationCode)
            put("password", pass)
            put("confirm_password", confirm)
        }, null, 8))

    suspend fun getSession() = CardComposables.runOn(IoDispatcher, ClientCallTask(client, null, 1))
    suspend fun getPlatformInfo() = CardComposables.runOn(IoDispatcher, CalendarFetcher(client, Collections.singletonMap("platform", "android"), null, 0))

    suspend fun listResources() =
        CardComposables.runOn(IoDispatcher, ApiClient_readyLinkPrepareTask(client, MapFactory.mapOf("type" to "", "page" to "1", "per_page" to "30").filterValues { !TextChecks.isBlank(it) }, null, 0))

    suspend fun listRequests() =
        CardComposables.runOn(IoDispatcher, PocketallContentsFetcher(client, MapFactory.mapOf("section" to "requests", "page" to "1", "per_page" to "50"), null, 1))

    suspend fun listShares() =
        CardComposables.runOn(IoDispatcher, PocketallContentsFetcher(client, MapFactory.mapOf("section" to "shares", "page" to "1", "per_page" to "50"), null, 2))

    suspend fun getRequestItem(id: Int): RequestItem {
        return try {
            CardComposables.runOn(IoDispatcher, PathFetchTask(client, "requests/$id", null, 2)) as RequestItem
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, Collections.singletonMap("id", id.toString()), null, 14)) as RequestItem
        }
    }

    suspend fun listTargetItems(type: String, id: Int): Any? =
        CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("target_type" to type, "target_id" to id.toString(), "page" to "1", "per_page" to "30"), null, 8))

    suspend fun postComment(type: String, id: Int, text: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("target_type", type)
            put("target_id", id)
            put("content", text)
        }, null, 1))

    suspend fun createLink(title: String, url: String, note: String, pass: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("title", title)
            put("resource_url", url)
            put("note", note)
            // Quality is always sent as an empty string on create. Only updateLink sets it.
            put("quality", "")
            put("extract_code", pass)
        }, null, 3))

    suspend fun updateLink(id: Int, title: String, url: String, note: String, quality: String, pass: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            // "action" together with "id" distinguishes this update from createLink's plain create
            // body.
            put("action", "update")
            put("id", id)
            put("title", title)
            put("resource_url", url)
            put("note", note)
            put("quality", quality)
            put("extract_code", pass)
        }, null, 12))

    suspend fun createResource(title: String, year: Int?, type: String, description: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("title", title)
            // A null year leaves the key out entirely instead of sending a JSON null.
            if (year != null) put("year", year)
            put("type", type)
            put("description", description)
        }, null, 2))

    suspend fun deleteLink(id: Int) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            // Delete sends only the action and id, with no other fields.
            put("action", "delete")
            put("id", id)
        }, null, 4))

    suspend fun updateResource(id: Int, title: String, year: Int?, type: String, description: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("action", "update")
            put("id", id)
            put("title", title)
            // As in createResource, a null year is omitted, not sent as null.
            if (year != null) put("year", year)
            put("type", type)
            put("description", description)
        }, null, 11))

    suspend fun followUser(username: String, follow: Boolean) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("username", username)
            put("action", if (follow) "follow" else "unfollow")
        }, null, 6))

    suspend fun getUserProfile(username: String): UserProfile {
        return try {
            CardComposables.runOn(IoDispatcher, PathFetchTask(client, "user/$username", null, 5)) as UserProfile
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, Collections.singletonMap("username", username), null, 23)) as UserProfile
        }
    }

    suspend fun getResourceById(id: Int) =
        CardComposables.runOn(IoDispatcher, PocketallContentsFetcher(client, Collections.singletonMap("id", id.toString()), null, 0))

    suspend fun getCollectionDetail(identifier: String): CollectionDetail {
        return try {
            // Both paths request page 1 with 50 per page, and the fallback passes the identifier
            // as "slug".
            CardComposables.runOn(IoDispatcher, PathQueryTask(client, "collections/$identifier", MapFactory.mapOf("page" to "1", "per_page" to "50"), null, 0)) as CollectionDetail
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            CardComposables.runOn(IoDispatcher, CalendarFetcher(client, MapFactory.mapOf("slug" to identifier, "page" to "1", "per_page" to "50"), null, 5)) as CollectionDetail
        }
    }

    suspend fun sendRequest(request: RequestForm) =
        CardComposables.runOn(IoDispatcher, NetdiskSavedTokenStore(request, this, null, 1))

    suspend fun postMovieComment(movieId: Int, text: String) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("target_type", "movie")
            put("target_id", movieId)
            put("content", text)
        }, null, 0))

    suspend fun deleteResource(id: Int) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("action", "delete")
            put("id", id)
        }, null, 5))

    suspend fun linkResourceToMovie(resourceId: Int, movieId: Int) =
        CardComposables.runOn(IoDispatcher, JsonPostTask(client, buildJsonObject {
            put("resource_id", resourceId)
            put("movie_id", movieId)
        }, null, 9))
}
