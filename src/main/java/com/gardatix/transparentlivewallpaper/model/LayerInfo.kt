/*
 * Serializable layer record; every field has a default, so absent keys decode as empty or zero.
 */
package com.gardatix.transparentlivewallpaper.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LayerInfo(
    val id: String = "",
    val count: Int = 0,
    val coordinates: String = "",
)
