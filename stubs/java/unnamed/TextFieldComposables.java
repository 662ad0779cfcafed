package unnamed;

import kotlin.jvm.functions.Function1;

/** material3's OutlinedTextField in the form the hosts call it by: the label as the field's hint, hands on to OutlinedTextField. */
public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, String label, boolean password,
            Composer composer) {
        OutlinedTextField.hinted(value, onValueChange, modifier, label, password, composer);
    }
}
