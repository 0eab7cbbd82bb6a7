/*
 * Base for list item views: a caller supplies context, position and data source, then getView
 * inflates getLayoutId() and runs the subclass's inflate() to look up child views, and
 * refresh(data) fills them. Position and the source's count answer the first and last checks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class AbstractItemView<T> implements OnImmutableListener {
    public Context context;
    public int position;
    public ItemDataSource cursor;
    public View itemView;

    public <T extends View> T findViewById(int id) {
        return (T)this.itemView.findViewById(id);
    }

    public abstract void inflate();

    public void setDataSource(final ItemDataSource newCursor) {
        this.cursor = newCursor;
    }

    public void setContext(final Context c) {
        this.context = c;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public ItemDataSource getDataSource() {
        return this.cursor;
    }

    public View getView(LayoutInflater inflater) {
        // itemView must be assigned before inflate() runs, because subclasses find their children
        // through findViewById, which reads itemView.
        this.itemView = inflater.inflate(this.getLayoutId(), null);
        this.inflate();
        return this.itemView;
    }

    public abstract void refresh(T data);

    public void reclaim() {
    }

    public void destroy() {
    }

    public abstract int getLayoutId();

    public boolean isDataMutable() {
        return this.cursor.isMutable();
    }

    @Override
    public void onImmutable() {
    }

    public boolean isFirstItem() {
        return this.position == 0;
    }

    public boolean isLastItem() {
        // With an empty source getCount() - 1 is -1, so no position counts as last.
        return this.position == this.cursor.getCount() - 1;
    }
}
