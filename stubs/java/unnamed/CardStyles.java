package unnamed;

/** CardDefaults.cardColors(containerColor) under the holder name MovieDetailLambda calls. */
public final class CardStyles {
    private CardStyles() {
    }

    public static Cards.CardColors colors(long containerColor, Composer composer) {
        return Cards.cardColors(containerColor, composer);
    }
}
