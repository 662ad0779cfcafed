package unnamed;

import io.welmenia.android.core.model.AppConfig;
import io.welmenia.android.core.model.UpdateInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The update check: for each config the mirror manager holds, an update whose version code is above this
 * build's (24) is offered through updateInfoState, which MainScreen shows as the update dialog.
 */
public final class UpdateCheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    static final int VERSION_CODE = 24;
    private final AppContainer container;
    private final MutableValue updateInfoState;
    private final MutableIntState progressState;
    private final int kind;
    private int label;

    public UpdateCheckEffect(AppContainer container, MutableValue updateInfoState, MutableIntState progressState,
            Continuation completion, int kind) {
        super(2, completion);
        this.container = container;
        this.updateInfoState = updateInfoState;
        this.progressState = progressState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UpdateCheckEffect(container, updateInfoState, progressState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateCheckEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                FlowCollector<AppConfig> offer = (config, continuation) -> {
                    UpdateInfo update = config.getUpdate();
                    if (update.getVersion_code() > VERSION_CODE) {
                        updateInfoState.setValue(update);
                    }
                    return Unit.INSTANCE;
                };
                if (container.getConfig().getConfigFlow().collect(offer, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
