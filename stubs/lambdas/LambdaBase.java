package lambdas;

/** Stand-in: another obfuscated name of Kotlin's lambda base class; see lambdas.Lambda. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
