/*
 * Serializable container of an int list, a Long and LayerInfo records, with snake_case property
 * names used as the keys.
 */
package com.gardatix.transparentlivewallpaper.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MetaData(
    var show: List<Int> = emptyList(),
    var updated_on: Long = 0,
    var layer_info: List<LayerInfo> = emptyList()
)
