/*
 * Draws one of three parts of a playback-source form, chosen by kind: kind 0 and the default kind
 * each draw a button, and kind 1 lays out a row of four text fields with a caption that labels the
 * entered link. Every kind shares the same captured scope, API, callback and mutable states. Each
 * kind caches its handlers in the composer's remembered slots and rebuilds those that capture
 * scope, API and callback only when one of the three changes. When the changed flags show nothing
 * to redo, a kind skips its group instead of drawing.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Called with a Composer and its changed-flags Integer, and returns Unit. The kind given at
 * construction fixes which branch runs for the instance's lifetime.
 */
public final class PlaybackSourcePanel implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default button.
     */
    public final int kind;
    /**
     * Scope, API and callback are the three inputs whose reported change forces the remembered
     * handlers that capture them to be rebuilt.
     */
    public final CoroutineScope source;
    public final MediaApi theme;
    public final ItemCallback onAction;
    /**
     * Its value type depends on kind. Kinds 0 and default read it as a Boolean that must be false
     * to enable the button, while kind 1 reads it as the String of the first text field.
     */
    public final MutableValue flagState;
    /**
     * Holds the link text: a blank value disables both buttons, and kind 1 edits and classifies
     * it.
     */
    public final MutableValue urlState;
    public final MutableValue titleState;
    public final MutableValue nameState;
    public final MutableValue hintState;

    public PlaybackSourcePanel(CoroutineScope scope, MutableValue flag, MutableValue url, MediaApi api, MutableValue title, MutableValue name, MutableValue hint, ItemCallback action, int kind) {
        this.kind = kind;
        this.source = scope;
        this.theme = api;
        this.onAction = action;
        this.flagState = flag;
        this.urlState = url;
        this.titleState = title;
        this.nameState = name;
        this.hintState = hint;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object it, Object it2) {
        Unit unit = Unit.INSTANCE;
        EmptyValueSentinel empty = ComposerUtils.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer t2 = (Composer) it;
                int changed = (Integer) it2;
                // shouldExecute receives bit 0 and whether the low two bits differ from 2. When it
                // says no, skipToGroupEnd replaces the whole body so the composer's group stays
                // balanced.
                if (t2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MutableValue mutableValue = this.flagState;
                    boolean booleanValue = (Boolean) mutableValue.getValue();
                    MutableValue mutableValue2 = this.urlState;
                    MutableValue mutableValue3 = this.titleState;
                    // The button is enabled only when the flag is false and both URL and title are
                    // non-blank. For example, flag false, URL "a" and title "  " gives false.
                    boolean enabled = !booleanValue && !StringUtils.isBlank((String) mutableValue2.getValue()) && !StringUtils.isBlank((String) mutableValue3.getValue());
                    CoroutineScope scope = this.source;
                    boolean scopeChanged = t2.changed(scope);
                    MediaApi api = this.theme;
                    // A non-short-circuit OR makes every changed call run each time, so the
                    // composer's sequence of comparisons stays the same across runs.
                    boolean apiChanged = scopeChanged | t2.changed(api);
                    ItemCallback callback = this.onAction;
                    boolean anyChanged = apiChanged | t2.changedInstance(callback);
                    Object rememberedValue = t2.rememberedValue();
                    // The handler is rebuilt when any input changed or the slot is still empty on
                    // first composition; otherwise the cached ButtonAction is reused.
                    if (anyChanged || rememberedValue == empty) {
                        ButtonAction buttonAction = new ButtonAction(scope, mutableValue, mutableValue2, mutableValue3, api, this.nameState, this.hintState, callback);
                        t2.updateRememberedValue(buttonAction);
                        rememberedValue = buttonAction;
                    }
                    // The button receives the remembered handler, the enabled value computed
                    // above, and content built over flagState.
                    ButtonComposables.button((ClickCallback) ((ClickCallbackHolder) rememberedValue), null, enabled, null, null, null, null, null, ComposableLambdas.composableLambda(-1902562920, new MovieDetailLambda(mutableValue, 11), t2), t2, 805306368, 506);
                } else {
                    t2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer t3 = (Composer) it;
                int changed2 = (Integer) it2;
                if (t3.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    Spacing spacing = new Spacing(8.0f, true, new SpacerSpec(7));
                    // Children of the row are placed by the given spacing and centered with
                    // Alignment.centerVertically.
                    LayoutPolicy policy = CompositionRow.rowPolicy(spacing, Alignment.centerVertically, t3, 6);
                    int hashCode = Long.hashCode(t3.compoundKeyHash);
                    Measurement locals = t3.currentLocals();
                    Modifier modifier = SpecFactory.materialize(t3, BackgroundFactory.DEFAULT);
                    ComposeNodeFactory.COMPANION.getClass();
                    NodeConstructor nodeFactory = ComposeKeys.FACTORY;
                    // Node setup follows the composer's fixed order: start a reusable node, create
                    // it when inserting or reuse it otherwise, then set policy, locals, key hash
                    // and modifier. Everything emitted below lands inside this node until endNode.
                    t3.startReusableNode();
                    if (t3.inserting) {
                        t3.createNode(nodeFactory);
                    } else {
                        t3.useNode();
                    }
                    ComposeNodeSetter.set(ComposeKeys.SET_POLICY, t3, policy);
                    ComposeNodeSetter.set(ComposeKeys.SET_LOCALS, t3, locals);
                    ComposeNodeSetter.set(ComposeKeys.SET_KEY_HASH, t3, Integer.valueOf(hashCode));
                    ComposeNodeSetter.update(t3, ComposeKeys.KEY_HASH_UPDATER);
                    ComposeNodeSetter.set(ComposeKeys.SET_MODIFIER, t3, modifier);
                    MutableValue mutableValue = this.flagState;
                    // The first field shows flagState's value as text and writes edits back
                    // through a handler created once.
                    String value = (String) mutableValue.getValue();
                    KeyboardOptions spec = new KeyboardOptions(0, 6, 119);
                    Object titleHandler = t3.rememberedValue();
                    // Handlers that capture only a MutableValue are remembered with no input keys,
                    // so they are created on first composition and reused afterwards.
                    if (titleHandler == empty) {
                        titleHandler = new ActionHandler(mutableValue, 26);
                        t3.updateRememberedValue(titleHandler);
                    }
                    OutlinedTextField.show(value, (ItemCallback) titleHandler, null, false, null, ButtonComposables.titleLabel, null, spec, null, true, 0, 0, null, null, t3, 1572912, 12779520, 8224700);
                    MutableValue mutableValue4 = this.urlState;
                    String urlValue = (String) mutableValue4.getValue();
                    KeyboardOptions spec2 = new KeyboardOptions(0, 7, 119);
                    CoroutineScope scope = this.source;
                    boolean scopeChanged = t3.changed(scope);
                    MediaApi api = this.theme;
                    // Each rememberedValue call reads the next slot in order, so the sequence of
                    // remember calls in this branch must stay identical on every run.
                    boolean apiChanged = scopeChanged | t3.changed(api);
                    ItemCallback callback = this.onAction;
                    boolean anyChanged = apiChanged | t3.changedInstance(callback);
                    Object urlResolver = t3.rememberedValue();
                    MutableValue titleState = this.titleState;
                    MutableValue nameState = this.nameState;
                    MutableValue hintState = this.hintState;
                    // The URL resolver captures scope, API and callback and is rebuilt when any of
                    // them changes. It differs from the last field's resolver only by its trailing
                    // 2 versus 3.
                    if (anyChanged || urlResolver == empty) {
                        urlResolver = new ResolverCallback(scope, titleState, mutableValue, mutableValue4, api, nameState, hintState, callback, 2);
                        t3.updateRememberedValue(urlResolver);
                    }
                    // The resolver is passed into the URL field as its ImeActions.
                    ImeActions urlActions = new ImeActions((ItemCallback) urlResolver, null, 62);
                    Object urlHandler = t3.rememberedValue();
                    if (urlHandler == empty) {
                        urlHandler = new ActionHandler(mutableValue4, 27);
                        t3.updateRememberedValue(urlHandler);
                    }
                    OutlinedTextField.show(urlValue, (ItemCallback) urlHandler, null, false, null, ButtonComposables.linkLabel, null, spec2, urlActions, true, 0, 0, null, null, t3, 1572912, 12779520, 8159164);
                    String substring;
                    // A blank URL shows the generic hint listing cloud drive, magnet and online
                    // playback instead of a classification.
                    if (StringUtils.isBlank((String) mutableValue4.getValue())) {
                        substring = "自动识别：网盘 / 磁力 / 在线播放";
                    } else {
                        String value2 = (String) mutableValue4.getValue();
                        Locale locale = Locale.ROOT;
                        // Lowercasing with Locale.ROOT keeps the checks below independent of the
                        // device locale and makes them case-insensitive, so "ED2K:" matches too.
                        String value3 = value2.toLowerCase(locale);
                        // classify receives the text in its original case; only its cloud-drive
                        // result is refined further.
                        String str = ProviderUtils.classify(null, value2);
                        if (str.equals("网盘资源")) {
                            if (StringSearch.startsWith(value3, "ed2k:", false)) {
                                str = "电驴链接";
                            } else {
                                str = (StringUtils.contains(value3, ".m3u8", false) || StringUtils.contains(value3, ".mp4", false) || StringUtils.contains(value3, "/hls/", false)) ? "在线播放" : "其他链接";
                            }
                        }
                        // The caption is the chosen label behind the "identified as" prefix.
                        substring = "识别为：".concat(str);
                    }
                    // Caption style and color come from composition locals consumed at this point.
                    TextStyle caption = ((PlaybackKeyOwner) t3.consume(PlaybackKey.LOCAL)).caption;
                    TextComposables.text(substring, null, ((LoadingState) t3.consume(LoadingKey.LOCAL)).color, 0L, null, 0L, 0L, 0, false, 0, 0, caption, t3, 0, 0, 131066);
                    // The third field edits hintState, with its handler also remembered once.
                    String hintValue = (String) hintState.getValue();
                    KeyboardOptions spec3 = new KeyboardOptions(0, 6, 119);
                    Object hintHandler = t3.rememberedValue();
                    if (hintHandler == empty) {
                        hintHandler = new ActionHandler(hintState, 28);
                        t3.updateRememberedValue(hintHandler);
                    }
                    OutlinedTextField.show(hintValue, (ItemCallback) hintHandler, null, false, null, ButtonComposables.extraLabel, null, spec3, null, true, 0, 0, null, null, t3, 1572912, 12779520, 8224700);
                    String nameValue = (String) nameState.getValue();
                    KeyboardOptions spec4 = new KeyboardOptions(0, 7, 119);
                    // The same three comparisons are repeated instead of reusing anyChanged, so
                    // the last field's resolver tracks those inputs through its own checks before
                    // its slot is read.
                    boolean nameChanged = t3.changed(scope) | t3.changed(api) | t3.changedInstance(callback);
                    Object nameResolver = t3.rememberedValue();
                    if (nameChanged || nameResolver == empty) {
                        ResolverCallback resolverCallback = new ResolverCallback(scope, titleState, mutableValue, mutableValue4, api, nameState, hintState, callback, 3);
                        t3.updateRememberedValue(resolverCallback);
                        nameResolver = resolverCallback;
                    }
                    ImeActions nameActions = new ImeActions((ItemCallback) nameResolver, null, 62);
                    Object nameHandler = t3.rememberedValue();
                    if (nameHandler == empty) {
                        nameHandler = new ActionHandler(nameState, 29);
                        t3.updateRememberedValue(nameHandler);
                    }
                    OutlinedTextField.show(nameValue, (ItemCallback) nameHandler, null, false, null, ButtonComposables.noteLabel, null, spec4, nameActions, false, 0, 2, null, null, t3, 1572912, 805502976, 7765948);
                    // Closes the node opened by startReusableNode; every remembered slot above
                    // sits inside it, so their order must not change.
                    t3.endNode(true);
                } else {
                    t3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer t4 = (Composer) it;
                int changed4 = (Integer) it2;
                if (t4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    MutableValue mutableValue6 = this.flagState;
                    // Unlike kind 0, only the flag and a non-blank URL are checked here; the title
                    // does not affect enabling.
                    boolean z4 = !((Boolean) mutableValue6.getValue()) && !StringUtils.isBlank((String) this.urlState.getValue());
                    CoroutineScope scope2 = this.source;
                    boolean scopeChanged2 = t4.changed(scope2);
                    MediaApi api2 = this.theme;
                    boolean apiChanged2 = scopeChanged2 | t4.changed(api2);
                    ItemCallback callback2 = this.onAction;
                    boolean anyChanged2 = apiChanged2 | t4.changedInstance(callback2);
                    Object rememberedValue2 = t4.rememberedValue();
                    // Rebuilt under the same rule as kind 0, so a changed scope, API or callback
                    // gives the button a fresh handler.
                    if (anyChanged2 || rememberedValue2 == empty) {
                        ButtonAction buttonAction2 = new ButtonAction(scope2, mutableValue6, this.urlState, api2, this.titleState, this.nameState, this.hintState, callback2);
                        t4.updateRememberedValue(buttonAction2);
                        rememberedValue2 = buttonAction2;
                    }
                    ButtonComposables.button((ClickCallback) ((ClickCallbackHolder) rememberedValue2), null, z4, null, null, null, null, null, ComposableLambdas.composableLambda(1505504712, new MovieDetailLambda(mutableValue6, 12), t4), t4, 805306368, 506);
                } else {
                    t4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
