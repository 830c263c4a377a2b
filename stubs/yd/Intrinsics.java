package yd;

/** Stand-in: another obfuscated name of Kotlin's Intrinsics; see yd.Checks. */
public final class Intrinsics extends yd.Checks {
}
