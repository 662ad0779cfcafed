// Moved out of ActionLambda.java (stays out of the build): the constructors of kinds 1 and 3, kind 0 (a restart
// lambda of a (Boolean, () -> Unit) composable such as activity-compose's BackHandler), 1 (foundation's text-field
// selection toggle; EditorState is its TextFieldSelectionManager), 3 (a restart lambda of a (Boolean, content)
// composable) and the default kind (material3's slider tick); none of their composables is in a file or served
// here, and no app code builds these kinds. Kind 2 (the bottom bar's icon) takes the default's place.
    /**
     * This constructor always selects mode 1, and changed is not stored.
     */
    public ActionLambda(EditorState editorState, boolean flag, int changed) {
        this.mode = 1;
        this.target = editorState;
        this.flag = flag;
    }
            case 0: {
                SharedComposables.toggleContent(flag, (SimpleCallback) target, (Composer) object, MediaTypeFactory.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                CommonKt.editorToggle((EditorState) target, flag, (Composer) object, MediaTypeFactory.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                SwitchComposables.labeledSwitch(flag, (BinaryCallback) target, (Composer) object, MediaTypeFactory.updateChangedFlags(1));
                return unit;
            }
            default: {
                QuantityRange range = (QuantityRange) target;
                DrawScope drawScope = (DrawScope) object;
                PackedOffset center = (PackedOffset) object2;
                Defaults defaults = Defaults.INSTANCE;
                long color = range.resolve(flag, true);
                float size = Defaults.TICK_SIZE;
                long position = center.value;
                // The radius is half of TICK_SIZE, converted to pixels.
                DrawScope.drawCircleDefault(drawScope, color, drawScope.toPx(size) / 2.0f, position, 120);
                return unit;
            }
    /**
     * changed is not stored. mode comes from the argument.
     */
    public ActionLambda(boolean flag, ComposeLambda content, int changed, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = content;
    }
