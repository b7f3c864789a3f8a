package com.valnotix.wagebase.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynovio.core.model.PublicAuthToken

/**
 * The primary key defaults to 0, the row WagebaseDao reads and updates, so the table holds a single
 * terminal row.
 */
@Entity(tableName = "app_table")
data class TerminalEntity(
    val terminalUserId: Long,
    val terminalAccountId: Long,
    val terminalLocationId: Long = 0,
    val terminalAuthToken: PublicAuthToken
    , @PrimaryKey
    protected val id: Long = 0L
)
