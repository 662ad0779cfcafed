/*
 * Callback that reads a boolean state and sets one of two other states to true. If flag holds
 * true, trueTarget is set; otherwise falseTarget is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggle implements Function0<Object> {
   /**
    * Both branches of invoke act the same way for every value of kind.
    */
   public final int kind;
   public final MutableValue flag;
   public final MutableValue trueTarget;
   public final MutableValue falseTarget;

   public FlagToggle(MutableValue flag, MutableValue trueTarget, MutableValue falseTarget, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.trueTarget = trueTarget;
      this.falseTarget = falseTarget;
   }

   @Override
   public final Object invoke() {
      if (this.kind != 0) {
         // The flag must hold a Boolean; a null value fails on unboxing.
         if ((Boolean)this.flag.getValue()) {
            this.trueTarget.setValue(true);
         } else {
            this.falseTarget.setValue(true);
         }
      } else if ((Boolean)this.flag.getValue()) {
         this.trueTarget.setValue(true);
      } else {
         this.falseTarget.setValue(true);
      }

      return Unit.INSTANCE;
   }
}
