package unnamed;

/** material3's Typography under the name some of the code's files give it (see TextStyles, which holds its slots). */
public class TypographySet extends TextStyles {
}
