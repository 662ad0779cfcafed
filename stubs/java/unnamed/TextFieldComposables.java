package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3's OutlinedTextField: an EditText with the label as its hint; each edit calls onValueChange. */
public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, String label, boolean password,
            Composer composer) {
        FieldNode node = (FieldNode) composer.startLeaf(-16, FieldNode::new);
        node.modifier = modifier == null ? SizeModifiers.FILL_MAX_WIDTH : modifier;
        node.value = value;
        node.label = label;
        node.password = password;
        node.onValueChange = onValueChange;
        composer.endNode();
    }

    static final class FieldNode extends LayoutNode {
        String value;
        String label;
        boolean password;
        Function1 onValueChange;
        /** True while apply sets the view's values, so only the user's edits reach onValueChange. */
        boolean applying;

        @Override
        int kindOfView() {
            return -16;
        }

        @Override
        View create(Context context) {
            EditText field = new EditText(context);
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!applying && !s.toString().equals(value)) {
                        value = s.toString();
                        onValueChange.invoke(value);
                    }
                }
            });
            return field;
        }

        @Override
        void apply(View view) {
            super.apply(view);
            EditText field = (EditText) view;
            applying = true;
            field.setHint(label);
            field.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
            if (!field.getText().toString().equals(value)) {
                field.setText(value);
            }
            applying = false;
        }
    }
}
