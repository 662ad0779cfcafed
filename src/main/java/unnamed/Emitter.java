/*
 * Declares a sink for values, plus a variant that also receives a Continuation.
 */
package unnamed;

public interface Emitter {
    Object emit(Object value);

    Object emitWithScope(Continuation continuation, Object value);
}
