/*
 * Item model for a keyword in a search list. Its command copies this item's keyword into the
 * parent SearchViewModel's searchText and then calls search on it.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import androidx.databinding.ObservableField;

import com.welvilin.fitness.ui.fragment.lesson.allLesson.search.SearchViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class SearchKeywordViewModel extends ItemViewModel<SearchViewModel> {
    public BindingCommand command;
    public ObservableField<String> keyword;

    public SearchKeywordViewModel(@NonNull SearchViewModel model, String text) {
        super(model);
        this.keyword = new ObservableField<>();
        // The lambda reads keyword when the command runs, not when it is created, so the text set
        // at the end of the constructor, or any later change, is what gets searched.
        this.command = new BindingCommand(() -> {
            this.viewModel.searchText.set(this.keyword.get());
            this.viewModel.search();
        });
        this.keyword.set(text);
    }
}
