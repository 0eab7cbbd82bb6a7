/*
 * Wraps one article record as a list item. Its click command opens the question screen in a
 * container activity through the parent view model, passing the record in a Bundle under the key
 * WEB_QA.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.ui.fragment.mine.help.question.QuestionFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ArticleItemViewModel extends ItemViewModel<BaseViewModel> {
    public BindingCommand clickCommand;
    public ArticleRecord article;

    public ArticleItemViewModel(@NonNull BaseViewModel viewModel, ArticleRecord article) {
        super(viewModel);
        this.article = article;
        // The lambda reads this.article when it is clicked, not when it is built, so reassigning
        // the public field changes what the next click sends.
        this.clickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("WEB_QA", this.article);
            viewModel.startContainerActivity(QuestionFragment.class.getCanonicalName(), bundle);
        });
    }
}
