package com.gardatix.transparentlivewallpaper.model

import kotlinx.serialization.Serializable

/**
 * The field defaults to empty, so JSON without an "images" key decodes to an empty list rather
 * than failing.
 */
@Serializable
data class ShakeImages(

    var images: List<String> = emptyList()

)
