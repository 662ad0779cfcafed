package unnamed;

/** material3's Typography under the name some of the code's files give it (Typography extends it): bodyStyle is bodyMedium. */
public class TypographySet extends TextStyles {
}
