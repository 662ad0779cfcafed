// App mode 0 of ComposeSectionRenderer.java (stays out of the build): a padded LazyColumn filled by ListContentLambda
// with an item callback; no file holds that list content (which items it lists) and nothing composes mode 0.
            case 0:
                {
                    ItemCallback onItem = (ItemCallback) target;
                    InsetValues padding = (InsetValues) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    // Bits 2 and 4 carry the padding's change state. When neither is set, the
                    // composer is asked directly: 4 means changed, 2 means unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : defaultChanged;
                    }
                    // Masking with 0x13 keeps bits 1, 2 and 16. Only the value 18 (bits 2 and 16
                    // set, bit 1 clear) lets the composer skip the body.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        UiModifier listModifier = UiHelpers.padding(SizeModifiers.FILL_MAX_SIZE, padding);
                        PaddingSpec contentPadding = new PaddingSpec(16.0F, 16.0F, 16.0F, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentFunction(7));
                        boolean callbackChanged = composer.changed(onItem);
                        Object content = composer.rememberedValue();
                        // The list content lambda is rebuilt only when onItem changes or nothing
                        // is remembered yet. Otherwise the same instance is reused across
                        // recompositions.
                        if (callbackChanged || content == empty) {
                            content = new ListContentLambda(onItem, 0);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.lazyColumn(24960, 490, null, arrangement, null, null, (ItemCallback) content, composer, null,
                                listModifier, contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
