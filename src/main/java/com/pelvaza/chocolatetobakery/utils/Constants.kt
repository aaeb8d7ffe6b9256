/*
 * Shared string constants; itemClick holds the same text as its name.
 */
package com.pelvaza.chocolatetobakery.utils

object Constants {
    const val itemClick = "itemClick"
}
