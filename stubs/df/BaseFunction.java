package df;

/** Stand-in for the obfuscated name of Kotlin's function marker interface (kotlin.Function). */
public interface BaseFunction extends kotlin.Function<Object> {
}
