/*
 * Comparator whose ordering rule is chosen by an integer kind. It compares map entry keys, strings
 * from a fixed offset, ad priorities or progress timestamps, in ascending or descending order
 * depending on the case. The five static instances are shared singletons for kinds 0 to 4; any
 * kind without a case here compares everything as equal.
 */
package unnamed;


import io.welmenia.android.core.model.AdItem;
import io.welmenia.android.core.model.ProgressRecord;

import java.util.Comparator;
import java.util.Map;

public final class OrderComparator implements Comparator {
   public static final OrderComparator FOCUS_ORDER = new OrderComparator(0);
   public static final OrderComparator LEFT_TO_RIGHT = new OrderComparator(1);
   public static final OrderComparator DEPTH_DESCENDING = new OrderComparator(2);
   public static final OrderComparator RIGHT_TO_LEFT = new OrderComparator(3);
   public static final OrderComparator TOP_THEN_BOTTOM = new OrderComparator(4);
   /**
    * Chooses which comparison rule compare applies.
    */
   public final int kind;

   public OrderComparator(final int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      int i = -1;
      switch (this.kind) {
         case 8:
            // Arguments are swapped, so entries sort by String key in descending order.
            return Utils.compareValues((String) ((Map.Entry) second).getKey(), (String) ((Map.Entry) first).getKey());
         case 9:
            {
               String s = (String) first;
               String s1 = (String) second;
               // Only positions both strings share are compared character by character.
               int min = Math.min(s.length(), s1.length());
               // Characters before index 4 are not compared.
               int index = 4;
               while (index < min) {
                  char charAt = s.charAt(index);
                  char charAt1 = s1.charAt(index);
                  if (charAt == charAt1) {
                     index++;
                     continue;
                  }
                  // The first differing character decides: "abcdX" sorts before "wxyzY" because
                  // 'X' < 'Y' at index 4.
                  if (UiHelpers.compareInts(charAt, charAt1) < 0) {
                     return i;
                  }
                  return 1;
               }
               int length = s.length();
               int length1 = s1.length();
               // With no difference in the shared part, the shorter string sorts first: "abcdX"
               // before "abcdXY".
               if (length == length1) {
                  return 0;
               }
               if (length < length1) {
                  return i;
               }
               return 1;
            }
         case 11:
            // Ads sort by ascending priority.
            return Utils.compareValues(((AdItem) first).getPriority(), ((AdItem) second).getPriority());
         case 13:
            // Arguments are swapped, so the most recently updated records come first.
            return Utils.compareValues(((ProgressRecord) second).getUpdatedAt(), ((ProgressRecord) first).getUpdatedAt());
         case 14:
            {
               Integer constant = 2;
               // Compares a constant with itself, so every pair counts as equal.
               return Utils.compareValues(constant, constant);
            }
         case 15:
            throw new ClassCastException();
         case 16:
            // Entries sort by ascending Integer key; case 17 applies the same rule.
            return Utils.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
         case 17:
            return Utils.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
         case 22:
            // Same descending String-key order as case 8.
            return Utils.compareValues((String) ((Map.Entry) second).getKey(), (String) ((Map.Entry) first).getKey());
      }
      // Kinds 0-7, 10, 12, 18-21, 23 and the default (compose-ui focus and semantics order, RecyclerView prefetch and other
      // library orders) are in OrderComparator.lib.java.
      return 0;
   }

}
