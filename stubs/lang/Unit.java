package lang;

/** Stand-in for the obfuscated name of kotlin.Unit: its one value is Kotlin's Unit. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
