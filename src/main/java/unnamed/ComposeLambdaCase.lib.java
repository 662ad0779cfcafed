// Moved out of ComposeLambdaCase.java (stays out of the build): case 10 is compose-foundation's pager snap
// position, 11 an animated colour modifier, 12 compose-ui's font span and the default case a pointer-input
// modifier; they copy library internals that are not served here and no app code in the build builds them.
            case 10:
                {
                    DragState pagerState = (DragState) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    // forward starts from KeyboardHelper.isForward and is flipped for a horizontal
                    // layout that is not left-to-right.
                    boolean forward = KeyboardHelper.isForward(pagerState, velocity);
                    // horizontal paging in a right-to-left layout reverses the direction
                    if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSpan = pagerState.layoutInfo().pageSizeWithSpacing;
                    float offset;
                    // A zero page span would divide by zero, so the offset is taken as 0.
                    if (pageSpan == 0) {
                        offset = 0.0F;
                    } else {
                        offset = KeyboardHelper.currentOffset(pagerState) / pageSpan;
                    }
                    // fraction is the part past the whole page count and keeps the sign of offset:
                    // 2.7 gives 0.7 and -1.3 gives -0.3. That is why it is compared through
                    // Math.abs.
                    float fraction = offset - (int) offset;
                    Density density = pagerState.density;
                    // 0: slow drag, 1: fast fling forward, 2: fast fling backward
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            code = 1;
                        } else {
                            code = 2;
                        }
                    }
                    if (code == 0) {
                        // For a slow drag more than half a page in, the upper bound is chosen only
                        // when moving forward; otherwise the lower bound stays.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(offset);
                            Density pageDensity = pagerState.density;
                            SnapPosition center = SnapPositions.center;
                            // The threshold is min(toPx(56), half a page) divided by the page
                            // size: a 1000 px page with 112 px gives 0.112. At or past the
                            // threshold, the upper bound is taken when not moving forward. Below
                            // it, the bound of smaller magnitude is kept, and the upper bound wins
                            // a tie.
                            if (absOffset >= Math.abs(Math.min(pageDensity.toPx(56.0F), pagerState.pageSize() / 2.0F) / pagerState.pageSize()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (code != 1) {
                        if (code != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 11:
                {
                    ClickCallback offsetProvider = (ClickCallback) first;
                    ItemCallback modifierFactory = (ItemCallback) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    // This opens the group that end(false) closes before returning, and every
                    // remember slot below lies inside it.
                    composer.startReplaceGroup(759876635);
                    Object derived = composer.rememberedValue();
                    if (derived == empty) {
                        derived = StateCreator.derivedStateOf(offsetProvider);
                        composer.updateRememberedValue(derived);
                    }
                    ValueReader targetState = (ValueReader) derived;
                    Object remembered = composer.rememberedValue();
                    // The StateEffect is created once and seeded with the first ColorValue read
                    // from the derived state, POINT_PAIR and a zero ColorValue. Later values of
                    // the derived state do not replace it.
                    if (remembered == empty) {
                        ColorValue value = (ColorValue) targetState.getValue();
                        long packed = value.packed;
                        Brush pointPair = FloatConstants.POINT_PAIR;
                        long zeroBits = FloatConstants.ZERO_POINT_BITS;
                        ColorValue zero = new ColorValue(zeroBits);
                        remembered = new StateEffect(value, pointPair, zero, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    StateEffect animation = (StateEffect) remembered;
                    boolean animationChanged = composer.changedInstance(animation);
                    Object effectBlock = composer.rememberedValue();
                    // The effect block is rebuilt when the StateEffect instance changes, and it is
                    // registered with unit as its key.
                    if (animationChanged || effectBlock == empty) {
                        effectBlock = new Effect(targetState, animation, null, 24);
                        composer.updateRememberedValue(effectBlock);
                    }
                    MediaScreenUtils.rememberEffect((SuspendFunction2) effectBlock, composer, unit);
                    Holder holder = animation.holder;
                    boolean holderChanged = composer.changed(holder);
                    Object provider = composer.rememberedValue();
                    // The ScopeHolder over the animation's holder is recreated when that holder
                    // changes. modifierFactory turns it into the returned Modifier.
                    if (holderChanged || provider == empty) {
                        provider = new ScopeHolder(holder, 3);
                        composer.updateRememberedValue(provider);
                    }
                    Modifier result = (Modifier) modifierFactory.invoke((ClickCallback) provider);
                    composer.end(false);
                    return result;
                }
            case 12:
                {
                    Spannable spannable = (Spannable) first;
                    TypefaceHolder holder = (TypefaceHolder) second;
                    SpanStyle style = (SpanStyle) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamily fontFamily = style.fontFamily;
                    FontWeight weight = style.fontWeight;
                    // Missing style parts get fallbacks before resolving: a null weight becomes
                    // FontWeight.normal, a null style uses code, and a null synthesis uses 65535.
                    FontWeight fontWeight = weight == null ? FontWeight.normal : weight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : code;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontCache cache = (FontCache) holder.owner;
                    TypefaceResult result = ((ImageLoader) cache.resolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                    Typeface typeface;
                    // Because result is typed TypefaceResult, this test fails only when resolve
                    // returns null. In that case a new ApiService chained to the previous
                    // lastResult becomes lastResult and supplies the value. On either path,
                    // getClass throws NullPointerException if the value is null.
                    if (!(result instanceof TypefaceResult)) {
                        ApiService previous = cache.lastResult;
                        Object resolved = (cache.lastResult = new ApiService(result, previous)).value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    } else {
                        Object resolved = result.value;
                        resolved.getClass();
                        typeface = (Typeface) resolved;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of start..end does not take the typeface.
                    spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
                    return unit;
                }
            default:
                {
                    ContentSlotValue slotValue = (ContentSlotValue) first;
                    GestureState gestureState = (GestureState) second;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    // This opens the group that end(false) closes. Inside it, the coroutine scope
                    // and a pending state that starts at null are each remembered once, without
                    // keys.
                    composer.startReplaceGroup(-102778667);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = MediaScreenUtils.rememberScope(composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = ShareIconCache.mutableState(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableValue pendingState = (MutableValue) rememberedState;
                    MutableValue latestSlot = ShareIconCache.rememberUpdated(slotValue, composer);
                    boolean stateChanged = composer.changed(gestureState);
                    Object callback = composer.rememberedValue();
                    // The GestureCallback over the pending state is rebuilt when gestureState
                    // changes, and it is attached to that state through rememberCallbackHolder.
                    if (stateChanged || callback == empty) {
                        callback = new GestureCallback(pendingState, 13, gestureState);
                        composer.updateRememberedValue(callback);
                    }
                    MediaScreenUtils.rememberCallbackHolder(gestureState, (ItemCallback) callback, composer);
                    // latestSlot comes from ShareIconCache.rememberUpdated on every composition.
                    // The PointerHandler is rebuilt only when the scope instance, gestureState or
                    // that holder changes, and pointerInput is then applied to base with
                    // gestureState and the handler.
                    boolean handlerChanged = composer.changedInstance(scope) | composer.changed(gestureState) | composer.changed(latestSlot);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new PointerHandler(scope, pendingState, gestureState, latestSlot);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier result = PointerModifiers.pointerInput(base, gestureState, (PointerInputEventHandler) handler);
                    composer.end(false);
                    return result;
                }

