package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for navigation-compose's NavController saver "save" lambda; the stand-in saves no state. */
public final class SaveStateLambda implements Function2<Object, Object, Object> {
    public SaveStateLambda(int id, byte unused) {
    }

    @Override
    public Object invoke(Object saverScope, Object navController) {
        return null;
    }
}
