package unnamed;

/** MaterialTheme.colorScheme and MaterialTheme.typography under the holder name MovieDetailLambda reads. */
public final class AppTheme {
    private AppTheme() {
    }

    public static LoadingState colors(Composer composer) {
        return (LoadingState) composer.consume(LoadingKey.LOCAL);
    }

    public static TypeStyles typography(Composer composer) {
        return (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
    }
}
