/*
 * Runs the request and wraps the result with its image converted for display; a failure without an
 * image carries null instead.
 */
package unnamed

object ResultLoader {
    suspend fun load(model: RequestExecutor, request: LoadRequest): Any = when (val result = model.execute(request)) {
        is LoadSuccess -> SuccessOutcome(ImageAdapters.toDisplay(result.image, request.context), result)
        is LoadFailure -> FailureOutcome(result.image?.let { ImageAdapters.toDisplay(it, request.context) }, result)
        else -> throw NoWhenBranchMatchedException()
    }
}
