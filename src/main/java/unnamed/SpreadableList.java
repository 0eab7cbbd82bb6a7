/*
 * Growable list that takes single elements or spreads the contents of an array, collection,
 * iterable or iterator into itself, then copies everything out with toArray.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadableList {

    private final ArrayList<Object> items;

    public SpreadableList(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void add(Object element) {
        items.add(element);
    }

    public void addSpread(Object object) {
        // A null argument is ignored rather than added.
        if(object == null)
            return;
        // Only object arrays match here, so a primitive array such as int[] falls through to the
        // exception. Collection is tested before Iterable so collections go through addAll.
        if (object instanceof Object[]) {
            final Object[] objects = (Object[]) object;
            if(objects.length > 0) {
                items.ensureCapacity(items.size() + objects.length);
                Collections.addAll(items, objects);
            }
        } else if (object instanceof Collection){
            items.addAll((Collection<?>) object);
        } else if (object instanceof Iterable) {
            for (Object e : ((Iterable<?>) object)) {
                items.add(e);
            }
        } else if (object instanceof Iterator) {
            for (Iterator<?> it = ((Iterator<?>) object); it.hasNext();) {
                final Object e = it.next();
                items.add(e);
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + object.getClass());
        }
    }

    public int size(){
        return items.size();
    }

    public Object[] toArray(Object[] result) {
        return items.toArray(result);
    }
}
