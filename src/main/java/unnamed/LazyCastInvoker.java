/*
 * Looks up a dependency component from its owner and casts it to one of two dependency types
 * chosen by kind.
 */
package unnamed;

public final class LazyCastInvoker implements ClickCallback {
   public final int kind;
   public final ComponentOwner source;

   public LazyCastInvoker(ComponentOwner source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // A nonzero kind casts to SecondaryDependencies and 0 to PrimaryDependencies; a result of
      // another type throws ClassCastException.
      return this.kind != 0 ? (SecondaryDependencies)ComponentLookup.find(this.source.getComponent()) : (PrimaryDependencies)ComponentLookup.find(this.source.getComponent());
   }
}
