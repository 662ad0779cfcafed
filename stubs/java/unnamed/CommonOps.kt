package unnamed

/** The alignment lambda Arrangement.spacedBy is given, under the name UiHelpers constructs it by (see Logger). */
typealias CommonOps = Logger
