package unnamed;

/** The calendar title's arrows (MovieSectionRenderer kind 3; its class is not in the source): kind 0 the month before, 1 the month after. */
public final class DateStepLambda implements ClickCallback {
    private final IntState month;
    private final IntState year;
    private final int kind;

    public DateStepLambda(IntState month, IntState year, int kind) {
        this.month = month;
        this.year = year;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int next = month.getIntValue() + (kind == 0 ? -1 : 1);
        if (next < 1) {
            year.setIntValue(year.getIntValue() - 1);
            next = 12;
        } else if (next > 12) {
            year.setIntValue(year.getIntValue() + 1);
            next = 1;
        }
        month.setIntValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
