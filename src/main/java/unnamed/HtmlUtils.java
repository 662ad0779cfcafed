/*
 * Converts HTML fragments to readable plain text. htmlToText normalizes line endings and drops
 * script and style blocks. It turns line breaks, closing block tags, list items and rules into
 * newlines, bullets and dash lines, then strips every remaining tag. Finally it runs
 * decodeEntities twice and tidies whitespace. decodeEntities replaces the named entities in
 * ENTITIES, then decimal and hex numeric references, then "&amp;".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class HtmlUtils {
    /**
     * Maps each named entity to its replacement; a LinkedHashMap, so decodeEntities walks the
     * entries in insertion order, with "&amp;" last.
     */
    public static final LinkedHashMap ENTITIES;

    static {
        Pair[] entities = new Pair[15];
        entities[0] = new Pair("&nbsp;", " ");
        entities[1] = new Pair("&lt;", "<");
        entities[2] = new Pair("&gt;", ">");
        entities[3] = new Pair("&quot;", "\"");
        entities[4] = new Pair("&#39;", "'");
        entities[5] = new Pair("&apos;", "'");
        entities[6] = new Pair("&ldquo;", "“");
        entities[7] = new Pair("&rdquo;", "”");
        entities[8] = new Pair("&lsquo;", "‘");
        entities[9] = new Pair("&rsquo;", "’");
        entities[10] = new Pair("&mdash;", "—");
        entities[11] = new Pair("&ndash;", "–");
        entities[12] = new Pair("&hellip;", "…");
        entities[13] = new Pair("&middot;", "·");
        entities[14] = new Pair("&amp;", "&");
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(15));
        MapsKt.putAll(map, entities);
        ENTITIES = map;
    }

    public static final String decodeEntities(String str) {
        // "&amp;" is replaced last so that escaped entities are not decoded in the same pass.
        for (Map.Entry entry : (Set<Map.Entry>) ENTITIES.entrySet()) {
            String entity = (String) entry.getKey();
            String replacement = (String) entry.getValue();
            if (!Intrinsics.areEqual(entity, "&amp;")) {
                // The false argument selects case-sensitive matching, so "&LT;" is left as is.
                str = StringsKt.replace(str, entity, replacement, false);
            }
        }
        // Numeric references are decoded after the named ones and before "&amp;". So "&amp;#60;"
        // becomes "&#60;" in one pass, not "<".
        String decimalDecoded = new Regex("&#(\\d+);").replace(str, new MappingFunction(15));
        return StringsKt.replace(new Regex("&#x([0-9a-fA-F]+);").replace(decimalDecoded, new MappingFunction(16)), "&amp;", "&", false);
    }

    /**
     * Returns null for null, zero, negative values or values above 1114111 (U+10FFFF, the largest
     * code point). Values up to 65535 become one char; larger ones become a surrogate pair, so
     * 128512 yields two chars.
     */
    public static String codePointToString(Integer codePoint) {
        if (codePoint == null || codePoint.intValue() <= 0 || codePoint.intValue() > 1114111) {
            return null;
        }
        if (codePoint.intValue() <= 65535) {
            return String.valueOf((char) codePoint.intValue());
        }
        char[] chars = Character.toChars(codePoint.intValue());
        chars.getClass();
        return new String(chars);
    }

    public static String htmlToText(String html) {
        html.getClass();
        // CRLF is replaced before a lone CR, so "a\r\nb" gives one newline, not two.
        String normalized = StringsKt.replace(html, "\r\n", "\n", false).replace('\r', '\n');
        normalized.getClass();
        if (StringsKt.isBlank(normalized)) {
            return "";
        }
        // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE. The pattern [\s\S]*? matches across newlines
        // and stops at the first closing tag, so two script blocks with text between them are
        // removed separately and the text stays.
        String withoutScripts = Pattern.compile("<script[\\s\\S]*?</script>", 66).matcher(normalized).replaceAll("");
        withoutScripts.getClass();
        String withoutStyles = Pattern.compile("<style[\\s\\S]*?</style>", 66).matcher(withoutScripts).replaceAll("");
        withoutStyles.getClass();
        String withBreaks = Pattern.compile("<br\\s*/?>", 66).matcher(withoutStyles).replaceAll("\n");
        withBreaks.getClass();
        String withParagraphs = Pattern.compile("</p>", 66).matcher(withBreaks).replaceAll("\n\n");
        withParagraphs.getClass();
        String withDivs = Pattern.compile("</div>", 66).matcher(withParagraphs).replaceAll("\n");
        withDivs.getClass();
        String withHeadings = Pattern.compile("</h[1-6]>", 66).matcher(withDivs).replaceAll("\n\n");
        withHeadings.getClass();
        String withListEnds = Pattern.compile("</li>", 66).matcher(withHeadings).replaceAll("\n");
        withListEnds.getClass();
        // Each opening li tag, with any attributes, becomes a bullet and a space, while its
        // closing tag has already become a newline.
        String withBullets = Pattern.compile("<li[^>]*>", 66).matcher(withListEnds).replaceAll("\u2022 ");
        withBullets.getClass();
        String withRows = Pattern.compile("</tr>", 66).matcher(withBullets).replaceAll("\n");
        withRows.getClass();
        String withBlocks = Pattern.compile("</(blockquote|section|article|header|footer)>", 66).matcher(withRows).replaceAll("\n\n");
        withBlocks.getClass();
        String withRules = Pattern.compile("<hr\\s*/?>", 66).matcher(withBlocks).replaceAll("\n\u2014\u2014\n");
        withRules.getClass();
        // Runs after the specific rules, since it would otherwise delete the tags they turn into
        // newlines. Entities are decoded only after this step, so the text "&lt;b&gt;" survives as
        // a literal "<b>".
        String withoutTags = Pattern.compile("<[^>]+>").matcher(withRules).replaceAll("");
        withoutTags.getClass();
        // Two passes decode doubly escaped text: "&amp;lt;" becomes "&lt;" and then "<".
        String decoded = decodeEntities(decodeEntities(withoutTags));
        // The whitespace steps run in this order: spaces and tabs before and after newlines are
        // removed, runs of two or more spaces or tabs become one space, and three or more newlines
        // shrink to two; "a \n\n\n\n b" becomes "a\n\nb".
        Pattern trailingSpace = Pattern.compile("[ \\t]+\\n");
        trailingSpace.getClass();
        String trimmedLineEnds = trailingSpace.matcher(decoded).replaceAll("\n");
        trimmedLineEnds.getClass();
        Pattern leadingSpace = Pattern.compile("\\n[ \\t]+");
        leadingSpace.getClass();
        String trimmedLineStarts = leadingSpace.matcher(trimmedLineEnds).replaceAll("\n");
        trimmedLineStarts.getClass();
        Pattern repeatedSpaces = Pattern.compile("[ \\t]{2,}");
        repeatedSpaces.getClass();
        String collapsedSpaces = repeatedSpaces.matcher(trimmedLineStarts).replaceAll(" ");
        collapsedSpaces.getClass();
        Pattern blankLines = Pattern.compile("\\n{3,}");
        blankLines.getClass();
        String collapsedLines = blankLines.matcher(collapsedSpaces).replaceAll("\n\n");
        collapsedLines.getClass();
        // The final trim drops whitespace left at either end by the block rules.
        return StringsKt.trim((CharSequence) collapsedLines).toString();
    }
}
