/*
 * Environment tags whose toString returns the lowercase tagName, so STAGING prints as "staging".
 */
package com.valnotix.wiw.mercury

enum class MercuryTag(val tagName:String) {
    PRODUCTION("production"),
    STAGING("staging"),
    DEVELOPMENT("development"),
    ACCEPTANCE("acceptance"),
    INTERNAL("internal");

    override fun toString(): String {
        return tagName
    }
}
