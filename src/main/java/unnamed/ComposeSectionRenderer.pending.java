// App modes of ComposeSectionRenderer.java waiting for classes no file in the build holds (stays out of the build):
// 0 a padded LazyColumn (ListContentLambda, UiHelpers.padding), 1 the changelog header (Categories.displayName),
// 2 an ad image (RemoteImage), 3 a titled headline (TitledItem), 4 the profile header (ProfileViews),
// 6 the collection header (HtmlUtils.htmlToText), 11 the update button's text (UpdateStatus, UpdateFailed) and
// 17 a trailer button's text (TrailerItem). They go back into the switch when those join.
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
            case 1:
                {
                    ChangelogDetail detail = (ChangelogDetail) target;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    // The body may be skipped only when bits 1 and 16 of changed equal 16, that is
                    // bit 16 set and bit 1 clear. The same rule guards the other content branches
                    // below.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        LayoutPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new AlignmentFunction(7)),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, fillWidth);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        // A node is created only while inserting. On recomposition the existing
                        // node is reused, and the setters below update it in place.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaters.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdaters.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdaters.set(UiNodeCompanion.SET_KEY_HASH, composer, integer);
                        // The key hash is applied after it is stored, so the node sees the current
                        // compound key.
                        NodeUpdaters.update(composer, UiNodeCompanion.APPLY_KEY_HASH);
                        NodeUpdaters.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        String title = detail.getTitle();
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextElements.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                        String category = Categories.displayName(detail.getCategory());
                        String date = detail.getDate();
                        // Null parts are dropped and a blank date counts as absent. For example,
                        // category "A" with a blank date gives just "A", and with date "B" gives
                        // "A · B".
                        String subtitle = IterableUtils.joinToString(
                                ArrayUtils.filterNotNull(new String[]{category, !StringUtils.isBlank(date) ? date : optionalText}),
                                " \u00b7 ", null, null, null, 62);
                        TextStyling labelStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                        TextElements.text(subtitle, null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary, 0L, null,
                                0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // Closes the node opened by startNode. Every path that starts a node must
                        // reach this call.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    AdItem item = (AdItem) target;
                    BoxLayoutScope boxScope = (BoxLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String imageUrl = item.getImage_url();
                        String title = item.getTitle();
                        // A blank title is replaced by a fixed label, so the image always has a
                        // non-blank description.
                        RemoteImage.show(imageUrl, StringUtils.isBlank(title) ? "\u5e7f\u544a" : title, SizeModifiers.FILL_MAX_WIDTH,
                                ScaleModes.CROP, composer, 1573248, 1976);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    TitledItem titledItem = (TitledItem) target;
                    ColumnLayoutScope columnScope = (ColumnLayoutScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        TextElements.text(titledItem.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineMedium, composer, 0, 0,
                                131070);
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
            case 6:
                {
                    CollectionDetail detail = (CollectionDetail) target;
                    ListItemScope itemScope = (ListItemScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        LayoutPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new AlignmentFunction(7)),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                        UiNode.Companion.getClass();
                        NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaters.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdaters.set(UiNodeCompanion.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdaters.set(UiNodeCompanion.SET_KEY_HASH, composer, integer);
                        NodeUpdaters.update(composer, UiNodeCompanion.APPLY_KEY_HASH);
                        NodeUpdaters.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
                        String title = detail.getTitle();
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextElements.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typography)).headlineSmall, composer, 0, 0, 131070);
                        String description = detail.getDescription();
                        // optionalText stays null unless the description is non-null and
                        // non-blank, and that choice selects the branch below.
                        if (description != null && !StringUtils.isBlank(description)) {
                            optionalText = description;
                        }
                        if (optionalText == null) {
                            // The two branches use different group keys, so the composer can tell
                            // whether the description text is present. Both paths close with
                            // end(false) below.
                            composer.startGroup(-218350477);
                        } else {
                            composer.startGroup(-218350476);
                            // The description is converted from HTML and drawn with a 24 sp line
                            // height on the bodyMedium style.
                            TextElements.text(HtmlUtils.htmlToText(optionalText), null,
                                    ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).onSurfaceVariant, 0L, null, 0L, 0L, 0,
                                    false, 0, 0,
                                    TextStyling.copy(((TypeScale) composer.consume(typography)).bodyMedium, 0L, 0L, null, null, 0L,
                                            TextUnits.sp(24), null, 16646143),
                                    composer, 0, 0, 131066);
                        }
                        composer.end(false);
                        // The count comes from the movie list size, so an empty list shows 0.
                        String countText = detail.getMovies().size() + " \u90e8\u5f71\u7247";
                        TextStyling labelStyle = ((TypeScale) composer.consume(typography)).labelMedium;
                        TextElements.text(countText, null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary, 0L, null,
                                0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        composer.end(true);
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

