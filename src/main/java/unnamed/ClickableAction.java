/*
 * Handles a click callback for a clickable node, in one of two modes chosen by kind. A nonzero
 * kind runs the node's onClick and returns true. Kind 0 reads the current LocalIndication value
 * and stores it on the node as its indication factory. When an earlier factory differed from the
 * new one, it rebuilds the node's delegated indication node.
 */
package unnamed;

public final class ClickableAction implements ClickCallback {
   public final int kind;
   public final ClickableNode node;

   public ClickableAction(ClickableNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      // Any nonzero kind is a plain click; only 0 selects the indication refresh path.
      if (this.kind != 0) {
         this.node.onClick.invoke();
         return true;
      } else {
         Object current = BackgroundFactory.currentValueOf(this.node, IndicationLocals.LOCAL_INDICATION);
         IndicationFactory factory = current instanceof IndicationFactory ? (IndicationFactory)current : null;
         // A value that is not an IndicationFactory, including null, is reported through ArgumentChecks.fail.
         if (factory == null) {
            ArgumentChecks.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                    + current);
         }
         IndicationFactory old = this.node.indicationFactory;
         this.node.indicationFactory = factory;
         // On the first run old is null, so the factory is only recorded and no indication node is
         // built here.
         if (old != null && !UiHelpers.safeEquals(factory, old)) {
            DelegatedNode indicationNode = this.node.indicationNode;
            // When indication is deferred and no node exists yet, nothing is rebuilt; the new
            // factory is used once initIndication runs later.
            if (indicationNode != null || !this.node.deferIndication) {
               if (indicationNode != null) {
                  // The old node is undelegated before initIndication so the node never holds two
                  // indication delegates at once.
                  this.node.undelegate(indicationNode);
               }

               this.node.indicationNode = null;
               this.node.initIndication();
            }
         }

         return Unit.INSTANCE;
      }
   }

}
