package unnamed;

import kotlin.jvm.functions.Function3;

/** material3's Card (e) under its obfuscated holder name: hands on to Cards.card. */
public final class i14 {
    private i14() {
    }

    public static void e(Modifier modifier, Shape shape, Cards.CardColors colors, Object elevation, Cards.BorderStroke border, Function3 content,
            Composer composer, int changed, int defaults) {
        Cards.card(null, modifier, false, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
