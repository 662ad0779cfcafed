/*
 * Compares two objects by an ordering chosen from a kind number: each case casts both arguments to
 * one type and returns a negative, zero or positive int. Layout-node, semantics and focus kinds
 * order by tree position, depth or bounding-box edges. The prefetch kind ranks RecyclerView tasks,
 * and the remaining kinds order entries by a single key, some reversed or mapped first. Within a
 * case, ties fall through from one key to the next, so the order in which fields are read is the
 * sort priority.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Moved unchanged out of OrderComparator.java: its kinds 0-4 and 10 (compose-ui's focus and semantics orders over
 * layout nodes), 12 (RecyclerView's prefetch tasks), 5-7 (androidx Pair), 18-21, 23 and the default (orders over library entry types)
 * copy library internals that are not served here; no app code builds these kinds. Out of the build.
 */
final class OrderComparatorLib {
         /**
          * Focus targets: when both are eligible they are ordered by their position in the layout
          * tree, when only one is eligible it is placed ahead, and two ineligible targets tie.
          */
         case 0:
            {
               FocusTarget firstTarget = (FocusTarget) first;
               FocusTarget secondTarget = (FocusTarget) second;
               if (Utils.isEligibleForFocus(firstTarget) && Utils.isEligibleForFocus(secondTarget)) {
                  LayoutNode firstNode = ContextUtils.requireLayoutNode(firstTarget);
                  LayoutNode secondNode = ContextUtils.requireLayoutNode(secondTarget);
                  if (!UiHelpers.safeEquals(firstNode, secondNode)) {
                     // Collect each node's ancestors, root first.
                     Object[] ancestors1 = new LayoutNode[16];
                     int count1 = 0;
                     // Each node is put at index 0 after the filled part shifts right by one, so
                     // walking up from B under A under root R leaves the array as R, A, B.
                     for (; firstNode != null; firstNode = firstNode.getParent()) {
                        int needed = count1 + 1;
                        // The array grows to the larger of the needed size and twice its length,
                        // so a path deeper than 16 nodes first grows it to 32.
                        if (ancestors1.length < needed) {
                           int length = ancestors1.length;
                           Object[] grown = new Object[Math.max(needed, length * 2)];
                           System.arraycopy(ancestors1, 0, grown, 0, length);
                           ancestors1 = grown;
                        }
                        if (count1 != 0) {
                           System.arraycopy(ancestors1, 0, ancestors1, 0 + 1, count1 + 0);
                        }
                        ancestors1[0] = firstNode;
                        count1++;
                     }
                     Object[] ancestors2 = new LayoutNode[16];
                     int count2 = 0;
                     for (; secondNode != null; secondNode = secondNode.getParent()) {
                        int needed = count2 + 1;
                        if (ancestors2.length < needed) {
                           int length = ancestors2.length;
                           Object[] grown = new Object[Math.max(needed, length * 2)];
                           System.arraycopy(ancestors2, 0, grown, 0, length);
                           ancestors2 = grown;
                        }
                        if (count2 != 0) {
                           System.arraycopy(ancestors2, 0, ancestors2, 0 + 1, count2 + 0);
                        }
                        ancestors2[0] = secondNode;
                        count2++;
                     }
                     // min is the last index both paths have; for paths R,A,B and R,A,C indexes 0
                     // and 1 match, index 2 differs, and B and C are ordered by place order.
                     int min = Math.min(count1 - 1, count2 - 1);
                     if (min >= 0) {
                        int index = 0;
                        while (true) {
                           if (!UiHelpers.safeEquals(ancestors1[index], ancestors2[index])) {
                              return UiHelpers.compareInts(((LayoutNode) ancestors1[index]).getPlaceOrder(), ((LayoutNode) ancestors2[index]).getPlaceOrder());
                           }
                           if (index == min) {
                              break;
                           }
                           index++;
                        }
                     }
                     // Reached only when every shared index matches, as when one node is an
                     // ancestor of the other, because differing roots would already have returned
                     // at index 0.
                     Errors.illegalState("Could not find a common ancestor between the two FocusModifiers.");
                  }
               } else {
                  // At most one target is eligible here: a first eligible target returns i, a
                  // second eligible one returns 1.
                  if (Utils.isEligibleForFocus(firstTarget)) {
                     return i;
                  }
                  if (Utils.isEligibleForFocus(secondTarget)) {
                     return 1;
                  }
               }
               return 0;
            }
         /**
          * Semantics nodes by bounding box: left edge, then top, bottom and right, all ascending.
          */
         case 1:
            {
               SemanticsNode firstNode = (SemanticsNode) first;
               SemanticsNode secondNode = (SemanticsNode) second;
               BoundsRect bounds = firstNode.getBounds();
               BoundsRect bounds1 = secondNode.getBounds();
               int compare = Float.compare(bounds.left, bounds1.left);
               if (compare == 0) {
                  compare = Float.compare(bounds.top, bounds1.top);
                  if (compare == 0) {
                     compare = Float.compare(bounds.bottom, bounds1.bottom);
                     if (compare == 0) {
                        compare = Float.compare(bounds.right, bounds1.right);
                     }
                  }
               }
               return compare;
            }
         /**
          * Deeper nodes come first; hashCode breaks depth ties so that distinct nodes at one depth
          * seldom compare equal.
          */
         case 2:
            {
               LayoutNode firstNode = (LayoutNode) first;
               LayoutNode secondNode = (LayoutNode) second;
               int result = UiHelpers.compareInts(secondNode.depth, firstNode.depth);
               return result == 0 ? UiHelpers.compareInts(firstNode.hashCode(), secondNode.hashCode()) : result;
            }
         /**
          * Mirror of kind 1: right edge descending, then top and bottom ascending, then left
          * descending, so boxes run from right to left.
          */
         case 3:
            {
               SemanticsNode firstNode = (SemanticsNode) first;
               SemanticsNode secondNode = (SemanticsNode) second;
               BoundsRect bounds = firstNode.getBounds();
               BoundsRect bounds1 = secondNode.getBounds();
               int compare = Float.compare(bounds1.right, bounds.right);
               if (compare == 0) {
                  compare = Float.compare(bounds.top, bounds1.top);
                  if (compare == 0) {
                     compare = Float.compare(bounds.bottom, bounds1.bottom);
                     if (compare == 0) {
                        compare = Float.compare(bounds1.left, bounds.left);
                     }
                  }
               }
               return compare;
            }
         /**
          * Pairs keyed by the rectangle in their first slot, ordered by top edge, then bottom
          * edge.
          */
         case 4:
            {
               Pair firstPair = (Pair) first;
               Pair secondPair = (Pair) second;
               int compare = Float.compare(((BoundsRect) firstPair.first).top, ((BoundsRect) secondPair.first).top);
               return compare == 0 ? Float.compare(((BoundsRect) firstPair.first).bottom, ((BoundsRect) secondPair.first).bottom) : compare;
            }
         case 5:
            return Utils.compareValues(((SortableEntry) first).key, ((SortableEntry) second).key);
         case 6:
            return Utils.compareValues(((SortableEntry) first).key, ((SortableEntry) second).key);
         /**
          * Shallower nodes come first, the reverse of kind 2, with the same hashCode tie-break.
          */
         case 10:
            {
               LayoutNode firstNode = (LayoutNode) first;
               LayoutNode secondNode = (LayoutNode) second;
               int result = UiHelpers.compareInts(firstNode.depth, secondNode.depth);
               return result == 0 ? UiHelpers.compareInts(firstNode.hashCode(), secondNode.hashCode()) : result;
            }
         case 12:
            {
               PrefetchTask firstTask = (PrefetchTask) first;
               PrefetchTask secondTask = (PrefetchTask) second;
               RecyclerView view = firstTask.recyclerView;
               // A task with a view goes before one without it: a first task with a view returns
               // i, a first task without one returns 1.
               if ((view == null ? 1 : 0) != (secondTask.recyclerView == null ? 1 : 0)) {
                  if (view != null) {
                     return i;
                  }
               } else {
                  // When both tasks have a view or both lack one, an immediate first task against
                  // a non-immediate one returns i, the reverse returns 1, and equal flags fall
                  // through to velocity and distance.
                  boolean immediate = firstTask.immediate;
                  if (immediate == secondTask.immediate) {
                     // Higher velocity first: velocities 5 and 9 give 9 - 5 = 4, placing the
                     // second task ahead.
                     i = secondTask.viewVelocity - firstTask.viewVelocity;
                     if (i != 0) {
                        return i;
                     }
                     // Then the nearer item first; equal velocity and distance tie.
                     i = firstTask.distanceToItem - secondTask.distanceToItem;
                     if (i != 0) {
                        return i;
                     }
                     return 0;
                  }
                  if (immediate) {
                     return i;
                  }
               }
               return 1;
            }
         case 18:
            /**
             * Negating the flag maps checked entries to false, which orders before true, so
             * checked entries lead.
             */
            return Utils.compareValues(!((ToggleEntry) first).checked, !((ToggleEntry) second).checked);
         case 19:
            return Utils.compareValues(((RankedValue) first).rank, ((RankedValue) second).rank);
         case 20:
            return Utils.compareValues(((WeightedValue) first).weight, ((WeightedValue) second).weight);
         case 21:
            /**
             * Trailers map to 0 and any other type to 1, so trailers come first.
             */
            return Utils.compareValues(!((VideoEntry) first).type.equals("Trailer") ? 1 : 0, !((VideoEntry) second).type.equals("Trailer") ? 1 : 0);
         case 23:
            /**
             * Arguments are swapped, so larger sort values come first.
             */
            return Utils.compareValues(((MediaItem) second).sortValue, ((MediaItem) first).sortValue);
         /**
          * Every kind without its own case orders by position ascending.
          */
         default:
            return Utils.compareValues(((PositionedValue) first).position, ((PositionedValue) second).position);
         case 7:
            {
               // Keys that parse as integers sort numerically; "12" becomes 12, while "abc"
               // becomes Integer.MAX_VALUE, so unparseable keys go last and tie with each other.
               Integer number = StringSearch.toIntOrNull((String) ((Pair) first).first);
               Integer firstNumber = number != null ? number.intValue() : Integer.MAX_VALUE;
               Integer number1 = StringSearch.toIntOrNull((String) ((Pair) second).first);
               return Utils.compareValues(firstNumber, number1 != null ? number1.intValue() : Integer.MAX_VALUE);
            }
}
