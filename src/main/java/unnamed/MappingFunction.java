/*
 * One-argument function whose behaviour is chosen by an integer kind: it pulls list keys from
 * model items, formats map entries, decodes numeric HTML entities from regex matches, or tests
 * single characters. Each case casts its argument to the type it expects, so a wrong input type
 * throws ClassCastException.
 */
package unnamed;

import io.welmenia.android.core.model.ActivityItem;
import io.welmenia.android.core.model.ChangelogItem;
import io.welmenia.android.core.model.CommentItem;
import io.welmenia.android.core.model.GenreItem;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ResourceItem;
import io.welmenia.android.core.model.ShareItem;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public final class MappingFunction implements kotlin.jvm.functions.Function1 {
   public final int kind;

   public MappingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return ((ShareItem)value).getId();
         case 1:
            return ((RequestItem)value).getId();
         case 2:
            {
               // Combines type and id so activities of different types that share an id still get
               // distinct keys; type "like" with id 5 yields "activity-like-5".
               ActivityItem activity = (ActivityItem)value;
               return "activity-" + activity.getType() + "-" + activity.getId();
            }
         case 3:
            return ((ChangelogItem)value).getId();
         case 4:
            return kotlin.Unit.INSTANCE;
         case 6:
            {
               Map.Entry entry = (Map.Entry)value;
               String key = (String)entry.getKey();
               Object entryValue = entry.getValue();
               StringBuilder builder = (new StringBuilder()).append(key).append(" : ");
               // Arrays would otherwise print as an identity string; Arrays.toString gives
               // readable output, so key "tags" with {"a","b"} becomes "tags : [a, b]".
               if (entryValue instanceof Object[]) {
                  entryValue = Arrays.toString((Object[])entryValue);
               }

               return builder.append(entryValue).toString();
            }
         case 8:
            // The "download-" prefix separates these keys from other item keys.
            return "download-" + ((ResourceItem)value).getId();
         case 9:
            return ((GenreItem)value).getName();
         case 10:
            return ((CommentItem)value).getId();
         case 11:
            return Boolean.TRUE;
         case 12:
            return kotlin.Unit.INSTANCE;
         case 13:
            return ((MediaItem)value).id;
         case 15:
            {
               kotlin.text.MatchResult match = (kotlin.text.MatchResult)value;
               LinkedHashMap entities = HtmlUtils.ENTITIES;
               // Group 1 is parsed as a decimal number, so "65" gives 65; text that is not a
               // number gives null from toIntOrNull.
               String decoded = HtmlUtils.codePointToString(kotlin.text.StringsKt.toIntOrNull((String)((List)match.getGroupValues()).get(1)));
               // When decoding yields null the whole matched text is returned unchanged, so
               // unknown entities stay in the output.
               return decoded == null ? match.getValue() : decoded;
            }
         case 16:
            {
               kotlin.text.MatchResult match = (kotlin.text.MatchResult)value;
               LinkedHashMap entities = HtmlUtils.ENTITIES;
               // Same as the decimal case, but group 1 is read in base 16, so "1F" gives 31.
               String decoded = HtmlUtils.codePointToString(kotlin.text.StringsKt.toIntOrNull((String)((List)match.getGroupValues()).get(1), 16));
               return decoded == null ? match.getValue() : decoded;
            }
         case 17:
            return kotlin.Unit.INSTANCE;
         case 19:
            return ((Character)value).charValue() == '-';
         case 20:
            return ((Character)value).charValue() == '-';
         case 21:
            {
               char character = (Character)value;
               // Accepts both upper and lower case T.
               return character == 'T' || character == 't';
            }
         case 22:
            return ((Character)value).charValue() == ':';
         case 23:
            return ((Character)value).charValue() == ':';
         case 24:
            {
               char character = (Character)value;
               // ':' directly follows '9' in ASCII, so this accepts only the digits '0' through
               // '9'.
               return '0' <= character && character < ':';
            }
         case 27:
            return kotlin.Unit.INSTANCE;
         default:
            // Kinds 5, 7, 14, 18, 25, 26, 28 and the default (library bodies) are in MappingFunction.lib.java.
            throw new UnsupportedOperationException("MappingFunction " + this.kind);
      }
   }
}
