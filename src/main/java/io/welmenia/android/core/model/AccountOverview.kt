/*
 * Bundles an account's profile with its shares, requests, following and followers lists.
 */
package io.welmenia.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding succeeds when keys are absent.
 */
@Serializable
data class AccountOverview(
    val profile: UserProfile = UserProfile(),
    val shares: List<ShareItem> = emptyList(),
    val requests: List<RequestItem> = emptyList(),
    val following: List<FollowUser> = emptyList(),
    val followers: List<FollowUser> = emptyList(),
)
