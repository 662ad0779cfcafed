// Moved out of UriRouteSuspendLambda.java (stays out of the build): states 0 (navigation-compose's DialogHost
// effect) and 1 (drag gestures) copy library internals that are not served here; the default state launches a
// ContextTask, a class the first commit does not hold.
   public UriRouteSuspendLambda(MutableValue selectedEntries, EntryNavigator navigator, EntrySet pendingEntries, Continuation completion) {
      // State 0's constructor stores the observed selection state, the navigator and the pending
      // set in the shared input, firstArg and secondArg slots, which create and invokeSuspend cast
      // back according to state; 2 is the lambda's arity.
      super(2, completion);
      state = 0;
      input = selectedEntries;
      this.firstArg = navigator;
      secondArg = pendingEntries;
   }

   /**
    * State 1 leaves input unset here; create fills it afterwards with the value it receives, which
    * invokeSuspend then reads as the CoroutineScope to launch into.
    */
   public UriRouteSuspendLambda(EventChannel channel, DragObserver observer, Continuation completion) {
      super(2, completion);
      state = 1;
      this.firstArg = channel;
      secondArg = observer;
   }


         /**
          * Each call builds a fresh instance from the stored slots and the new continuation, so
          * repeated runs never share resumption state.
          */
         case 0: {
            return new UriRouteSuspendLambda((MutableValue) this.input, (EntryNavigator) this.firstArg, (EntrySet) secondArg, completion);
         }
         case 1: {
            final UriRouteSuspendLambda lambda = new UriRouteSuspendLambda((EventChannel) firstArg, (DragObserver) secondArg, completion);
            // Copies the create argument into input; without this, invokeSuspend's cast of input
            // to CoroutineScope would see null.
            lambda.input = value;
            return lambda;
         }

         default: {
            return new UriRouteSuspendLambda((CoroutineScope) this.firstArg, (Context) secondArg, (MutableValue) this.input, completion, 3);
         }

         /**
          * States 0 and default discard invokeSuspend's result and return Unit, while state 1
          * hands back what invokeSuspend returns, the second launch's Job.
          */
         case 0 -> {
            ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1 -> {
            return ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
         }

         default -> {
            ((UriRouteSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }

         case 0: {
            // Rethrows if the lambda was resumed with a failure result, before any state is read.
            Checks.throwOnFailure(value);
            final Iterable iterable = (Iterable) (Set) ((MutableValue) this.input).getValue();
            final Navigator navigator = (EntryNavigator) this.firstArg;
            final EntrySet pendingEntries = (EntrySet) this.secondArg;
            // An entry is completed only when it is in neither the back stack nor the pending set,
            // so an entry still on the stack or awaiting transition is left alone.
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
            // Both drag jobs start UNDISPATCHED, so each runs in the caller's frame up to its
            // first suspension before the next launch.
            final DragEventLambda firstJob = new DragEventLambda(channel, observer, null, 1);
            final StartMode mode = StartMode.UNDISPATCHED;
            ContextUtils.launch(coroutineScope, null, mode, firstJob, 1);
            return ContextUtils.launch(coroutineScope, null, mode, new DragEventLambda(channel, observer, null, 2), 1);
         }

         default: {
            Checks.throwOnFailure(value);
            final CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
            final Context context = (Context) this.secondArg;
            final MutableValue uriState = (MutableValue) this.input;
            // Launches a ContextTask of kind 25 with the context and URI state, then returns Unit.
            ContextUtils.launch(coroutineScope2, null, null, new ContextTask(context, uriState, null, 25), 3);
            return Unit.INSTANCE;
         }
