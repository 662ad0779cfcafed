package io.welmenia.android.core.model

/**
 * One line's answer to the line check (ApiService.probe): latency in ms, only when the line answered 2xx. BackgroundJob's
 * probe makes it as CacheEntry.
 */
open class DomainProbe(
    val domain: String,
    val latency: Long?,
    val available: Boolean,
)
