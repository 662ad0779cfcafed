package unnamed;

/** kotlin's FunctionReferenceImpl under the name part of the code extends: a function reference's arity, owner, name and signature. */
public abstract class FunctionRefBase implements LambdaBase {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
