/*
 * Serializable pair of an int array and a mutable int list, both required when decoding.
 */
package com.gardatix.transparentlivewallpaper.model

import kotlinx.serialization.Serializable

@Serializable
data class Roses(
    var alRoses: IntArray,
    var selectedRoses: MutableList<Int>,
)
