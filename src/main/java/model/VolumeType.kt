package model

/** The four stream rows of the volume booster screen, in the order of its stream sliders. */
enum class VolumeType(val title: String) {
    /**
     * Declaration order is the slider order; title is the start of each row's label, e.g. "Media
     * (30%)".
     */
    MEDIA("Media"),
    RING("Ring"),
    ALARM("Alarm"),
    NOTIFICATION("Notification")
}
