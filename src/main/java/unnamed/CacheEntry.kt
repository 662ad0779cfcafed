package unnamed

import io.welmenia.android.core.model.DomainProbe

/** DomainProbe under the name BackgroundJob's line probe makes it by: url is the domain, fromCache whether it answered. */
class CacheEntry(@JvmField val url: String, latency: Long?, @JvmField val fromCache: Boolean) : DomainProbe(url, latency, fromCache)
