/*
 * Builds one of seven objects over the same WorkDatabase_Impl, chosen by the kind fixed at
 * construction; each invoke call creates a new instance instead of reusing one.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class WorkDaoFactory implements Function0<Object> {
    public final int kind;
    public final WorkDatabase_Impl workDatabase;

    public WorkDaoFactory(WorkDatabase_Impl workDatabase, int kind) {
        this.kind = kind;
        this.workDatabase = workDatabase;
    }

    @Override
    public final Object invoke() {
        WorkDatabase_Impl workDatabase = this.workDatabase;
        switch (this.kind) {
            case 0:
                return new b04(workDatabase);
            case 1:
                return new ti0(workDatabase);
            case 2:
                return new d04(workDatabase);
            case 3:
                return new bf3(workDatabase);
            case 4:
                return new uz3(workDatabase);
            case 5:
                return new vz3(workDatabase);
            // Kinds 0 to 5 map to fixed classes, and any other value, negative ones included,
            // falls through to rm2.
            default:
                return new rm2(workDatabase);
        }
    }
}
