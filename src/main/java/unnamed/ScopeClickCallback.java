/*
 * Each click launches a coroutine in the held scope that calls
 * VerifyAccountCoroutine.verifyAccount with the two held states; invoke returns whatever
 * CardOps.launch returns.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** The account's 刷新账号信息 button (ComposeLambda kind 0): verifies the session again (VerifyAccountCoroutine) into the profile and message states. */
public final class ScopeClickCallback implements ClickCallback {
    public final CoroutineScope scope;
    public final MediaApi api;
    public final MutableValue profileState;
    public final MutableValue messageState;

    public ScopeClickCallback(CoroutineScope scope, MediaApi api, MutableValue profileState, MutableValue messageState) {
        this.scope = scope;
        this.api = api;
        this.profileState = profileState;
        this.messageState = messageState;
    }

    @Override
    public Object invoke() {
        // A new VerifyAccountCoroutine is built each time the coroutine body runs, and the lambda
        // ignores its scope argument, passing only the continuation through.
        return CardOps.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                (coroutineScope, continuation) -> new VerifyAccountCoroutine(api).verifyAccount(profileState, messageState,
                        (kotlin.coroutines.Continuation) continuation), 3);
    }
}
