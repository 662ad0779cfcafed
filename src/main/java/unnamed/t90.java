package unnamed;

/** kotlinx.coroutines' CoroutineScope under its minified name t90; the scope rememberCoroutineScope gives implements it. */
public interface t90 extends kotlinx.coroutines.CoroutineScope {
}
