package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Set;

/**
 * One suspend-lambda class with four bodies chosen by state. State 0 completes entries, 1 launches
 * two drag jobs, 2 handles a URI, and any other value launches a context task.
 */
public final class UriRouteSuspendLambda extends ContinuationImpl2 implements Function2 {

   public final int state;
   public final Object firstArg;
   public final Object secondArg;
   public Object input;

   public UriRouteSuspendLambda(MutableValue selectedEntries, EntryNavigator navigator, EntrySet pendingEntries, Continuation completion) {
      super(2, completion);
      state = 0;
      input = selectedEntries;
      this.firstArg = navigator;
      secondArg = pendingEntries;
   }

   public UriRouteSuspendLambda(EventChannel channel, DragObserver observer, Continuation completion) {
      super(2, completion);
      state = 1;
      this.firstArg = channel;
      secondArg = observer;
   }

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
         case 0: {
            return new UriRouteSuspendLambda((MutableValue) this.input, (EntryNavigator) this.firstArg, (EntrySet) secondArg, completion);
         }
         case 1: {
            final UriRouteSuspendLambda lambda = new UriRouteSuspendLambda((EventChannel) firstArg, (DragObserver) secondArg, completion);
            lambda.input = value;
            return lambda;
         }
         case 2: {
            return new UriRouteSuspendLambda((Uri) this.firstArg, (RouteNavigator) secondArg, (MutableValue) this.input, completion, 2);
         }
         default: {
            // Any state other than 0 to 2 is recreated as state 3.
            return new UriRouteSuspendLambda((CoroutineScope) this.firstArg, (Context) secondArg, (MutableValue) this.input, completion, 3);
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      final CoroutineScope scope = (CoroutineScope) p1;
      final Continuation continuation = (Continuation) p2;
      switch (state) {
         case 0 -> {
            ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1 -> {
            // Only state 1 returns its body's result, the second launched job. The other states
            // return Unit.
            return ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
         }
         case 2 -> {
            ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default -> {
            ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object value) {
      switch (state) {
         case 0: {
            Checks.throwOnFailure(value);
            // Each selected entry that is neither on the back stack nor pending is marked
            // complete.
            final Iterable iterable = (Iterable) (Set) ((MutableValue) this.input).getValue();
            final Navigator navigator = (EntryNavigator) this.firstArg;
            final EntrySet pendingEntries = (EntrySet) this.secondArg;
            for (NavEntry entry : (Iterable<NavEntry>) iterable) {
               if (!((List) navigator.getNavState().backStack.entries.getValue()).contains(entry) && !pendingEntries.contains(entry)) {
                  navigator.getNavState().complete(entry);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Checks.throwOnFailure(value);
            final CoroutineScope coroutineScope = (CoroutineScope) this.input;
            final EventChannel channel = (EventChannel) this.firstArg;
            final DragObserver observer = (DragObserver) this.secondArg;
            // Both jobs start UNDISPATCHED, so each runs until its first suspension before launch
            // returns, and the first starts before the second.
            final DragEventLambda firstJob = new DragEventLambda(channel, observer, null, 1);
            final StartMode mode = StartMode.UNDISPATCHED;
            ContextUtils.launch(coroutineScope, null, mode, firstJob, 1);
            return ContextUtils.launch(coroutineScope, null, mode, new DragEventLambda(channel, observer, null, 2), 1);
         }
         case 2: {
            final RouteNavigator navigator = (RouteNavigator) this.secondArg;
            final MutableValue uriState = (MutableValue) this.input;
            Checks.throwOnFailure(value);
            final Uri uri = (Uri) this.firstArg;
            // A null URI leaves the stored value unchanged and causes no navigation.
            if (uri != null) {
               final List navItems = MainNav.navItems;
               // A URI equal to the last handled one is ignored. Otherwise it is stored first, so
               // a repeated delivery does not navigate twice.
               if (!UiHelpers.safeEquals((Uri) uriState.getValue(), uri)) {
                  uriState.setValue(uri);
                  final List pathSegments = uri.getPathSegments();
                  // Only two-segment paths navigate, chosen by the first segment. Any other path
                  // just updates the stored URI. For example, movie/abc leads to detail/abc with
                  // the second segment encoded.
                  if (pathSegments.size() == 2 && UiHelpers.safeEquals(CollectionUtils.first(pathSegments), "movie")) {
                     RouteNavigator.navigate(navigator, "detail/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2 && UiHelpers.safeEquals(CollectionUtils.first(pathSegments), "list")) {
                     RouteNavigator.navigate(navigator, "collection/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2
                        && (UiHelpers.safeEquals(CollectionUtils.first(pathSegments), "u") || UiHelpers.safeEquals(CollectionUtils.first(pathSegments), "user"))) {
                     RouteNavigator.navigate(navigator, "user/" + Uri.encode((String) pathSegments.get(1)));
                  } else if (pathSegments.size() == 2 && UiHelpers.safeEquals(CollectionUtils.first(pathSegments), "shares")) {
                     // Share and request ids are appended without Uri.encode.
                     RouteNavigator.navigate(navigator, "community-detail/share/" + pathSegments.get(1));
                  } else if (pathSegments.size() == 2 && UiHelpers.safeEquals(CollectionUtils.first(pathSegments), "requests")) {
                     RouteNavigator.navigate(navigator, "community-detail/request/" + pathSegments.get(1));
                  } else if (pathSegments.size() == 2 && UiHelpers.safeEquals(CollectionUtils.first(pathSegments), "changelog")) {
                     final Object value2 = pathSegments.get(1);
                     value2.getClass();
                     // The changelog id must parse as a base-10 int. For example, 12 leads to
                     // changelog-detail/12, and a non-numeric id leads nowhere.
                     final Number radix10 = StringSearch.toIntOrNull(10, (String) value2);
                     if (radix10 != null) {
                        RouteNavigator.navigate(navigator, "changelog-detail/" + radix10.intValue());
                     }
                  }
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            Checks.throwOnFailure(value);
            final CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
            final Context context = (Context) this.secondArg;
            final MutableValue uriState = (MutableValue) this.input;
            ContextUtils.launch(coroutineScope2, null, null, new ContextTask(context, uriState, null, 25), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
