/*
 * Turns the captured player spec, visibility, dismissibility, state and action callback into a
 * Modifier. The call keeps one PlayerStateHolder in the composer's remembered slot, so it survives
 * recompositions. It builds a base modifier from the spec and holder, then chains a
 * PlayerControlsElement that carries the holder and the captured values.
 */
package unnamed;

public final class PlayerControlsContent implements ComposeFunction3 {
    public final PlayerControlsSpec $spec;
    public final boolean $visible;
    public final boolean $dismissible;
    public final PlayerState $state;
    public final ClickCallback $onAction;

    public PlayerControlsContent(PlayerControlsSpec spec, boolean visible, boolean dismissible, PlayerState state, ClickCallback onAction) {
        this.$spec = spec;
        this.$visible = visible;
        this.$dismissible = dismissible;
        this.$state = state;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj1;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The group key must match the endGroup below so that the remembered slot is looked up at
        // the same position on every composition.
        composer.startReplaceableGroup(-1525724089);
        Object value = composer.rememberedValue();
        // Only the first composition creates a holder. Later calls get the stored instance back,
        // so the state it holds persists.
        if (value == ComposerUtils.EMPTY) {
            value = new PlayerStateHolder();
            composer.updateRememberedValue(value);
        }
        PlayerStateHolder stateHolder = (PlayerStateHolder) value;
        // The result is built from the spec and holder, not from the incoming modifier.
        Modifier modifier2 = PlayerModifiers.modifierFor(DpTokens.FULL, stateHolder, this.$spec);
        PlayerState state = this.$state;
        ClickCallback clickCallback = this.$onAction;
        boolean visible = this.$visible;
        boolean dismissible = this.$dismissible;
        // The null argument is passed as is. The element receives the same holder as the base
        // modifier, so both work on the same state.
        Modifier composed = modifier2.then(new PlayerControlsElement(visible, stateHolder, null, dismissible, state, clickCallback));
        // Closes the group opened at the start before returning, so the groups stay balanced.
        composer.endGroup(false);
        return composed;
    }
}
