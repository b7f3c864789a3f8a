/*
 * Carries one FstTemplateValue, the enum naming which template state the dashboard uses.
 */
package com.cynovio.core.model.fst

data class Dashboard(
    val template: FstTemplateValue
)
