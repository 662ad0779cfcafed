/*
 * Click action that hides the items state and then loads a page using the captured page size,
 * flags and page state. Both switch branches run the same two steps, so every mode value gives the
 * same result, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateFlowCollector implements ClickCallback {
   public final int mode;
   public final int pageSize;
   public final MutableValue itemsFlow;
   public final MutableValue hasMoreFlow;
   public final IntState pageState;
   public final MutableValue pageFlow;
   public final MutableValue errorFlow;
   public final MutableValue stateFlow;
   public final MutableValue queryFlow;
   public final MutableValue canLoadMoreFlow;

   public StateFlowCollector(int pageSize, MutableValue itemsFlow, MutableValue hasMoreFlow, IntState pageState, MutableValue pageFlow, MutableValue errorFlow, MutableValue stateFlow, MutableValue queryFlow, MutableValue canLoadMoreFlow, int mode) {
      this.mode = mode;
      this.pageSize = pageSize;
      this.itemsFlow = itemsFlow;
      this.hasMoreFlow = hasMoreFlow;
      this.pageState = pageState;
      this.pageFlow = pageFlow;
      this.errorFlow = errorFlow;
      this.stateFlow = stateFlow;
      this.queryFlow = queryFlow;
      this.canLoadMoreFlow = canLoadMoreFlow;
   }

   @Override
   public final Object invoke() {
      final Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            // Visibility is cleared before loading starts, so the load runs with the items state
            // already false.
            ButtonComposables.setVisible(this.itemsFlow, false);
            ButtonComposables.loadPage(this.pageSize, this.hasMoreFlow, this.pageFlow, this.errorFlow, this.stateFlow, this.queryFlow, this.canLoadMoreFlow, this.pageState);
            return unit;
         default:
            ButtonComposables.setVisible(this.itemsFlow, false);
            ButtonComposables.loadPage(this.pageSize, this.hasMoreFlow, this.pageFlow, this.errorFlow, this.stateFlow, this.queryFlow, this.canLoadMoreFlow, this.pageState);
            return unit;
      }
   }
}
