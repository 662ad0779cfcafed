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

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Each kind is a separate mapping with its own input type. A wrong input type fails at the cast.
 */
public final class MappingFunction implements ItemCallback {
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
               ActivityItem activity = (ActivityItem)value;
               // Including the type keeps keys distinct for different types that share an id. For
               // example, type "like" with id 5 gives "activity-like-5".
               return "activity-" + activity.getType() + "-" + activity.getId();
            }
         case 3:
            return ((ChangelogItem)value).getId();
         case 4:
            return Unit.INSTANCE;
         case 5:
            {
               ContextElement element = (ContextElement)value;
               // Returns the element only if it is a JobElement, otherwise null.
               return element instanceof JobElement ? (JobElement)element : null;
            }
         case 6:
            {
               Map.Entry entry = (Map.Entry)value;
               String key = (String)entry.getKey();
               Object entryValue = entry.getValue();
               StringBuilder builder = (new StringBuilder()).append(key).append(" : ");
               // Arrays print element by element. For example, key "a" with {1, 2} gives "a : [1,
               // 2]". Nested arrays still print by identity.
               if (entryValue instanceof Object[]) {
                  entryValue = Arrays.toString((Object[])entryValue);
               }

               return builder.append(entryValue).toString();
            }
         case 7:
            {
               List list = (List)value;
               Object companion = PagedState.COMPANION;
               // Restores state from a saved list holding the page at index 0 and the offset at
               // index 1. The whole list is also passed to PageCountProvider.
               int page = (Integer)list.get(0);
               float offset = (Float)list.get(1);
               PageCountProvider pageCount = new PageCountProvider(0, list);
               return new PagedState(page, offset, pageCount);
            }
         case 8:
            return HashHelper.combine(((ResourceItem)value).getId(), "download-");
         case 9:
            return ((GenreItem)value).getName();
         case 10:
            return ((CommentItem)value).getId();
         case 11:
            return Boolean.TRUE;
         case 12:
            return Unit.INSTANCE;
         case 13:
            return ((MediaItem)value).id;
         case 14:
            // Listeners run while the lock is held. Size is read once before the loop.
            synchronized(ObserverRegistry.lock) {
               List listeners = ObserverRegistry.listeners;
               int size = listeners.size();

               for(int index = 0; index < size; ++index) {
                  ((ItemCallback)listeners.get(index)).invoke(value);
               }
            }

            return Unit.INSTANCE;
         case 15:
            {
               RegexMatchResult match = (RegexMatchResult)value;
               LinkedHashMap entities = HtmlUtils.ENTITIES;
               // Decimal numeric reference. If group 1 fails to parse or decodes to null, the
               // whole matched text is returned unchanged.
               String decoded = HtmlUtils.codePointToString(StringSearch.toIntOrNull((String)((GroupValueList)match.getGroupValues()).get(1)));
               return decoded == null ? match.getGroupValue() : decoded;
            }
         case 16:
            {
               RegexMatchResult match = (RegexMatchResult)value;
               LinkedHashMap entities = HtmlUtils.ENTITIES;
               // Same as kind 15, but group 1 is parsed as hexadecimal.
               String decoded = HtmlUtils.codePointToString(StringSearch.toIntOrNullWithRadix(16, (String)((GroupValueList)match.getGroupValues()).get(1)));
               return decoded == null ? match.getGroupValue() : decoded;
            }
         case 17:
            return Unit.INSTANCE;
         case 18:
            return InstantComponentSerializer.a((ClassSerialDescriptorBuilder)value);
         case 19:
            return ((Character)value).charValue() == '-';
         case 20:
            return ((Character)value).charValue() == '-';
         case 21:
            {
               char character = (Character)value;
               // Accepts the letter in either case.
               return character == 'T' || character == 't';
            }
         case 22:
            return ((Character)value).charValue() == ':';
         case 23:
            return ((Character)value).charValue() == ':';
         case 24:
            {
               char character = (Character)value;
               // Matches '0' through '9', since ':' is the character right after '9'.
               return '0' <= character && character < ':';
            }
         case 25:
            return JsonElementSerializer.a((ClassSerialDescriptorBuilder)value);
         case 26:
            return JsonObject.a((Map.Entry)value);
         case 27:
            return Unit.INSTANCE;
         case 28:
            {
               List list = (List)value;
               Object companion = ListScrollState.COMPANION;
               // Reads through Number, so the saved index and offset may be Integer or Long.
               int index = ((Number)list.get(0)).intValue();
               int offset = ((Number)list.get(1)).intValue();
               return new ListScrollState(index, offset);
            }
         default:
            // Every kind above 28 returns EmptyResult.
            return EmptyResult.INSTANCE;
      }
   }
}
