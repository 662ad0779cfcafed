package unnamed;

/** kotlin's Function3 under the name MovieDetailLambda implements it by (a composable lambda with a receiver). */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
