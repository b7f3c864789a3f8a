/*
 * Keeps mutable per-user flags and values, each nullable and null until set.
 */
package com.cynovio.core.model

data class UserMetaData(
    var feedbackLastDisplayedDate: String? = null,
    var feedbackLastPromptType: String? = null,
    var workChatWelcomeShown: Boolean? = null,
    var tagHeadsUpShown: Boolean? = null
)
