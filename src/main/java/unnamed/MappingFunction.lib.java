// Left out of the build: MappingFunction's library kinds (5 a coroutine context element filter, 7 a pager state
// restorer, 14 snapshot observers, 18/25/26 kotlinx-serialization descriptor and JSON internals, 28 a lazy-list
// state restorer) and its default (EmptyResult); these types are not served here.
         case 5:
            {
               ContextElement element = (ContextElement)value;
               // Returns the element only if it is a JobElement, otherwise null.
               return element instanceof JobElement ? (JobElement)element : null;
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
         case 18:
            return InstantComponentSerializer.a((ClassSerialDescriptorBuilder)value);
         case 25:
            return JsonElementSerializer.a((ClassSerialDescriptorBuilder)value);
         case 26:
            return JsonObject.a((Map.Entry)value);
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
