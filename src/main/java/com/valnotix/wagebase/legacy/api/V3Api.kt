package com.valnotix.wagebase.legacy.api

/**
 * Version 3 of the API
 */
interface V3Api
