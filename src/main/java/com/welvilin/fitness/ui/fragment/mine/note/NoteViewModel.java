/*
 * Backs the message centre: it titles the toolbar and, on each resume, fetches the message summary
 * from the repository, publishing the whole summary for the report and plan rows and the latest
 * comment's text and unread count as separate fields. Three commands open the comment, report and
 * plan message lists in the container activity. Rejected replies and network errors only show a
 * toast and leave the fields as they were.
 */
package com.welvilin.fitness.ui.fragment.mine.note;

import androidx.annotation.NonNull;
import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvilin.fitness.data.entity.EResponse;
import com.welvilin.fitness.data.entity.note.Notes;
import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.note.comment.CommentMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.plan.PlanMsgFragment;
import com.welvilin.fitness.ui.fragment.mine.note.report.ReportMsgFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

/**
 * Message centre: the latest comment with its unread count, and the report and plan message rows.
 */
public class NoteViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Holds the last accepted summary, which may be null when the server sent no data.
     */
    public ObservableField<Notes> notes = new ObservableField<>();
    public ObservableField<String> newChat = new ObservableField<>("");
    /**
     * Starts at 0 and changes only when an accepted reply carries a comment.
     */
    public ObservableInt unread = new ObservableInt();
    public BindingCommand newChatClickCommand = new BindingCommand(() -> startContainerActivity(CommentMsgFragment.class.getCanonicalName()));
    public BindingCommand notesReportClickCommand = new BindingCommand(() -> startContainerActivity(ReportMsgFragment.class.getCanonicalName()));
    public BindingCommand notesPlanClickCommand = new BindingCommand(() -> startContainerActivity(PlanMsgFragment.class.getCanonicalName()));

    public NoteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init() {
        // Only the title is set here; the data is loaded from onResume instead.
        setTitleText("消息");
    }

    /**
     * Reloaded on every return to the screen, so counts read on a message page are current.
     */
    public void initData() {
        model.getNotes()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<EResponse<Notes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EResponse<Notes> response) {
                        if (response.isOk()) {
                            Notes data = response.getData();
                            // The summary is published even when null, while the comment fields
                            // below change only when a comment is present, so they can keep values
                            // from an earlier load.
                            notes.set(data);
                            if (data != null && data.getComment() != null) {
                                newChat.set(data.getComment().getMessage());
                                unread.set(data.getComment().getNum());
                            }
                        } else {
                            // On a rejected reply nothing is cleared; only the server's message is
                            // shown.
                            ToastUtils.showShortSafe(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortSafe("网络异常，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
