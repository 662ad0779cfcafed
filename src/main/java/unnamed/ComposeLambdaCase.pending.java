// The app case 5 of ComposeLambdaCase.java (a content builder: ContentBuilder, ContentSlot) waiting for files not in
// the build (stays out of the build); it goes back into the switch when those join.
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
