/*
 * Builds the rows of a list page's LazyColumn from shared mutable state, reading every value at
 * build time so the rows reflect the current state. The order is fixed: a header, topic
 * suggestions, a section, a loading spacer, an error row, an optional animated header, and then
 * one of two bodies. The first body is pinned items, a divider and footer items, used when the
 * search text is blank and nothing is loading; otherwise the body is lists filtered by the tab
 * index. The same state holders go to every child renderer, so a change made through one is
 * visible to all.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ListPageContent implements ItemCallback {
    /**
     * When true, a HeaderRenderer over sectionItems and the tab index is added after the error
     * row.
     */
    public final boolean $animatedScope;
    public final HistoryStore $navController;
    public final CoroutineScope $sessionScope;
    public final MediaApi $scope;
    public final MutableValue $searchText;
    public final IntState $tabIndex;
    public final MutableValue $topTabItems;
    public final MutableValue $tabItemsFlow;
    public final MutableValue $topicSuggestions;
    public final MutableValue $topicTitle;
    public final MutableValue changelog$delegate;
    public final MutableValue share$delegate;
    public final MutableValue requests$delegate;
    public final MutableValue recent$delegate;
    public final MutableValue isLoading$delegate;
    public final MutableValue errorMessage$delegate;
    /**
     * A plain list, not a state holder; it is read by ListSection and HeaderRenderer.
     */
    public final List sectionItems;
    public final MutableValue footerItems;
    public final ItemCallback onItemClick;
    public final ItemCallback onShareClick;
    public final ItemCallback onOpen;
    public final ItemCallback onRequestClick;
    public final Context context;

    /**
     * Parameters map onto the fields in order; the four ItemCallbacks become click, share-click,
     * open and request-click.
     */
    public ListPageContent(boolean z, HistoryStore historyStore, CoroutineScope coroutineScope, MediaApi mediaApi,
            MutableValue mutableState, IntState mutableIntState, MutableValue mutableState2, MutableValue mutableState3,
            MutableValue mutableState4, MutableValue mutableState5, MutableValue mutableState6,
            MutableValue mutableState7, MutableValue mutableState8, MutableValue mutableState9, MutableValue mutableState10,
            MutableValue mutableState11, List list, MutableValue mutableState12, ItemCallback itemCallback,
            ItemCallback itemCallback2, ItemCallback itemCallback3, ItemCallback itemCallback4, Context context) {
        this.$animatedScope = z;
        this.$navController = historyStore;
        this.$sessionScope = coroutineScope;
        this.$scope = mediaApi;
        this.$searchText = mutableState;
        this.$tabIndex = mutableIntState;
        this.$topTabItems = mutableState2;
        this.$tabItemsFlow = mutableState3;
        this.$topicSuggestions = mutableState4;
        this.$topicTitle = mutableState5;
        this.changelog$delegate = mutableState6;
        this.share$delegate = mutableState7;
        this.requests$delegate = mutableState8;
        this.recent$delegate = mutableState9;
        this.isLoading$delegate = mutableState10;
        this.errorMessage$delegate = mutableState11;
        this.sectionItems = list;
        this.footerItems = mutableState12;
        this.onItemClick = itemCallback;
        this.onShareClick = itemCallback2;
        this.onOpen = itemCallback3;
        this.onRequestClick = itemCallback4;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ColumnScope $this$LazyColumn = (ColumnScope) obj;
        // Calling getClass on a null LazyColumn scope throws NullPointerException before any row
        // is added.
        $this$LazyColumn.getClass();
        // The header row is always added first, whatever the search, loading and error state.
        ListPageState listPageState = new ListPageState($sessionScope, $scope, $navController, $searchText,
                $topTabItems, $tabItemsFlow, $topicSuggestions, $topicTitle, changelog$delegate, share$delegate,
                requests$delegate, recent$delegate, isLoading$delegate, errorMessage$delegate, $tabIndex);
        ColumnScope.addItem($this$LazyColumn, null,
                new ComposableLambda(-1359731807, listPageState, true), 3);
        // Suggestions appear only when all three hold: the search text is neither null nor blank,
        // the suggestion list is non-empty, and nothing is loading; for example, a search of abc
        // with two suggestions while loading adds nothing.
        if (!StringUtils.isNullOrBlank((String) $searchText.getValue()) && !((List) $topicSuggestions.getValue())
                .isEmpty() && !((Boolean) isLoading$delegate.getValue()).booleanValue()) {
            // This constructor takes a leading 1 and lists topicSuggestions before searchText,
            // unlike the header's ListPageState above.
            ListPageState suggestionState = new ListPageState(1, $sessionScope, $scope, $navController,
                    $topicSuggestions, $searchText, $topTabItems, $tabItemsFlow, $topicTitle, changelog$delegate,
                    share$delegate, requests$delegate, recent$delegate, isLoading$delegate, errorMessage$delegate,
                    $tabIndex);
            ColumnScope.addItem($this$LazyColumn, null,
                    new ComposableLambda(87319420, suggestionState, true), 3);
        }
        // Always added; this ListSection receives sectionItems as its last argument.
        ListSection listSection = new ListSection($sessionScope, $scope, $navController, $searchText, $topTabItems,
                $tabItemsFlow, $topicSuggestions, $topicTitle, changelog$delegate, share$delegate, requests$delegate,
                recent$delegate, isLoading$delegate, errorMessage$delegate, $tabIndex, sectionItems);
        ColumnScope.addItem($this$LazyColumn, null,
                new ComposableLambda(1173449560, listSection, true), 3);
        // A spacer row is added while loading is true.
        if (((Boolean) isLoading$delegate.getValue()).booleanValue()) {
            ColumnScope.addItem($this$LazyColumn, null, BackgroundFactory.SPACER, 3);
        }
        String str = (String) errorMessage$delegate.getValue();
        // A non-null error message, even an empty one, adds a ListSection built with that text.
        if (str != null) {
            ListSection listSection2 = new ListSection($sessionScope, $scope, $navController, $searchText,
                    $topTabItems, $tabItemsFlow, $topicSuggestions, $topicTitle, changelog$delegate, share$delegate,
                    requests$delegate, recent$delegate, isLoading$delegate, errorMessage$delegate, $tabIndex, str);
            ColumnScope.addItem($this$LazyColumn, null,
                    new ComposableLambda(877852289, listSection2, true), 3);
        }
        if ($animatedScope) {
            HeaderRenderer headerRenderer = new HeaderRenderer(sectionItems, $tabIndex, 2);
            ColumnScope.addItem($this$LazyColumn, null,
                    new ComposableLambda(-1011017740, headerRenderer, true), 3);
        }
        // The pinned body needs a blank search and no load in progress; a non-blank search or an
        // active load both fall through to the tab lists.
        boolean searchBlank = StringUtils.isNullOrBlank((String) $searchText.getValue());
        if (searchBlank && !((Boolean) isLoading$delegate.getValue()).booleanValue()) {
            // The pinned header is added only for a non-empty pinned list, while the items call
            // below runs for any size, including zero.
            if (!((List) $tabItemsFlow.getValue()).isEmpty()) {
                PinnedHeaderRenderer pinnedHeaderRenderer = new PinnedHeaderRenderer($navController, $tabItemsFlow,
                        $topTabItems, 0);
                ColumnScope.addItem($this$LazyColumn, null,
                        new ComposableLambda(-1186373936, pinnedHeaderRenderer, true), 3);
            }
            // The list is read once, and the same instance feeds the size, key wrapper,
            // content-type lambda and renderer, so all four agree on the count.
            List pinnedItems = (List) $tabItemsFlow.getValue();
            KeyLambda keyLambda = new KeyLambda(3);
            int size = pinnedItems.size();
            KeyWrapper keyWrapper = new KeyWrapper(keyLambda, 24, pinnedItems);
            ContentTypeLambda contentTypeLambda = new ContentTypeLambda(22, pinnedItems);
            PinnedItemsRenderer pinnedItemsRenderer = new PinnedItemsRenderer($sessionScope, $scope, $navController,
                    $searchText, $topTabItems, $tabItemsFlow, $topicSuggestions, $topicTitle, changelog$delegate,
                    share$delegate, requests$delegate, recent$delegate, isLoading$delegate, errorMessage$delegate,
                    $tabIndex, pinnedItems);
            $this$LazyColumn.items(size, keyWrapper, contentTypeLambda,
                    new ComposableLambda(802480018, pinnedItemsRenderer, true));
            // The divider is added in this body even when the pinned and footer lists are both
            // empty.
            ColumnScope.addItem($this$LazyColumn, null, BackgroundFactory.DIVIDER, 3);
            List footer = (List) footerItems.getValue();
            KeyLambda keyLambda2 = new KeyLambda(4);
            int size2 = footer.size();
            KeyWrapper keyWrapper2 = new KeyWrapper(keyLambda2, 25, footer);
            ContentTypeLambda contentTypeLambda2 = new ContentTypeLambda(23, footer);
            // Footer rows use LazyItemRenderer with kind 4 and the general item click.
            LazyItemRenderer lazyItemRenderer = new LazyItemRenderer(footer, onItemClick, 4);
            $this$LazyColumn.items(size2, keyWrapper2, contentTypeLambda2,
                    new ComposableLambda(802480018, lazyItemRenderer, true));
        } else {
            // Tab 0 shows changelog, shares and requests together; the other tabs show a single section.
            if ($tabIndex.getIntValue() == 0 || $tabIndex.getIntValue() == 1) {
                List changelog = (List) changelog$delegate.getValue();
                KeyLambda keyLambda3 = new KeyLambda(5);
                int size3 = changelog.size();
                KeyWrapper keyWrapper3 = new KeyWrapper(keyLambda3, 20, changelog);
                ContentTypeLambda contentTypeLambda3 = new ContentTypeLambda(18, changelog);
                // LazyItemRenderer with kind 3 draws the changelog rows with the general item
                // click.
                LazyItemRenderer lazyItemRenderer2 = new LazyItemRenderer(changelog, onItemClick, 3);
                $this$LazyColumn.items(size3, keyWrapper3, contentTypeLambda3,
                        new ComposableLambda(802480018, lazyItemRenderer2, true));
            }
            // Tab 2 shows shares alone.
            if ($tabIndex.getIntValue() == 0 || $tabIndex.getIntValue() == 2) {
                List shares = (List) share$delegate.getValue();
                KeyLambda keyLambda4 = new KeyLambda(6);
                int size4 = shares.size();
                KeyWrapper keyWrapper4 = new KeyWrapper(keyLambda4, 21, shares);
                ContentTypeLambda contentTypeLambda4 = new ContentTypeLambda(19, shares);
                // ItemRowRenderer kind 1 takes its ShareItem branch, so this list must hold
                // ShareItem values; clicks go to onShareClick.
                ItemRowRenderer itemRowRenderer = new ItemRowRenderer(shares, onShareClick, onOpen, 1);
                $this$LazyColumn.items(size4, keyWrapper4, contentTypeLambda4,
                        new ComposableLambda(802480018, itemRowRenderer, true));
            }
            if ($tabIndex.getIntValue() == 0 || $tabIndex.getIntValue() == 3) {
                List requests = (List) requests$delegate.getValue();
                KeyLambda keyLambda5 = new KeyLambda(1);
                int size5 = requests.size();
                KeyWrapper keyWrapper5 = new KeyWrapper(keyLambda5, 22, requests);
                ContentTypeLambda contentTypeLambda5 = new ContentTypeLambda(20, requests);
                // Kind 2 reaches ItemRowRenderer's default branch, which casts each element to
                // RequestItem; clicks go to onRequestClick.
                ItemRowRenderer itemRowRenderer2 = new ItemRowRenderer(requests, onRequestClick, onOpen, 2);
                $this$LazyColumn.items(size5, keyWrapper5, contentTypeLambda5,
                        new ComposableLambda(802480018, itemRowRenderer2, true));
            }
            // Any tab index of 4 or more shows the recent list; a negative index matches none of
            // the four checks and adds no list rows.
            if ($tabIndex.getIntValue() >= 4) {
                List recent = (List) recent$delegate.getValue();
                KeyLambda keyLambda6 = new KeyLambda(2);
                int size6 = recent.size();
                KeyWrapper keyWrapper6 = new KeyWrapper(keyLambda6, 23, recent);
                ContentTypeLambda contentTypeLambda6 = new ContentTypeLambda(21, recent);
                // Recent rows also get the context, the MediaApi and the top-tab state, which the
                // other sections do not receive.
                RecentRowRenderer recentRowRenderer = new RecentRowRenderer(recent, context, $scope, onItemClick,
                        $topTabItems);
                $this$LazyColumn.items(size6, keyWrapper6, contentTypeLambda6,
                        new ComposableLambda(802480018, recentRowRenderer, true));
            }
        }
        return Unit.INSTANCE;
    }
}
