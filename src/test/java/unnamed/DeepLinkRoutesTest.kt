/*
 * Runs UriRouteSuspendLambda on parsed links against a NavController whose graph lists the app's
 * routes, then reads back the top entry's route with its arguments filled in. open() replaces each
 * {name} in that route with the entry's argument of the same name, so the tests compare plain
 * strings such as "user/demo". The first test opens one link per pattern and uses the back stack
 * size to show each opened a new entry. The second shows that a repeated link and links outside
 * the patterns leave the stack unchanged.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** UriRouteSuspendLambda's link state (MainScreen's link effect): each pattern the code knows, and links it leaves. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutesTest {
    private val nav = NavController(RuntimeEnvironment.getApplication()).apply {
        setGraph("home", listOf("home", "detail/{id}", "collection/{id}", "user/{name}", "community-detail/{kind}/{id}", "changelog-detail/{id}"))
    }
    private val handled = StateOps.mutableStateOf<Uri?>(null)

    private fun open(link: String): String {
        UriRouteSuspendLambda(Uri.parse(link), nav, handled, null, 2).invoke(null, null)
        val top = nav.currentEntry()
        // The regex finds each {name} placeholder and substitutes the argument of that name.
        return top.destination.route.toString().replace(Regex("\\{(\\w+)\\}")) { top.arguments[it.groupValues[1]]!! }
    }

    @Test
    fun eachPatternOpensItsRoute() {
        assertEquals("detail/雾港 来信", open("https://main.example/movie/%E9%9B%BE%E6%B8%AF%20%E6%9D%A5%E4%BF%A1"))
        assertEquals("collection/rainy-night", open("https://main.example/list/rainy-night"))
        assertEquals("user/demo", open("https://main.example/u/demo"))
        assertEquals("user/movielover", open("https://main.example/user/movielover"))
        assertEquals("community-detail/share/1", open("https://main.example/shares/1"))
        assertEquals("community-detail/request/2", open("https://main.example/requests/2"))
        assertEquals("changelog-detail/12", open("https://main.example/changelog/12"))
        // Seven opened routes on top of home make eight entries.
        assertEquals(8, nav.size())
    }

    @Test
    fun otherLinksAndARepeatedOneOpenNothing() {
        open("https://main.example/movie/fog-harbor-letters")
        for (link in listOf("https://main.example/movie/fog-harbor-letters", "https://main.example/changelog/latest",
                "https://main.example/about", "https://main.example/movie/a/b", "https://main.example/tv/late-night-canteen")) {
            assertEquals(link, "detail/fog-harbor-letters", open(link))
        }
        // Only home and the first detail remain on the stack.
        assertEquals(2, nav.size())
    }
}
