package unnamed;

/** kotlin.Unit under the name some of the code's files give it. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
