// App modes of ComposeSectionRenderer.java waiting for classes no file in the build holds (stays out of the build):
// 0 a padded LazyColumn (ListContentLambda, UiHelpers.padding), 4 the profile header (ProfileViews),
// 11 the update button's text (UpdateStatus, UpdateFailed) and 17 a trailer button's text (TrailerItem). They go back
// into the switch when those join.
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
            case 4:
                {
                    UserProfile profile = (UserProfile) target;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ProfileViews.profileHeader(profile, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ValueReader statusReader = (ValueReader) target;
                    ButtonScope buttonScope = (ButtonScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        TextElements.text((UpdateStatus) statusReader.getValue() instanceof UpdateFailed ? "\u91cd\u8bd5"
                                        : "\u7acb\u5373\u66f4\u65b0", null,
                                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    TrailerItem trailer = (TrailerItem) target;
                    ButtonScope buttonScope = (ButtonScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String title = trailer.title;
                        // A blank title falls back to a fixed label. The text is limited to one
                        // line.
                        TextElements.text(StringUtils.isBlank(title) ? "\u9884\u544a\u7247" : title, null, 0L, 0L, null, 0L, 0L, 2,
                                false, 1, 0, null, composer, 0, 24960, 241662);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

