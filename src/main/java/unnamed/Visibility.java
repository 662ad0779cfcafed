/*
 * Four visibility constants; ordinals follow declaration order, with PUBLIC at 0.
 */
package unnamed;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE
   ;

   private Visibility() {
   }
}
