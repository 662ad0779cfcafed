// Kind 10 of SelectionMenuLambda.handle, moved out unchanged until the player's classes are in the build (stays out of the
// build): it updates media3-ui's PlayerView (FullscreenPlayerView, the player developer's stand-in) and gives it a
// FullscreenListener, which no file holds yet. The player developer moves it back when joining it to the player.
            case 10: {
                ReadableValue mutableState =
                        (MutableValue) first;
                MainActivity mainActivity =
                        (MainActivity) second;
                MutableValue mutableState2 =
                        (MutableValue) third;
                final FullscreenPlayerView videoView = (FullscreenPlayerView) p1;
                // The player's controller is shown only while the state value is false.
                videoView.setUseController(!(Boolean) mutableState.getValue());
                videoView.setFullscreenButtonClickListener(new FullscreenListener(mainActivity, mutableState, mutableState2));
                return Unit.INSTANCE;
            }


