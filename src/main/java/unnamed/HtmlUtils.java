package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class HtmlUtils {
    /**
     * Maps each entity to its text. LinkedHashMap keeps the listed order for decodeEntities.
     */
    public static final LinkedHashMap ENTITIES;

    static {
        DetailResult[] entities = new DetailResult[15];
        entities[0] = new DetailResult("&nbsp;", " ");
        entities[1] = new DetailResult("&lt;", "<");
        entities[2] = new DetailResult("&gt;", ">");
        entities[3] = new DetailResult("&quot;", "\"");
        entities[4] = new DetailResult("&#39;", "'");
        entities[5] = new DetailResult("&apos;", "'");
        entities[6] = new DetailResult("&ldquo;", "“");
        entities[7] = new DetailResult("&rdquo;", "”");
        entities[8] = new DetailResult("&lsquo;", "‘");
        entities[9] = new DetailResult("&rsquo;", "’");
        entities[10] = new DetailResult("&mdash;", "—");
        entities[11] = new DetailResult("&ndash;", "–");
        entities[12] = new DetailResult("&hellip;", "…");
        entities[13] = new DetailResult("&middot;", "·");
        entities[14] = new DetailResult("&amp;", "&");
        LinkedHashMap map = new LinkedHashMap<>(MapFactory.capacityFor(15));
        MapFactory.putAll(map, entities);
        ENTITIES = map;
    }

    public static final String decodeEntities(String str) {
        // "&amp;" is replaced last so that escaped entities are not decoded in the same pass.
        for (Map.Entry entry : (Set<Map.Entry>) ENTITIES.entrySet()) {
            String entity = (String) entry.getKey();
            String replacement = (String) entry.getValue();
            if (!UiHelpers.areEqual(entity, "&amp;")) {
                str = StringSearch.replace(str, entity, replacement);
            }
        }
        // Numeric references are decoded after the named ones and before "&amp;". So "&amp;#60;"
        // becomes "&#60;" in one pass, not "<".
        String decimalDecoded = new MediaTypeHolder("&#(\\d+);").replaceMatches(str, new MappingFunction(15));
        return StringSearch.replace(new MediaTypeHolder("&#x([0-9a-fA-F]+);").replaceMatches(decimalDecoded, new MappingFunction(16)), "&amp;", "&");
    }

    public static String codePointToString(Integer codePoint) {
        // 1114111 is the highest Unicode code point. Null, zero, negative or larger values give
        // null.
        if (codePoint == null || codePoint.intValue() <= 0 || codePoint.intValue() > 1114111) {
            return null;
        }
        if (codePoint.intValue() <= 65535) {
            return String.valueOf((char) codePoint.intValue());
        }
        // Values above 65535 need a surrogate pair. For example, 128512 yields two chars.
        char[] chars = Character.toChars(codePoint.intValue());
        chars.getClass();
        return new String(chars);
    }

    public static String htmlToText(String html) {
        html.getClass();
        // CRLF is replaced before lone CR so that "\r\n" yields one newline, not two.
        String normalized = StringSearch.replace(html, "\r\n", "\n").replace('\r', '\n');
        normalized.getClass();
        if (StringUtils.isBlank(normalized)) {
            return "";
        }
        // Flag 66 is CASE_INSENSITIVE with UNICODE_CASE. [\s\S] spans newlines without DOTALL.
        // Script and style bodies must go before the generic tag strip, which would leave their
        // contents as text.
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
        String withBullets = Pattern.compile("<li[^>]*>", 66).matcher(withListEnds).replaceAll("\u2022 ");
        withBullets.getClass();
        String withRows = Pattern.compile("</tr>", 66).matcher(withBullets).replaceAll("\n");
        withRows.getClass();
        String withBlocks = Pattern.compile("</(blockquote|section|article|header|footer)>", 66).matcher(withRows).replaceAll("\n\n");
        withBlocks.getClass();
        String withRules = Pattern.compile("<hr\\s*/?>", 66).matcher(withBlocks).replaceAll("\n\u2014\u2014\n");
        withRules.getClass();
        // Runs after block tags became line breaks. Any tag left is dropped with no replacement.
        String withoutTags = Pattern.compile("<[^>]+>").matcher(withRules).replaceAll("");
        withoutTags.getClass();
        // Two passes decode doubly escaped text: "&amp;lt;" becomes "&lt;" and then "<".
        String decoded = decodeEntities(decodeEntities(withoutTags));
        // Spaces are trimmed around newlines before runs are collapsed. Three or more newlines
        // then shrink to one blank line.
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
        return StringUtils.trim(collapsedLines).toString();
    }
}
