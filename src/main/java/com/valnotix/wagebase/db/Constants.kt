/*
 * Module-internal database constants: a version number and four table names.
 */
package com.valnotix.wagebase.db

internal object Constants {
    const val VERSION = 2
    const val APP_TABLE = "app"
    const val ACCOUNTS_TABLE = "accounts"
    const val LOCATIONS_TABLE = "locations"
    const val USERS_TABLE = "users"
}
