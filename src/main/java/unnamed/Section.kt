package unnamed

/** One section of the about page (AboutSections.sections): its title, its one-line summary and its paragraphs. */
class Section(@JvmField val title: String, @JvmField val summary: String, @JvmField val items: List<String>) : u
