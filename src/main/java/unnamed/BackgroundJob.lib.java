// Moved out of BackgroundJob.java (stays out of the build): kinds 0 (a job handed on to ResolveLambda, the newer one
// installed), 1, 3 (kotlinx-coroutines' runInterruptible) and 6 (runBlocking on the scope's dispatcher) copy
// kotlinx-coroutines and library internals that are not served here (ResolverHolder, Invokable, BlockingState,
// ChildJobs, UnsafeAccess, MediaApi.payload...); no app code builds these kinds.
        // in create():
            case 0: {
                // The new job keeps the caller's value in result, which invokeSuspend reads back
                // as its CoroutineScope.
                job = new BackgroundJob((ResolverHolder) job2, completion, 0);
                job.result = result;
                return job;
            }
            case 3: {
                job = new BackgroundJob((Invokable) job2, completion, 3);
                job.result = result;
                return job;
            }

        // in invokeSuspend():
                case 0: {
                    // Rethrows a failed resume before any work, as every kind here does first.
                    Checks.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) result;
                    ResolverHolder holder = (ResolverHolder) argument;
                    // Takes the stored job out and leaves the slot empty, so the launched
                    // ResolveLambda (kind 15) is handed the previous job.
                    NodeBuilder previous = (NodeBuilder) holder.jobRef.getAndSet(null);
                    AtomicReference reference = holder.jobRef;
                    LaunchedJob job = ContextUtils.launch(scope, null, null, new ResolveLambda(previous, holder, null, 15), 3);
                    // Install the new job only if no other job was stored meanwhile.
                    while (!reference.compareAndSet(null, job)) {
                        // A non-null slot means another job was stored first: the new one still
                        // runs but is not installed; a null slot retries the swap.
                        if (reference.get() != null) {
                            installed = false;
                            break;
                        }
                    }
                    // Tells the caller whether this call's job ended up in the slot.
                    return installed;
                }
                case 1:
                    Checks.throwOnFailure(obj);
                    /**
                     * Hands the payload of the MediaApi given as the argument to the callback
                     * given as the result, and returns what the callback returns.
                     */
                    return ((ItemCallback) this.result).invoke(((MediaApi) this.argument).payload);
                case 3: {
                    Checks.throwOnFailure(obj);
                    CoroutineContext context = ((CoroutineScope) result).getCoroutineContext();
                    Invokable block = (Invokable) argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingState state = new BlockingState();
                        // Registers the state on the context's job completion, so cancelling the
                        // parent reaches the blocking block.
                        state.cancelHandle = ChildJobs.invokeOnCompletion(ChildJobs.jobOf(context), true, state);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = BlockingState.STATE_OFFSET;
                            // State 0 runs the block once the swap confirms it is unchanged; 2 or
                            // 3 run it as well; any other value goes to invalidState and throws.
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    BlockingState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                // Clears the interrupt whether the block returned or threw.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt while blocking surfaces as a CancellationException keeping
                        // the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 6: {
                    Checks.throwOnFailure(obj);
                    // The dispatcher is the scope's continuation interceptor, so the block and the
                    // wait below share it.
                    Element element = ((CoroutineScope) result).getCoroutineContext().get(InterceptorKey.KEY);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    BooleanSource completion = new BooleanWrapper(true);
                    completion.initParent(null);
                    // UNDISPATCHED starts the block on the calling thread up to its first
                    // suspension, so it may already be complete before the loop.
                    ContextUtils.launchWith(AppScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED,
                            new CoroutineBlock(completion, (Function2) this.argument, null, 21));
                    Object outcome;
                    // Blocks until the launched block completes, retrying after interrupts.
                    while (completion.getState() instanceof IncompleteState) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            outcome = BackgroundFactory.runBlocking(dispatcher, new MultiStepSuspendLambda(completion, null, 13));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return outcome;
                    }
                    // Reached when the completion is no longer incomplete at the loop check, so
                    // its completed value is read directly.
                    outcome = completion.getCompleted();
                    return outcome;
                }
