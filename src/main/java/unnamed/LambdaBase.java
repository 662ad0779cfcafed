package unnamed;

/** The common type of kotlin's lambdas and function references under the name some of the code's files cast to. */
public interface LambdaBase {
}
