/*
 * Routes an incoming URI to an app navigation destination, at most once per distinct URI. create
 * copies the captured URI, navigator and remembered-URI state into a new instance. invoke runs
 * that copy's body at once, without suspending, and invokeSuspend does the routing. Any state
 * other than 2 makes all three methods throw IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One suspend-lambda class with four bodies chosen by state. State 2 handles a URI; states 0 and 1
 * (library bodies) and the default state stand in UriRouteSuspendLambda.lib.java, out of the build.
 */
public final class UriRouteSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public final int state;
   public final Object firstArg;
   public final Object secondArg;
   /**
    * Holds the state that remembers the last routed URI; invokeSuspend compares against it and
    * updates it.
    */
   public Object input;

   public UriRouteSuspendLambda(Object first, Object second, MutableValue value, Continuation completion, int variant) {
      super(2, completion);
      state = variant;
      this.firstArg = first;
      secondArg = second;
      input = value;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (state) {
         case 2: {
            return new UriRouteSuspendLambda((Uri) this.firstArg, (NavController) secondArg, (MutableValue) this.input, completion, 2);
         }
      }
      throw new IllegalStateException("state " + state);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      final CoroutineScope scope = (CoroutineScope) p1;
      final Continuation continuation = (Continuation) p2;
      switch (state) {
         // The body never suspends, so invoke has finished routing by the time it returns Unit.
         case 2 -> {
            ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
      throw new IllegalStateException("state " + state);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      switch (state) {
         case 2: {
            final NavController navigator = (NavController) this.secondArg;
            final MutableValue uriState = (MutableValue) this.input;
            // Rethrows if the resumed value carries a failure.
            ResultKt.throwOnFailure(value);
            final Uri uri = (Uri) this.firstArg;
            if (uri != null) {
               final List navItems = MainNav.navItems;
               // A URI equal to the stored one is ignored, so running again with the same URI
               // never navigates twice.
               if (!Intrinsics.areEqual((Uri) uriState.getValue(), uri)) {
                  // The URI is stored before matching, so an unmatched or invalid path still
                  // counts as handled.
                  uriState.setValue(uri);
                  final List pathSegments = uri.getPathSegments();
                  // Only paths with exactly two segments are routed. The first segment picks the
                  // destination, and the second is re-encoded as its argument. Example: /movie/a b
                  // yields detail/a%20b.
                  if (pathSegments.size() == 2 && Intrinsics.areEqual(CollectionsKt.first(pathSegments), "movie")) {
                     NavController.navigate(navigator, "detail/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2 && Intrinsics.areEqual(CollectionsKt.first(pathSegments), "list")) {
                     NavController.navigate(navigator, "collection/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2
                        && (Intrinsics.areEqual(CollectionsKt.first(pathSegments), "u") || Intrinsics.areEqual(CollectionsKt.first(pathSegments), "user"))) {
                     // Both u and user lead to the same user route.
                     NavController.navigate(navigator, "user/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2 && Intrinsics.areEqual(CollectionsKt.first(pathSegments), "shares")) {
                     // Share and request ids are appended with Uri.encode.
                     NavController.navigate(navigator, "community-detail/share/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2 && Intrinsics.areEqual(CollectionsKt.first(pathSegments), "requests")) {
                     NavController.navigate(navigator, "community-detail/request/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2 && Intrinsics.areEqual(CollectionsKt.first(pathSegments), "changelog")) {
                     final Object value2 = pathSegments.get(1);
                     value2.getClass();
                     // A changelog id must parse as a base-10 int. changelog/42 navigates to
                     // changelog-detail/42, while changelog/x does nothing.
                     final Number radix10 = StringsKt.toIntOrNull((String) value2, 10);
                     if (radix10 != null) {
                        NavController.navigate(navigator, "changelog-detail/" + radix10.intValue());
                     }
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
      throw new IllegalStateException("state " + state);
   }
}
