package unnamed;

/** material3's Typography under the name part of the code casts it to (see TextStyles, which holds its slots). */
public class TypeScale extends TypographySet {
}
