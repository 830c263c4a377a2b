package lambdas;

/** Stand-in: another obfuscated name of Kotlin's lambda base class; see lambdas.Lambda. */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
