package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HtmlEntityTest {
    /** Numeric references decode through MappingFunction's kinds 15 (decimal) and 16 (hex); an invalid code point stays as written. */
    @Test
    public void decodesDecimalAndHexReferencesAndKeepsInvalidOnes() {
        assertEquals("<a>😀 &#0; &#x110000; &#60;", HtmlUtils.decodeEntities("&#60;a&#x3E;&#128512; &#0; &#x110000; &amp;#60;"));
    }
}
