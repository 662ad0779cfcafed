package unnamed;

/** material3's Typography under the name UiHelpers casts LocalTypography's value to (see TypographySet). */
public class TypeScale extends TypographySet {
}
