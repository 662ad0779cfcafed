/*
 * A function type that takes four objects and returns one.
 */
package unnamed;

public interface ComposeContent extends kotlin.Function<Object> {
    Object apply(Object obj, Object obj2, Object obj3, Object obj4);
}
