package com.valnotix.wagebase.util

/**
 * Base of the query builders: subclasses put their values by name, and [queryMap] hands them to a
 * Retrofit @QueryMap, which sends each value's toString().
 */
abstract class RequestBuilder {

    private val queryValues = LinkedHashMap<String, Any>()

    /**
     * A value put again under the same name replaces the earlier one.
     */
    protected fun putQueryValue(name: String, value: Any) {
        queryValues[name] = value
    }

    /**
     * A copy, so later puts don't change a map already handed out.
     */
    open fun queryMap(): Map<String, Any> = LinkedHashMap(queryValues)
}
