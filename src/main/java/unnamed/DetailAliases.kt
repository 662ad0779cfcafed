package unnamed

/** The local store (HistoryStore) under the name UiHelpers declares it by. */
typealias LocalStore = HistoryStore

/** A download row's content (DownloadResourceContent) under the name UiHelpers.ResourceCard builds it by. */
typealias ResourceCardContent = DownloadResourceContent

/** ResourcePlayer's episode card: ComposeLambda kind 5 (the source's name and quality, its episode chips, the resume hint). */
typealias EpisodeSelector = ComposeLambda

/** The detail's play callback (the player route's opener, a ComposeContent) under the name UiHelpers declares it by. */
typealias ProgressCallback = ComposeContent

/** HomePageLoader's settings, where it saves recents and reads the calendar region: the local store. */
typealias SettingsPreferences = HistoryStore
