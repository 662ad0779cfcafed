package unnamed

import unnamed.HostParts.button
import unnamed.HostParts.field
import unnamed.HostParts.remember
import unnamed.HostParts.row
import unnamed.HostParts.text
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.RelatedPayload
import io.welmenia.android.core.model.ResourceGroups
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * detail/{id}: the movie detail route. The code's own screen (UiHelpers.MovieDetailContent with MovieDetailBlock's
 * list) needs app classes no file holds (DetailBody, DetailHeaderLambda, LoadDetailEffect, ResourcePlayerLambda...);
 * this composes what they work on: the detail, its online resources (LazyContentFunction's player route) and its download
 * resources (DownloadResourceContent's rows: ProviderUtils' badge, ResourceAction through NetdiskLinkUtils),
 * the favorites / watch_later / tracking lists of the HistoryStore, related movies and comments. Its section texts are
 * SpecFactory29's labels (that file stays out: its ~150 lines name stand-ins the build lacks).
 */
@Suppress("UNCHECKED_CAST")
object MovieDetailScreens {
    /** The HistoryStore lists the toggles keep, with MovieDetailLambda's labels (cases 16-18) off and on. */
    private val LISTS = listOf(Triple("favorites", "收藏", "已收藏"), Triple("watch_later", "想看", "已加入想看"), Triple("tracking", "在追", "在追中"))

    @JvmStatic
    fun MovieDetailScreen(slug: String, api: MediaApi, store: HistoryStore, tokenStore: TokenStore,
                          navController: NavController, composer: Composer) {
        val detail = remember(composer) { StateOps.mutableStateOf<MovieDetail?>(null) }
        val groups = remember(composer) { StateOps.mutableStateOf<ResourceGroups?>(null) }
        val related = remember(composer) { StateOps.mutableStateOf<RelatedPayload?>(null) }
        val comments = remember(composer) { StateOps.mutableStateOf<List<CommentItem>>(emptyList()) }
        val message = remember(composer) { StateOps.mutableStateOf<String?>(null) }
        val input = remember(composer) { StateOps.mutableStateOf("") }
        val inLists = remember(composer) { LISTS.map { StateOps.mutableStateOf(store.isInList(it.first, slug)) } }
        val scope = remember(composer) { Effects.rememberCoroutineScope(composer) }
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        val load: suspend CoroutineScope.() -> Unit = {
            try {
                detail.value = api.getMovieDetail(slug)
                groups.value = api.getResourceGroups(slug)
            } catch (e: Exception) {
                message.value = ErrorMessages.toUserMessage("加载失败", e)
            }
            related.value = runCatching { api.getRelatedMovies(slug) }.getOrNull()
            comments.value = runCatching { api.getMovieComments(slug, 1) as List<CommentItem> }.getOrDefault(emptyList())
        }
        Effects.launchedEffect(load as Function2<*, *, *>, composer, slug)

        val movie = detail.value
        val play = LazyContentFunction(navController, 1, slug)
        val onMovie = ItemCallback { item -> NavController.navigate(navController, "detail/" + Uri.encode((item as MovieListItem).slug)); Unit }
        LazyLists.lazyColumn(0, 0, null, Arrangements.spacedBy(8f), null, null, { scopeArg: Any? ->
            val list = scopeArg as LazyListScope
            list.item("header", null) { _: Any?, c: Any?, _: Any? ->
                val cc = c as Composer
                if (movie == null) text(message.value ?: "加载中…", cc)
                else {
                    // MovieDetailLambda 2's header card, then the list toggles (its cases 16-18), aka (19), director (13), actors (14).
                    text("FEATURE / " + (if (movie.year > 0) movie.year.toString() else "----"), cc)
                    text(movie.title, cc, bold = true)
                    text(listOfNotNull(movie.type?.takeIf { it.isNotBlank() } ?: movie.type_code?.takeIf { it.isNotBlank() },
                        movie.region?.takeIf { it.isNotBlank() } ?: movie.region_code?.takeIf { it.isNotBlank() }).joinToString(" · "), cc)
                    text(movie.rating?.toString() ?: "暂无评分", cc)
                    text(if (movie.is_completed) "ARCHIVE COMPLETE / 已完结" else "SIGNAL ACTIVE / 持续更新", cc)
                    row(cc) {
                        LISTS.forEachIndexed { index, (key, label, added) ->
                            button(if (inLists[index].value) added else label, cc) {
                                inLists[index].value = store.toggleInList(key, listItem(movie))
                            }
                        }
                    }
                    message.value?.let { text(it, cc) }
                    if (!movie.aka.isNullOrBlank()) text("别名：" + movie.aka, cc)
                    if (movie.director.isNotEmpty()) text("导演：" + movie.director.joinToString(" / "), cc)
                    if (movie.actors.isNotEmpty()) text("演员：" + movie.actors.joinToString(" / "), cc)
                }
            }
            val resources = groups.value
            list.item("online", null) { _: Any?, c: Any?, _: Any? ->
                val cc = c as Composer
                text("在线播放", cc, bold = true)
                if (resources == null && movie != null) text("正在加载播放源…", cc)
                if (resources != null && resources.online.isEmpty()) text("暂无可用在线播放线路", cc)
                resources?.online?.forEachIndexed { index, item ->
                    button(item.name ?: item.quality ?: "播放", cc) {
                        play.apply(item.url, movie?.title ?: slug, item.format ?: "", index + 1)
                    }
                }
                text("网盘下载", cc, bold = true)
                if (resources != null && resources.download.isEmpty()) text("暂无可用网盘资源", cc)
            }
            val onMessage = ValueCallback { message.value = it as String?; Unit }
            resources?.download?.forEachIndexed { index, item ->
                list.item("download-" + item.id, null) { _: Any?, c: Any?, _: Any? ->
                    DownloadResourceContent(item, scope, onMessage, context, api, false, index).invoke(ContentScope.INSTANCE, c, 0)
                }
            }
            if (!movie?.intro.isNullOrBlank()) list.item("intro", null) { _: Any?, c: Any?, _: Any? -> text(movie!!.intro!!, c as Composer) }
            list.item("comments", null) { _: Any?, c: Any?, _: Any? ->
                val cc = c as Composer
                text("评论", cc, bold = true)
                for (comment in comments.value) text(comment.username + "：" + comment.content, cc)
                if (tokenStore.token().isBlank()) text("登录后发表评论", cc)
                else {
                    field("写下你的评论", input, cc)
                    button("发表评论", cc) {
                        val id = movie?.id
                        val content = input.value.trim()
                        if (id != null && content.isNotEmpty()) scope.launch {
                            runCatching { api.postMovieComment(id, content) }
                                .onSuccess {
                                    input.value = ""
                                    message.value = "评论已提交"
                                    comments.value = runCatching { api.getMovieComments(slug, 1) as List<CommentItem> }.getOrDefault(comments.value)
                                }
                                .onFailure { message.value = ErrorMessages.toUserMessage("评论失败", it) }
                        }
                    }
                }
            }
            // As MovieDetailBlock: the series first, then related movies, one per slug, in ComposeLambdaCase 7's movie row.
            val movies = related.value?.let { (it.series + it.related).distinctBy { m -> m.slug } }.orEmpty()
            if (movies.isNotEmpty()) list.item("related", null) { _: Any?, c: Any?, _: Any? ->
                text("相关推荐", c as Composer, bold = true)
                ComposeLambdaCase(ArrayList(movies), 7, onMovie).invoke(list, c, 0)
            }
        }, composer, null, SizeModifiers.FILL_MAX_SIZE, PaddingValues(16f, 16f, 16f, 16f), false)
    }

    /** The list entry the HistoryStore keeps for the movie. */
    private fun listItem(movie: MovieDetail) = MovieListItem(id = movie.id, title = movie.title, aka = movie.aka, slug = movie.slug,
        year = movie.year, poster = movie.poster, rating = movie.rating, type = movie.type, region = movie.region)
}
