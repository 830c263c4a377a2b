package checks;

/** Stand-in: another obfuscated name of Kotlin's Intrinsics; see yd.Checks. */
public final class Checks extends yd.Checks {
}
