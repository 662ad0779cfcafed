// Moved out of ActionHandler.java (stays out of the build): case 1 is the fold lambda of compose-ui's
// CombinedModifier.toString (DisplayItem is Modifier.Element); compose-ui is not served here and no app code builds it.
            // Joins display items into one comma-separated string, with the String argument as the
            // text built so far.
            case 1:
                String str = (String) obj;
                DisplayItem model = (DisplayItem) obj2;
                // Both getClass() calls make a null accumulator or a null item fail at once with a
                // NullPointerException.
                str.getClass();
                model.getClass();
                // An empty accumulator returns just the item, so no leading separator is added.
                // For example, "" with A gives "A", and "A" with B gives "A, B".
                return str.length() == 0 ? model.toString() : new StringBuilder(str).append(", ").append(model).toString();
