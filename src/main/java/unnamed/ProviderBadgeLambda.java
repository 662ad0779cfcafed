/*
 * Acts as one of two Compose lambdas, chosen by constructor: the four-argument one draws the badge
 * content and the five-argument one is the restart. invoke casts its first argument to Composer
 * and picks the path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ProviderBadge's two lambdas: the badge's content (the provider's icon, when its key has one) and the restart
 * that composes the badge again.
 */
public final class ProviderBadgeLambda implements Function2<Object, Object, Object> {
    private final String key;
    private final String name;
    private final String url;
    private final Modifier modifier;
    private final float size;
    private final int changed;
    /**
     * True only for the restart constructor, which leaves key null.
     */
    private final boolean restart;

    public ProviderBadgeLambda(String key, String name, String url, float size) {
        this.key = key;
        this.name = name;
        this.url = url;
        this.modifier = null;
        this.size = size;
        this.changed = 0;
        this.restart = false;
    }

    public ProviderBadgeLambda(String name, String url, Modifier modifier, float size, int changed) {
        this.key = null;
        this.name = name;
        this.url = url;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved flags get 1 ORed in before ProviderBadge is called again.
        if (restart) {
            ProviderUtils.ProviderBadge(name, url, modifier, size, composer, changed | 1);
            return Unit.INSTANCE;
        }
        // Nothing is drawn when key is null or missing from providerIcons; otherwise size 40 gives
        // a 24 icon.
        Integer icon = key == null ? null : ProviderUtils.providerIcons.get(key);
        if (icon != null) {
            ImageComposables.image(ImageComposables.painterResource(icon, composer), ProviderUtils.getProviderName(name, url),
                    SizeModifiers.size(BaseModifier.INSTANCE, size * 0.6f), null, 1f, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
