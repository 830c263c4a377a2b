package gun0912.tedimagepicker.builder.type;

/** Stand-in for TedImagePicker's ButtonGravity: where its done button sits. */
public enum ButtonGravity {
    TOP,
    BOTTOM
}
