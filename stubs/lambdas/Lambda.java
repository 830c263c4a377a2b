package lambdas;

/** Stand-in for the obfuscated name of Kotlin's lambda base class (kotlin.jvm.internal.Lambda). */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
