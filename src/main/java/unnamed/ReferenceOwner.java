package unnamed;

/** The owner class named by the code's function references (the Kotlin file class R8 merged their targets into). */
public final class ReferenceOwner {
    private ReferenceOwner() {
    }
}
