// App cases of ComposeLambdaCase.java waiting for files not in the build (stays out of the build): 1 the settings' update
// content (ButtonColors.Content, ClickCallbackAction), 2 the changelog body (RichText) and 5 a content builder (ContentBuilder);
// they go back into the switch when those join.
            case 1:
                {
                    MediaApi api = (MediaApi) first;
                    MutableValue state = (MutableValue) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // This is remembered with no keys, so it is built once for this position
                        // and keeps the first state it captured.
                        Object onUpdate = composer.rememberedValue();
                        if (onUpdate == empty) {
                            onUpdate = new ClickCallbackAction(state, 0);
                            composer.updateRememberedValue(onUpdate);
                        }
                        ButtonColors.Content(api, (ItemCallback) onUpdate, composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ChangelogDetail detail = (ChangelogDetail) first;
                    ItemCallback onLinkClick = (ItemCallback) second;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String content = detail.getContent();
                        // Text falls back in order: content, then summary, then a fixed
                        // placeholder when both are blank.
                        if (StringUtils.isBlank(content)) {
                            String summary = detail.getSummary();
                            content = StringUtils.isBlank(summary) ? "暂无详细内容" : summary;
                        }
                        // This is body text in the onSurface color with a 26 sp line height.
                        RichText.show(content, onLinkClick, null,
                                TextStyles.create(((PlaybackSource) composer.consume(PlaybackKey.local)).body,
                                        ((LoadingState) composer.consume(LoadingKey.local)).onSurface, 0L, null, null, 0L,
                                        MathRounding.toSp(26), null, 16646142), 0, composer, 0, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ItemCallback builderBlock = (ItemCallback) first;
                    ContentSlot slot = (ContentSlot) second;
                    LayoutScope scope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The builder lives across recompositions.
                            remembered = new ContentBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentBuilder builder = (ContentBuilder) remembered;
                        // It is cleared before the block runs so entries don't pile up from
                        // earlier compositions. The block must add the full entry set every time.
                        builder.entries.clear();
                        builderBlock.invoke(builder);
                        builder.Render(slot, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
