package unnamed;

/** An update whose download failed: ComposeSectionRenderer mode 11's button offers to try again (重试). */
public final class UpdateFailed implements UpdateStatus {
    public final String message;

    public UpdateFailed(String message) {
        this.message = message;
    }
}
