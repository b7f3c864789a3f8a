/*
 * Groups the shift-break request key names by operation through nested sealed classes. Create,
 * Read, Update and Delete each hold a Path or Body class whose companion object carries the
 * constants, reached by qualified names such as ShiftBreaksRequestKeys.Read.Path.limit.
 */
package com.cynovio.core.model.query

sealed class ShiftBreaksRequestKeys {
	sealed class Create : ShiftBreaksRequestKeys() {
		class Path : Create() {
			companion object {
				const val timeId = "timeId"

				/**
				 * Create.Path holds these start, end and length keys as well as timeId.
				 */
				const val start = "start"
				const val end = "end"
				const val length = "length"
			}
		}


	}

	sealed class Read : ShiftBreaksRequestKeys() {
		class Path : Read() {
			companion object {
				const val timeId = "timeId"
				const val userId = "userId"
				const val locationId = "locationId"
				const val shiftId = "shiftId"

				/**
				 * The paging and time filter keys sit in the same Path companion as the ID keys.
				 */
				const val limit = "limit"
				const val page = "page"
				const val startTime = "startTime"
				const val endTime = "endTime"
				const val time = "time"
				const val ended = "ended"
			}
		}
	}


	sealed class Update : ShiftBreaksRequestKeys() {
		class Body : Update() {
			companion object {
				const val start = "start"
				const val end = "end"
			}
		}
	}

	sealed class Delete : ShiftBreaksRequestKeys() {
		class Path : Delete() {
			companion object {
				const val id = "id"
			}
		}
	}



}
