// Moved out of FullscreenToggle.java (stays out of the build): mode 2, compose-foundation's bringIntoView localRect
// function reference (BringIntoViewResponderNode, LayoutCoordinates), which is not served here; no app code builds it.
    /**
     * Always sets mode 2. invoke then returns the computed local rect instead of the unit result.
     */
    public FullscreenToggle(ViewResponderNode node, LayoutCoords coordinates, RectProvider rectProvider) {
        super(0, ReferenceOwner.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.mode = 2;
        this.$context = node;
        this.$wasAutoRotating = coordinates;
        this.$mpvFileLoaded = rectProvider;
    }

            // in invoke():
            default:
                return ViewResponderNode.localRect((ViewResponderNode) context, (LayoutCoords) wasAutoRotating, (RectProvider) mpvFileLoaded);
