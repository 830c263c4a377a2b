package fe;

/** Stand-in for TedImagePicker's ButtonGravity (obfuscated name): where its done button sits. */
public enum b_2 {
    TOP,
    BOTTOM
}
