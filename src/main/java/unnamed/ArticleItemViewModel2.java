/*
 * List-item view model that wraps one ArticleRecord. Its openCommand packs that record into a
 * Bundle under the key "knowledge" and asks the parent view model to open KnowledgeInfoFragment in
 * a container activity.
 */
package unnamed;

import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.os.Bundle;

import com.welvilin.fitness.data.entity.ArticleRecord;
import com.welvilin.fitness.ui.fragment.lesson.knowledge.list.info.KnowledgeInfoFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ArticleItemViewModel2 extends ItemViewModel<BaseViewModel> {

    public ArticleRecord article;

    public BindingCommand openCommand = new BindingCommand(() -> {

        final Bundle bundle = new Bundle();
        // The record is read when the command runs, not when the item is built, so reassigning the
        // public field changes what gets opened.
        bundle.putParcelable("knowledge", article);
        viewModel.startContainerActivity(KnowledgeInfoFragment.class.getCanonicalName(), bundle);

    });

    public ArticleItemViewModel2(@NonNull BaseViewModel viewModel, ArticleRecord article) {
        super(viewModel);
        this.article = article;
    }
}
