// App bodies of MediaScreenUtils (the community detail pages: the selectable-item surface, the request/share detail
// screen with its comments, the comment submit) moved here until the classes they build exist: TopBarSlot,
// SelectableContent, SelectionLoadEffect, SurfaceRestart, DetailLoadEffect, LoginStateEffect, StateResetAction,
// DialogDismissButton, CommentDialogButton, CommentDeleteButton, DetailRetryAction, DetailRestart, the list content and
// SubmitCommentTask. Not compiled; they go back into MediaScreenUtils.java when they join.
package unnamed;

public abstract class MediaScreenUtils {
    public static final void SelectableSurface(int id, MediaApi api, ClickCallback onBack, ItemCallback onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1953199583);
        // Each parameter owns a three-bit slot above bit 0, where 4 marks it changed since last
        // time and 2 unchanged. The body is skipped only when bit 0 is clear and every slot reads
        // unchanged, which is what the 0x493 mask equal to 1170 tests.
        int dirty = changed | (composer.changedInt(id) ? 4 : 2) | (composer.changedInstance(api) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        boolean keyFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int idBits = dirty & 0xe;
            int idChanged = idBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerUtils.EMPTY;
            // A new id resets the header and item state, so data for the previous id is not shown
            // while the new one loads.
            if (idChanged != 0 || remembered == empty) {
                remembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue headerState = (MutableValue) remembered;
            int idChangedAgain = idBits == 4 ? 1 : 0;
            Object rememberedItems = composer.rememberedValue();
            if (idChangedAgain != 0 || rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItems);
            }
            MutableValue itemsState = (MutableValue) rememberedItems;
            Object rememberedScope = composer.rememberedValue();
            // The scope is created once and then kept across recompositions, so coroutines
            // launched from callbacks are not tied to a single pass.
            if (rememberedScope == empty) {
                rememberedScope = createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Integer idKey = id;
            boolean keysChanged = composer.changedInstance(scope) | composer.changed(itemsState) | composer.changed(headerState) | ((dirty & 0x70) == 32 || composer.changedInstance(api)) | (idBits != 4 ? false : keyFlag);
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new SelectionLoadEffect(scope, itemsState, api, id, headerState, null);
                composer.updateRememberedValue(effect);
            }
            // The load effect restarts whenever id changes.
            rememberEffect((SuspendFunction2) effect, composer, idKey);
            long transparent = Colors.transparent;
            StateUtils.scaffold(null, ComposableLambdas.rememberLambda(-1967202587, new TopBarSlot(onBack, headerState, 0), composer), null, null, null, 0, transparent, 0L, null,
                    ComposableLambdas.rememberLambda(-1890992720, new SelectableContent(headerState, itemsState, scope, api, id, onSelect), composer), composer, 806879280, 445);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SurfaceRestart(id, changed, api, onBack, onSelect);
        }
    }

    public static final void DetailScreen(String kind, int id, MediaApi api, ShareApi session, ClickCallback onBack, ClickCallback onLoginConfirm, ItemCallback onOpenItem, ComposeContent renderer, ItemCallback onOpenLink, Composer composer, int changed) {
        composer.startRestartGroup(940732554);
        // There are nine parameter slots, and the body is skipped only when all nine read
        // unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(kind) ? 4 : 2) | (composer.changedInt(id) ? 32 : 16) | (composer.changedInstance(api) ? 256 : 128) | (composer.changedInstance(session) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onLoginConfirm) ? 131072 : 65536) | (composer.changedInstance(onOpenItem) ? 1048576 : 524288)
                | (composer.changedInstance(renderer) ? 8388608 : 4194304) | (composer.changedInstance(onOpenLink) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            MutableValue loggedIn = ComposeNodeSetter.collectState(session.loggedInFlow, composer);
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerUtils.EMPTY;
            if (remembered == empty) {
                remembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue shareState = (MutableValue) remembered;
            Object rememberedRequest = composer.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRequest);
            }
            MutableValue requestState = (MutableValue) rememberedRequest;
            Object rememberedComments = composer.rememberedValue();
            if (rememberedComments == empty) {
                rememberedComments = StateUtils.mutableStateOf(ObjectOperations.EMPTY);
                composer.updateRememberedValue(rememberedComments);
            }
            MutableValue commentsState = (MutableValue) rememberedComments;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableValue errorState = (MutableValue) rememberedError;
            Object rememberedCommentDialog = composer.rememberedValue();
            if (rememberedCommentDialog == empty) {
                rememberedCommentDialog = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCommentDialog);
            }
            MutableValue commentDialogState = (MutableValue) rememberedCommentDialog;
            Object rememberedLoginDialog = composer.rememberedValue();
            if (rememberedLoginDialog == empty) {
                rememberedLoginDialog = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoginDialog);
            }
            MutableValue loginDialogState = (MutableValue) rememberedLoginDialog;
            Object rememberedCommentText = composer.rememberedValue();
            if (rememberedCommentText == empty) {
                rememberedCommentText = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedCommentText);
            }
            MutableValue commentTextState = (MutableValue) rememberedCommentText;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableValue messageState = (MutableValue) rememberedMessage;
            Object rememberedNotice = composer.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedNotice);
            }
            MutableValue noticeState = (MutableValue) rememberedNotice;
            Object rememberedPendingDelete = composer.rememberedValue();
            if (rememberedPendingDelete == empty) {
                rememberedPendingDelete = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPendingDelete);
            }
            MutableValue pendingDeleteState = (MutableValue) rememberedPendingDelete;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Integer idKey = id;
            boolean scopeChanged = composer.changedInstance(scope);
            int kindBits = dirty & 0xe;
            int apiBits = dirty & 0x380;
            // The load effect is rebuilt when the scope, kind, api or id changes.
            boolean loadChanged = scopeChanged | kindBits == 4 | (apiBits == 256 || composer.changedInstance(api));
            int idBits = dirty & 0x70;
            boolean loadKeysChanged = loadChanged | idBits == 32;
            Object loadEffect = composer.rememberedValue();
            if (loadKeysChanged || loadEffect == empty) {
                loadEffect = new DetailLoadEffect(scope, loadingState, kind, api, id, shareState, requestState, commentsState, errorState, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load restarts when kind or id changes.
            rememberEffectWithTwoKeys(kind, idKey, (SuspendFunction2) loadEffect, composer);
            Boolean loggedInValue = (Boolean) loggedIn.getValue();
            boolean loginChanged = composer.changed(loggedIn) | (apiBits == 256 || composer.changedInstance(api));
            Object loginEffect = composer.rememberedValue();
            if (loginChanged || loginEffect == empty) {
                loginEffect = new LoginStateEffect(loggedIn, api, noticeState, null, 2);
                composer.updateRememberedValue(loginEffect);
            }
            // The login effect restarts each time the logged-in value changes.
            rememberEffect((SuspendFunction2) loginEffect, composer, loggedInValue);
            FillModifier fill = Modifiers.fillMaxSize;
            BoxPolicy boxPolicy = ButtonColors.boxPolicy(Alignments.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            Modifier modifier = ComposeHelpers.materialize(composer, fill);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, boxPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(AlignmentCompanion.columnTop, Alignments.start, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            String title;
            // Any kind other than "share" is treated as a request, including for the fallback
            // title.
            if (kind.equals("share")) {
                ShareDetail share = (ShareDetail) shareState.getValue();
                if (share != null) {
                    title = share.getTitle();
                    if (title == null) {
                        title = "分享详情";
                    }
                } else {
                    title = "分享详情";
                }
            } else {
                RequestItem request = (RequestItem) requestState.getValue();
                if (request != null) {
                    title = request.getTitle();
                    if (title == null) {
                        title = "求片详情";
                    }
                } else {
                    title = "求片详情";
                }
            }
            Titles.topBar(title, onBack, composer, dirty >> 9 & 0x70);
            // The full-screen loading and error states apply only while neither a share nor a
            // request has loaded. Once content exists, a later reload or error keeps showing that
            // content.
            if ((Boolean) loadingState.getValue() && (ShareDetail) shareState.getValue() == null && (RequestItem) requestState.getValue() == null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // branches drops the other branch's remembered values.
                composer.startReplaceGroup(-1060264972);
                Titles.loading(0, composer);
                composer.endNode(false);
            } else if ((String) errorState.getValue() != null && (ShareDetail) shareState.getValue() == null
                    && (RequestItem) requestState.getValue() == null) {
                composer.startReplaceGroup(-1060262391);
                String errorValue = (String) errorState.getValue();
                String errorMessage = errorValue == null ? "" : errorValue;
                boolean retryChanged = composer.changedInstance(scope) | kindBits == 4 | (apiBits == 256 || composer.changedInstance(api)) | idBits == 32;
                Object retry = composer.rememberedValue();
                if (retryChanged || retry == empty) {
                    retry = new DetailRetryAction(id, scope, api, loadingState, shareState, requestState, commentsState, errorState, kind);
                    composer.updateRememberedValue(retry);
                }
                Titles.error(errorMessage, (ClickCallback) (FunctionBase) retry, composer, 0);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(-1060256217);
                PaddingAll padding = new PaddingAll(16.0F, 16.0F, 16.0F, 16.0F);
                LayoutWeight spacing = new LayoutWeight(12.0F, true, new SharedLambda(7));
                boolean contentChanged = (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864 | composer.changedInstance(scope) | composer.changedInstance(context)
                        | (apiBits == 256 || composer.changedInstance(api)) | composer.changed(loggedIn) | (dirty & 0x380000) == 1048576;
                Object listContent = composer.rememberedValue();
                if (contentChanged || listContent == empty) {
                    listContent = new ContentLambda(shareState, onOpenLink, renderer, scope, context, api, messageState, requestState, loggedIn, commentDialogState, loginDialogState,
                            commentsState, onOpenItem, noticeState, pendingDeleteState);
                    composer.updateRememberedValue(listContent);
                }
                IconComposables.lazyColumn(24960, 491, null, spacing, null, null, (ItemCallback) listContent, composer, null, null, padding, false);
                composer.endNode(false);
            }
            composer.endNode(true);
            String message = (String) messageState.getValue();
            Object dismissMessage = composer.rememberedValue();
            if (dismissMessage == empty) {
                dismissMessage = new StateResetAction(messageState, 23);
                composer.updateRememberedValue(dismissMessage);
            }
            CardLabels.commentBar(message, (ClickCallback) dismissMessage, composer, 48);
            composer.endNode(true);
            if ((Boolean) commentDialogState.getValue()) {
                composer.startReplaceGroup(708304310);
                Object closeDialog = composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new StateResetAction(commentDialogState, 24);
                    composer.updateRememberedValue(closeDialog);
                }
                ComposableLambdas.alertDialog((ClickCallback) closeDialog,
                        ComposableLambdas.rememberLambda(-1102763299, new CommentDialogButton(scope, api, kind, id, commentTextState, commentDialogState, commentsState, messageState, 1), composer),
                        null, ComposableLambdas.rememberLambda(-1371928677, new DialogDismissButton(commentDialogState, 3), composer), CardLabels.commentDialogTitle,
                        ComposableLambdas.rememberLambda(-1775676744, new CommentDialogButton(scope, api, kind, id, commentTextState, commentDialogState, commentsState, messageState, 0), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode(false);
            } else {
                // The closed-dialog branch still opens an empty group, so the slots after it line
                // up the same way whether or not the dialog shows.
                composer.startReplaceGroup(699728408);
                composer.endNode(false);
            }
            if ((Boolean) loginDialogState.getValue()) {
                composer.startReplaceGroup(2101087341);
                Object closeLogin = composer.rememberedValue();
                if (closeLogin == empty) {
                    closeLogin = new StateResetAction(loginDialogState, 18);
                    composer.updateRememberedValue(closeLogin);
                }
                ComposableLambdas.alertDialog((ClickCallback) closeLogin, ComposableLambdas.rememberLambda(-169844588, new TopBarSlot(onLoginConfirm, loginDialogState, 2), composer), null,
                        ComposableLambdas.rememberLambda(-1139735086, new DialogDismissButton(loginDialogState, 4), composer),
                        CardLabels.confirmDialogTitle, CardLabels.confirmDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(699728408);
            }
            composer.endNode(false);
            // A non-null pending comment means a delete is waiting for confirmation.
            CommentItem pendingComment = (CommentItem) pendingDeleteState.getValue();
            if (pendingComment == null) {
                composer.startReplaceGroup(709529088);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(709529089);
                Object cancelDelete = composer.rememberedValue();
                if (cancelDelete == empty) {
                    cancelDelete = new StateResetAction(pendingDeleteState, 19);
                    composer.updateRememberedValue(cancelDelete);
                }
                ComposableLambdas.alertDialog((ClickCallback) cancelDelete,
                        ComposableLambdas.rememberLambda(-1750231953, new CommentDeleteButton(0, scope, api, pendingDeleteState, commentsState, messageState, pendingComment), composer), null,
                        ComposableLambdas.rememberLambda(941276461, new DialogDismissButton(pendingDeleteState, 5), composer),
                        CardLabels.deleteDialogTitle, CardLabels.deleteDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DetailRestart(kind, id, api, session, onBack, onLoginConfirm, onOpenItem, renderer, onOpenLink, changed);
        }
    }

    /** Submits the comment once it has at least five non-blank characters. */
    public static final void launchSearchIfLongEnough(CoroutineScope scope, MutableValue textState, MutableValue dialogState, MediaApi api, String kind, int id, MutableValue commentsState, MutableValue messageState) {
        // With fewer than five characters after trimming nothing happens and the dialog stays
        // open. Otherwise the dialog closes before the submit task launches.
        if (StringUtils.trim((String) textState.getValue()).toString().length() < 5) {
            return;
        }
        dialogState.setValue(Boolean.FALSE);
        CardComposables.launch(scope, null, null, new SubmitCommentTask(api, kind, id, textState, commentsState, messageState, null), 3);
    }
}
