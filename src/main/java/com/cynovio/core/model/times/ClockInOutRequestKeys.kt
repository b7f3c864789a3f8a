package com.cynovio.core.model.times

/**
 * Represents the keys used for ClockIn and ClockOut requests.
 *
 * This sealed class holds the Path and Body keys that are used in the API to perform operations
 * like clocking in and out.
 */
sealed class ClockInOutRequestKeys {

    /**
     * Represents the ClockIn request keys for the API.
     */
    sealed class ClockIn : ClockInOutRequestKeys() {

        /**
         * Path keys for the ClockIn request; it currently defines none.
         */
        class Path : ClockIn() {
            companion object
        }

        /**
         * Holds the body keys for the ClockIn request.
         */
        class Body : ClockIn() {
            companion object {
                const val userId = "id"
                const val positionId = "position_id"
                const val locationId = "location_id"
                const val siteId = "site_id"
                const val shiftId = "shift_id"
                const val notes = "notes"
                /**
                 * Paired with an ArrayList<Float> in the request models, so this key carries an
                 * array of numbers.
                 */
                const val coordinates = "coordinates"
                const val altitude = "altitude"
                const val accuracy = "accuracy"
            }
        }
    }

    /**
     * Represents the ClockOut request keys for the API.
     */
    sealed class ClockOut : ClockInOutRequestKeys() {

        /**
         * Path keys for the ClockOut request; it currently defines none.
         */
        class Path : ClockOut() {
            companion object
        }

        /**
         * Holds the body keys for the ClockOut request.
         */
        class Body : ClockOut() {
            /**
             * Duplicates the ClockIn.Body strings; editing one companion leaves the other
             * unchanged, so keep them in step.
             */
            companion object {
                const val userId = "id"
                const val positionId = "position_id"
                const val locationId = "location_id"
                const val siteId = "site_id"
                const val shiftId = "shift_id"
                const val notes = "notes"
                const val coordinates = "coordinates"
                const val altitude = "altitude"
                const val accuracy = "accuracy"
            }
        }
    }
}
