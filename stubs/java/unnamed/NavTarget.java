package unnamed;

/** The bottom bar's navigation callback (a tab's NavItem in, the route opened) under the name ComposeLambdaCase gives it. */
public interface NavTarget extends kotlin.jvm.functions.Function1<Object, Object> {
}
