package kotlinsupport;

/** Stand-in: another obfuscated name of Kotlin's Intrinsics; see yd.Checks. */
public final class KotlinIntrinsics extends yd.Checks {
}
