package unnamed;

/** The outlined string concatenation of a row's subtitle. */
public final class HttpRequestsKt {
    private HttpRequestsKt() {
    }

    public static String joinParts(String first, String separator, String second) {
        return first + separator + second;
    }
}
