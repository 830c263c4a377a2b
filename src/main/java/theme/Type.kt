package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's Compose font family; no font file is named, so it is the default family. */
val AppFontFamily: FontFamily = FontFamily.Default
