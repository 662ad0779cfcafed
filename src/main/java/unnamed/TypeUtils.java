package unnamed;

/** normalizeDomain (ApiService.kt) under the name part of the code calls. */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static String normalize(String domain) {
        return ApiServiceKt.normalizeDomain(domain);
    }
}
