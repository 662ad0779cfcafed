package unnamed;

/** kotlin's Lambda under the name part of the code casts the app's lambdas to; those lambdas implement it. */
public interface BaseLambda {
}
