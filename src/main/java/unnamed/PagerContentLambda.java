/*
 * Fills a list scope for one of four pages. invoke reads the state holders passed at construction
 * and appends items in a fixed order. An indicator item comes first when showIndicator holds true,
 * then a title item when titleState holds a non-null string. Next comes an empty-state item when
 * neither is present and the selected page's list is empty. Last, the list selected by
 * pagerState's value 0 to 3 goes through scope.items with its own keys, recycler and row content;
 * any other value adds no page items.
 */
package unnamed;

import java.util.List;

public final class PagerContentLambda implements ItemCallback {
    /**
     * Read as a Boolean and unboxed, so it must not yield null.
     */
    public final ValueReader showIndicator;
    public final ValueReader titleState;
    public final MutableIntState itemSpacing;
    public final MutableIntState pagerState;
    public final ValueReader pagesZero;
    public final ValueReader pagesOne;
    public final ValueReader pagesTwo;
    public final ValueReader pagesThree;
    /**
     * Row callbacks spread across the pages: contentOne and contentTwo go to pages 0 to 2, and
     * contentOne also goes to page 3.
     */
    public final ItemCallback contentZero;
    public final ItemCallback contentOne;
    public final ItemCallback contentTwo;
    public final ItemCallback contentThree;
    public final ItemCallback contentFour;

    public PagerContentLambda(ValueReader showIndicator, ValueReader titleState, MutableIntState itemSpacing, MutableIntState pagerState, ValueReader pagesZero, ValueReader pagesOne, ValueReader pagesTwo, ValueReader pagesThree, ItemCallback contentZero, ItemCallback contentOne, ItemCallback contentTwo, ItemCallback contentThree, ItemCallback contentFour) {
        this.showIndicator = showIndicator;
        this.titleState = titleState;
        this.itemSpacing = itemSpacing;
        this.pagerState = pagerState;
        this.pagesZero = pagesZero;
        this.pagesOne = pagesOne;
        this.pagesTwo = pagesTwo;
        this.pagesThree = pagesThree;
        this.contentZero = contentZero;
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.contentThree = contentThree;
        this.contentFour = contentFour;
    }

    @Override
    public final Object invoke(Object o) {
        ListItemScope scope = (ListItemScope) o;
        // Dereferences scope, so a null argument fails here before any item is added.
        scope.getClass();
        ValueReader indicatorReader = this.showIndicator;
        if (((Boolean) indicatorReader.getValue()).booleanValue()) {
            ListItemScope.addItem(scope, null, ButtonComposables.indicatorItem, 3);
        }
        ValueReader titleReader = this.titleState;
        String title = (String) titleReader.getValue();
        if (title != null) {
            // The title string and itemSpacing are passed together to the title row content.
            TextSource textSource = new TextSource(title, this.itemSpacing, 4);
            ListItemScope.addItem(scope, null, new ComposableLambda(-427639560, textSource, true), 3);
        }
        boolean indicatorShown = ((Boolean) indicatorReader.getValue()).booleanValue();
        MutableIntState pageState = this.pagerState;
        ValueReader firstPages = this.pagesZero;
        ValueReader secondPages = this.pagesOne;
        ValueReader thirdPages = this.pagesTwo;
        ValueReader fourthPages = this.pagesThree;
        // Nothing to show on the selected page: add the empty state
        if (!indicatorShown && ((String) titleReader.getValue()) == null
                && ((pageState.getIntValue() == 0 && ((List) firstPages.getValue()).isEmpty())
                || (pageState.getIntValue() == 1 && ((List) secondPages.getValue()).isEmpty())
                || (pageState.getIntValue() == 2 && ((List) thirdPages.getValue()).isEmpty())
                || (pageState.getIntValue() == 3 && ((List) fourthPages.getValue()).isEmpty()))) {
            // Example: with no indicator, a null title, page 2 selected and an empty third list,
            // only this item and zero page items are added.
            EmptyStateContent emptyStateContent = new EmptyStateContent(pageState, 3);
            ListItemScope.addItem(scope, null, new ComposableLambda(-1604811322, emptyStateContent, true), 3);
        }
        // The page value is read again before each branch, so only the branch that matches the
        // current value runs, provided the value stays the same during the call.
        int page = pageState.getIntValue();
        ItemCallback firstContent = this.contentZero;
        ItemCallback secondContent = this.contentOne;
        ItemCallback thirdContent = this.contentTwo;
        if (page == 0) {
            // The holder must yield a List, or the cast fails.
            List list = (List) firstPages.getValue();
            // Each page builds keys from a PageItemKey of its index and the list, plus a
            // ViewRecycler over the same list, and passes the list size as the item count.
            PageItemKey indexed = new PageItemKey(0);
            int size = list.size();
            ListItemKeys keys = new ListItemKeys(indexed, 10, list);
            ViewRecycler viewRecycler = new ViewRecycler(12, list);
            ComposableLambda composableBlock = new ComposableLambda(802480018, new ItemListRowContent(list, firstContent, secondContent, thirdContent, 0), true);
            scope.items(size, keys, viewRecycler, composableBlock);
        }
        if (pageState.getIntValue() == 1) {
            List secondList = (List) secondPages.getValue();
            PageItemKey secondIndexed = new PageItemKey(1);
            int secondSize = secondList.size();
            ListItemKeys secondKeys = new ListItemKeys(secondIndexed, 11, secondList);
            ViewRecycler secondRecycler = new ViewRecycler(13, secondList);
            // Same row layout as page 0, but contentThree takes the place of contentZero.
            ComposableLambda secondBlock = new ComposableLambda(802480018, new ItemListRowContent(secondList, this.contentThree, secondContent, thirdContent, 1), true);
            scope.items(secondSize, secondKeys, secondRecycler, secondBlock);
        }
        if (pageState.getIntValue() == 2) {
            List thirdList = (List) thirdPages.getValue();
            PageItemKey thirdIndexed = new PageItemKey(2);
            int thirdSize = thirdList.size();
            ListItemKeys thirdKeys = new ListItemKeys(thirdIndexed, 8, thirdList);
            ViewRecycler thirdRecycler = new ViewRecycler(10, thirdList);
            // Page 2 renders through ItemGridContent with four callbacks: contentZero,
            // contentThree, contentOne and contentTwo.
            ComposableLambda thirdBlock = new ComposableLambda(802480018, new ItemGridContent(thirdList, firstContent, this.contentThree, secondContent, thirdContent, 0), true);
            scope.items(thirdSize, thirdKeys, thirdRecycler, thirdBlock);
        }
        if (pageState.getIntValue() == 3) {
            List fourthList = (List) fourthPages.getValue();
            PageItemKey fourthIndexed = new PageItemKey(3);
            int fourthSize = fourthList.size();
            ListItemKeys fourthKeys = new ListItemKeys(fourthIndexed, 9, fourthList);
            ViewRecycler fourthRecycler = new ViewRecycler(11, fourthList);
            // Page 3 uses ItemRowRenderer with only contentFour and contentOne.
            ComposableLambda fourthBlock = new ComposableLambda(802480018, new ItemRowRenderer(fourthList, this.contentFour, secondContent, 0), true);
            scope.items(fourthSize, fourthKeys, fourthRecycler, fourthBlock);
        }
        return kotlin.Unit.INSTANCE;
    }

}
