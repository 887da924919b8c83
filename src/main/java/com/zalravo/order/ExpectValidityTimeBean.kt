/*
 * Record keyed by the non-null dictKey; every other field, including value, may be null.
 */
package com.zalravo.order

data class ExpectValidityTimeBean(
        val createdTime: String?,
        val description: String?,
        val dictKey: String,
        val id: String?,
        val lastUptTime: String?,
        val memo: String?,
        val orderDesc: String?,
        val value: String?
)
