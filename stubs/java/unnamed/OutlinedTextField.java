/*
 * Composes the label above an EditText in a column, whereas material3 draws the label inside the
 * outline; readOnly, textStyle, placeholder, maxLines, minLines, shape and the interaction source
 * are ignored here, unlike material3, which honours them.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for material3's OutlinedTextField: the label above an EditText that reports each edit to onValueChange. */
public final class OutlinedTextField {
    private OutlinedTextField() {
    }

    public static void show(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
            Function2 label, Function2 placeholder, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1,
            int defaults) {
        LayoutNode column = composer.startLeaf(-32, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        column.modifier = modifier == null ? SizeModifiers.FILL_MAX_WIDTH : modifier;
        if (label != null) {
            label.invoke(composer, 0);
        }
        FieldNode field = (FieldNode) composer.startLeaf(-33, FieldNode::new);
        field.modifier = SizeModifiers.FILL_MAX_WIDTH;
        field.value = value;
        field.onValueChange = onValueChange;
        field.singleLine = singleLine;
        // Of the keyboard options only the keyboard type's password check has any effect here,
        // unlike material3, which applies the others too.
        field.password = keyboardOptions instanceof KeyboardOptions && ((KeyboardOptions) keyboardOptions).keyboardType == 7;
        field.onDone = keyboardActions instanceof ImeActions ? ((ImeActions) keyboardActions).onDone : null;
        composer.endNode();
        composer.endNode();
    }

    /** The field alone, its label as the EditText's hint (TextFieldComposables' form of the same composable). */
    static void hinted(String value, Function1 onValueChange, Modifier modifier, String hint, boolean password, Composer composer) {
        FieldNode field = (FieldNode) composer.startLeaf(-16, FieldNode::new);
        field.modifier = modifier == null ? SizeModifiers.FILL_MAX_WIDTH : modifier;
        field.value = value;
        field.onValueChange = onValueChange;
        field.singleLine = true;
        field.hint = hint;
        field.password = password;
        composer.endNode();
    }

    static final class FieldNode extends LayoutNode {
        String value;
        Function1 onValueChange;
        boolean singleLine;
        boolean password;
        String hint;
        /** True while apply sets the view's values, so only the user's edits reach onValueChange. */
        boolean applying;
        /** What the keyboard's done action runs (KeyboardActions.onDone), if anything. */
        Function1 onDone;

        @Override
        int kindOfView() {
            return -3;
        }

        @Override
        View create(Context context) {
            EditText editText = new EditText(context);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!applying && !s.toString().equals(value)) {
                        onValueChange.invoke(s.toString());
                    }
                }
            });
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if (onDone == null) {
                    return false;
                }
                // Runs onDone with null, where Compose runs it with a KeyboardActionScope
                // receiver.
                onDone.invoke(null);
                return true;
            });
            return editText;
        }

        @Override
        void apply(View view) {
            super.apply(view);
            EditText editText = (EditText) view;
            applying = true;
            editText.setHint(hint);
            editText.setSingleLine(singleLine);
            editText.setInputType(password ? android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    : singleLine ? android.text.InputType.TYPE_CLASS_TEXT : android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            if (!editText.getText().toString().equals(value)) {
                editText.setText(value);
            }
            applying = false;
        }
    }
}
