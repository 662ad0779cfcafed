package unnamed

/**
 * A search list's query (TaskCoroutine kind 5, MediaApi.loadList): the keyword, the result type (filter), the order
 * (sort) and the CalendarFetcher kind that runs it (17 = search-extra.php). Blank filter and sort are not sent.
 */
data class ListQuery(val keyword: String, val filter: ListFilter, val sort: ListSort, val kind: Int)

/** The result type a search list shows (search-extra.php: online, netdisk, magnet); blank = all. */
data class ListFilter(val type: String = "")

/** The order a search list asks for; blank = the server's. */
data class ListSort(val key: String = "")
