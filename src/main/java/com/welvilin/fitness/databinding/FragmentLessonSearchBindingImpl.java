/*
 * Keeps the lesson search screen in step with one SearchViewModel. setViewModel and the four list
 * and text observables each set a dirty bit and request a rebind; executeBindings copies and
 * clears the bits, rereads only the model fields under the matching masks, registers again the
 * observables it finds, then updates adapters, visibility and text. The full-rebind bit also
 * attaches the title click listener and the search box watcher, whose edits flow back into
 * searchText. Course results and the lesson layout swap visibility on whether courseItems is
 * empty; history and hot words show only when their lists have entries.
 */
package com.welvilin.fitness.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableList;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.CourseDetailViewModel;
import unnamed.FragmentLessonSearchBinding;
import unnamed.PositionClickListener;
import unnamed.SearchKeywordViewModel;

/**
 * Binds SearchViewModel to the lesson search layout. It watches four observables under local field
 * ids 0–3, which is the 4 passed to the superclass. A title click comes back through
 * PositionClickListener to _internalCallbackOnClick.
 */
public class FragmentLessonSearchBindingImpl extends FragmentLessonSearchBinding
        implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have no binding expressions to slots 11–19 of the 20-slot bindings
        // array. Slots 0–10 hold the views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is cast to ConstraintLayout in the constructor, as are 12, 13 and 16, so these
        // ids must name ConstraintLayouts.
        sViewsWithIds.put(R.id.constraintLayout13, 11);
        sViewsWithIds.put(R.id.lay_filter, 12);
        sViewsWithIds.put(R.id.btn_filter, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.btn_sort, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.layout_refresh, 19);
    }

    /**
     * Slots 3, 4, 5 and 7 are held here only: mLayoutLesson, mLayoutHistory and mLayoutHot get
     * visibility, and mBtnSearch gets the clearHistoryCommand click.
     */
    @NonNull
    private final LinearLayout mLayoutLesson;
    @NonNull
    private final LinearLayout mLayoutHistory;
    @NonNull
    private final View mBtnSearch;
    @NonNull
    private final LinearLayout mLayoutHot;
    /**
     * This is the inverse half of the two-way search text. Each edit is written into
     * viewModel.searchText, which sets flag 0x8 and makes executeBindings call setText on the same
     * box again. Nothing is written while the view model or searchText is null.
     */
    private InverseBindingListener mKeyWordWatcher = new InverseBindingListener() {
        // Runs on each edit in inputSearch once the watcher has been attached by a full rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            String textString = TextViewBindingAdapter.getTextString(inputSearch);
            // localize variables for thread safety
            SearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.searchText
                ObservableField<String> viewModelSearchText = viewModel.searchText;
                if (viewModelSearchText != null) {
                    // Setting searchText notifies local field 3, which sets bit 0x8; the setText
                    // that follows sees equal text and stops there.
                    viewModelSearchText.set(textString);
                }
            }
        }
    };
    // dirty flags: 0x1 historyItems, 0x2 courseItems, 0x4 hotWordItems, 0x8 searchText,
    // 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentLessonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 20, must exceed the highest slot index used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 to 10 come from binding tags and 11 to 19 from sViewsWithIds; each cast must match
     * the view type in the layout, or construction throws ClassCastException.
     */
    private FragmentLessonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
        );
        // mapBindings found these views through their binding tags, so the tags are cleared once
        // the views are resolved.
        this.textTitle.setTag(null);
        this.inputSearch.setTag(null);
        this.recyclerFirst.setTag(null);
        this.recyclerSecondResults.setTag(null);
        this.recyclerThirdResults.setTag(null);
        this.layoutFourth.setTag(null);
        this.linearResults.setTag(null);
        // Slots 3, 4 and 7 are cast to LinearLayout, slot 5 only to View, so the search button may
        // be any view.
        this.mLayoutLesson = (android.widget.LinearLayout) bindings[3];
        this.mLayoutLesson.setTag(null);
        this.mLayoutHistory = (android.widget.LinearLayout) bindings[4];
        this.mLayoutHistory.setTag(null);
        this.mBtnSearch = (android.view.View) bindings[5];
        this.mBtnSearch.setTag(null);
        this.mLayoutHot = (android.widget.LinearLayout) bindings[7];
        this.mLayoutHot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        // invalidate all to trigger first binding
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0
        // historyItems, 1 courseItems, 2 hotWordItems, 3 searchText. An unknown id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHistoryItems((ObservableList<SearchKeywordViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelLessonItems((ObservableList<CourseDetailViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelHotItems((ObservableList<SearchKeywordViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelKeyWord((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * All four handlers follow one rule. Only fieldId 0 sets the field's dirty bit and returns
     * true to ask for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelHistoryItems(ObservableList<SearchKeywordViewModel> ViewModelHistoryItems, int fieldId) {
        // For example, adding a keyword to historyItems reaches here through slot 0 and sets 0x1;
        // the next pass resets recyclerFirst's adapter and mLayoutHistory's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessonItems(ObservableList<CourseDetailViewModel> ViewModelLessonItems, int fieldId) {
        // Bit 0x2 reruns the course block, mask 0x32: its adapter plus the results and lesson
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHotItems(ObservableList<SearchKeywordViewModel> ViewModelHotItems, int fieldId) {
        // Bit 0x4 reruns the hot word block, mask 0x34: recyclerSecondResults and mLayoutHot.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyWord(ObservableField<String> ViewModelKeyWord, int fieldId) {
        // Bit 0x8 rereads searchText and calls setText; edits from mKeyWordWatcher land here too.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not checked, because 1 is the only callback id created here. With no view model
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        SearchViewModel viewModel = mViewModel;
        // The model is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call.
        if (viewModel != null) {
            viewModel.finish();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true from construction until the first executeBindings, since
            // invalidateAll leaves 0x20 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every mask tested in executeBindings includes 0x20, so
            // the individual bits would add nothing to a full rebind.
            mDirtyFlags = 0x20L;
        }
        // Leads to the executeBindings pass that consumes 0x20 and attaches the listeners.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 48 must match the generated id of the viewModel variable. Any other id returns false.
        boolean variableSet = true;
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            // A non-null value of any other type throws ClassCastException; null is accepted and
            // clears the model.
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only 0x10 is set, not 0x20: every read mask includes 0x10, so all model fields are reread,
     * but the listener and watcher are not attached again.
     */
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The field is stored before the dirty bit is set and the rebind requested, so the pass
        // this triggers reads the new model.
        this.mViewModel = ViewModel;
        // The bit is ORed, so bits already pending from list changes survive until the pass.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 48 changed; the views themselves change
        // in executeBindings.
        notifyPropertyChanged(48);
        // Without this request the new model would wait until some other change asked for a pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated are then kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        SearchViewModel viewModel = mViewModel;
        // These defaults stand when a read block is skipped; each view update below runs under a
        // mask inside the one of the read that fills it, so a skipped default is never written.
        ObservableList<SearchKeywordViewModel> viewModelHistoryItems = null;
        int viewModelLessonCourseItemsSize = 0;
        boolean viewModelLessonCourseItemsSize0 = false;
        boolean viewModelHistoryItemsSize0 = false;
        int viewModelHotWordItemsSize = 0;
        int viewModelResultsVisibility = 0;
        BindingCommand viewModelClearHistoryCommand = null;
        String viewModelKeyWordGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelLessonUiEvents = null;
        boolean viewModelHotWordItemsSize0 = false;
        ObservableField<String> viewModelKeyWord = null;
        ObservableList<SearchKeywordViewModel> viewModelHotItems = null;
        int viewModelHistoryVisibility = 0;
        int viewModelHotVisibility = 0;
        int viewModelHistoryItemsSize = 0;
        ItemBinding viewModelSearchItemBinding = null;
        int viewModelLessonVisibility = 0;
        ItemBinding viewModelLessonCourseItemBinding = null;
        ObservableList<CourseDetailViewModel> viewModelLessonCourseItems = null;

        // 0x3f covers every bit from 0x1 to 0x20, so any pending change enters this read stage.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.clearHistoryCommand
            viewModelClearHistoryCommand = (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) ? viewModel.clearHistoryCommand : null;
            // Example: with courseItems holding 3 entries the results list is VISIBLE and the
            // lesson layout GONE; with 0 entries, or no model at all, the reverse.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.courseItemBinding
                viewModelLessonCourseItemBinding = (viewModel != null) ? viewModel.courseItemBinding : null;
                // read viewModel.uiEvents
                viewModelLessonUiEvents = (viewModel != null) ? viewModel.uiEvents : null;
                // read viewModel.courseItems
                viewModelLessonCourseItems = (viewModel != null) ? viewModel.courseItems : null;

                // Registering again on every read keeps local field 1 watching the list object the
                // model holds now, even if that object was replaced.
                updateRegistration(1, viewModelLessonCourseItems);

                // A null list reads as size 0, so a missing list shows the lesson layout and hides
                // the results.
                if (viewModelLessonCourseItems != null) {
                    // read viewModel.courseItems.size()
                    viewModelLessonCourseItemsSize = viewModelLessonCourseItems.size();
                }

                // read viewModel.courseItems.size() == 0
                viewModelLessonCourseItemsSize0 = (viewModelLessonCourseItemsSize) == (0);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelLessonCourseItemsSize0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.courseItems.size() == 0 ? View.GONE : View.VISIBLE
                viewModelResultsVisibility = (viewModelLessonCourseItemsSize0) ? (View.GONE) : (View.VISIBLE);
                // read viewModel.courseItems.size() == 0 ? View.VISIBLE : View.GONE
                viewModelLessonVisibility = (viewModelLessonCourseItemsSize0) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x35 covers both history (0x1) and hot words (0x4) because both lists share this
            // item binding. Every bit of 0x31 and 0x34 lies inside 0x35, so any pass that resets
            // either adapter below has read the binding first.
            if ((dirtyFlags & 0x35L) != 0) {
                // read viewModel.searchItemBinding
                viewModelSearchItemBinding = (((dirtyFlags & 0x35L) != 0) && (viewModel != null)) ? viewModel.searchItemBinding : null;
            }
            // History shows only with at least one entry: size 0, or a null list, gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.historyItems
                viewModelHistoryItems = (viewModel != null) ? viewModel.historyItems : null;

                // Slot 0 pairs with case 0 in onFieldChange; registering null drops the watch on
                // any earlier list.
                updateRegistration(0, viewModelHistoryItems);

                if (viewModelHistoryItems != null) {
                    // read viewModel.historyItems.size()
                    viewModelHistoryItemsSize = viewModelHistoryItems.size();
                }

                // read viewModel.historyItems.size() > 0
                viewModelHistoryItemsSize0 = (viewModelHistoryItemsSize) > (0);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelHistoryItemsSize0) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.historyItems.size() > 0 ? View.VISIBLE : View.GONE
                viewModelHistoryVisibility = (viewModelHistoryItemsSize0) ? (View.VISIBLE) : (View.GONE);
            }
            // Hot words follow the history rule: visible only when hotWordItems has an entry.
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.hotWordItems
                viewModelHotItems = (viewModel != null) ? viewModel.hotWordItems : null;

                // Slot 2 pairs with case 2, so changes to the hot word list set 0x4.
                updateRegistration(2, viewModelHotItems);

                // A null list counts as size 0, which hides mLayoutHot.
                if (viewModelHotItems != null) {
                    // read viewModel.hotWordItems.size()
                    viewModelHotWordItemsSize = viewModelHotItems.size();
                }

                // read viewModel.hotWordItems.size() > 0
                viewModelHotWordItemsSize0 = (viewModelHotWordItemsSize) > (0);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelHotWordItemsSize0) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.hotWordItems.size() > 0 ? View.VISIBLE : View.GONE
                viewModelHotVisibility = (viewModelHotWordItemsSize0) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x38 covers the searchText bit, the model bit and the full bit.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.searchText
                viewModelKeyWord = (viewModel != null) ? viewModel.searchText : null;

                // Slot 3 pairs with case 3, which is how mKeyWordWatcher's set comes back as bit
                // 0x8.
                updateRegistration(3, viewModelKeyWord);

                // A null searchText leaves the text null, so setText below empties the box.
                if (viewModelKeyWord != null) {
                    // read viewModel.searchText.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener and text watcher are attached only on a full rebind. Each is
            // therefore added once and kept across later passes.
            this.textTitle.setOnClickListener(mClickCallback);
            // The three null arguments leave the before, on and after text callbacks unset; only
            // the inverse listener is passed.
            TextViewBindingAdapter.setTextWatcher(this.inputSearch, null, null, null, mKeyWordWatcher);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The watcher echoes every edit back into searchText. TextViewBindingAdapter.setText
            // leaves the view alone when the text is unchanged, which ends that loop.
            TextViewBindingAdapter.setText(this.inputSearch, viewModelKeyWordGet);
        }
        // Runs on a history change, a new model or a full rebind; the adapter is reset with the
        // current list and item binding.
        if ((dirtyFlags & 0x31L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerFirst, viewModelSearchItemBinding, viewModelHistoryItems, null, null, null, null);
            // Example: historyItems of size 2 makes this VISIBLE; emptying the list sets 0x1 again
            // and hides it.
            this.mLayoutHistory.setVisibility(viewModelHistoryVisibility);
        }
        // Same as the history block, for hot words: adapter and mLayoutHot visibility change
        // together.
        if ((dirtyFlags & 0x34L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerSecondResults, viewModelSearchItemBinding, viewModelHotItems, null, null, null, null);
            this.mLayoutHot.setVisibility(viewModelHotVisibility);
        }
        // Course results rebuild on a course list change, a new model or a full rebind.
        if ((dirtyFlags & 0x32L) != 0) {
            // Only the course list passes uiEvents in the adapter position; the history and hot
            // lists pass null there.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerThirdResults, viewModelLessonCourseItemBinding, viewModelLessonCourseItems, viewModelLessonUiEvents, null, null, null);
            // Both visibilities come from the same empty check, so exactly one of linearResults
            // and mLayoutLesson is shown.
            this.linearResults.setVisibility(viewModelResultsVisibility);
            this.mLayoutLesson.setVisibility(viewModelLessonVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Set whenever the model changes or on a full rebind, since the command is read only
            // from the model.
            ViewAdapter.onClickCommand(this.mBtnSearch, viewModelClearHistoryCommand, false);
        }
    }
}
