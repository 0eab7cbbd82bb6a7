/*
 * Shows the reply thread of one comment, whose CommentInfo arrives in the arguments under COMMENT,
 * and turns view-model events into dialogs. replyToOwnerEvent opens a bottom-sheet reply editor,
 * and showReplyEvent opens a reply-or-delete chooser. loadingEvent shows or hides a loading dialog
 * and closes the editor when loading ends, and deletedEvent closes the delete confirmation. The
 * editor is built lazily once and bound straight to view-model observables, and images picked for
 * it come back through onActivityResult into viewModel.replyImageItems. A global layout listener
 * compares the editor's on-screen y against a stored baseline and closes the editor when it moves
 * down, which happens when the keyboard hides.
 */
package com.welvilin.fitness.ui.fragment.lesson.allLesson.detail.reply;

import androidx.annotation.Nullable;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvilin.fitness.R;
import com.welvilin.fitness.data.entity.CommentInfo;
import com.welvilin.fitness.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.transfer.Transferee;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.zhihu.matisse.MimeType;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.databinding.DataBindingUtil;
import unnamed.ConfirmDialog;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import unnamed.DelDiaryDialog;
import unnamed.DialogReplyBinding;
import unnamed.FragmentCommentReplyBinding;
import unnamed.GlideImageEngine;
import unnamed.GridSpacingItemDecoration;
import unnamed.LoadingDialog;
import com.zhihu.matisse.Matisse;
import unnamed.ReplyItemViewModel;
import unnamed.SpUtils;
import unnamed.ViewModelFactory;

public class ReplyDetailFragment extends BaseFragment<FragmentCommentReplyBinding, ReplyDetailViewModel> {
    private final static String TAG = ReplyDetailFragment.class.getSimpleName();
    /**
     * Argument key under which the caller puts the CommentInfo parcelable; initParam reads it
     * back.
     */
    public static final String COMMENT = "COMMENT";
    private CommentInfo info;
    private LoadingDialog loading;    //数据加载
    private BottomSheetDialog replyDialog;
    private DialogReplyBinding dialogReplyBinding;
    private LifecycleProvider<Lifecycle.Event> provider;
    private ConfirmDialog delDialog;
    private DelDiaryDialog replyOrDelDialog;
    /**
     * Screen y of the reply editor from the last layout pass. Zero means there is no baseline yet,
     * so it is reset to 0 before every show.
     */
    private int replyDialog_y=0;
    private ReplyDialogLayoutListener layoutListener;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The image viewer is built from this fragment's context and handed to the view model
        // before init(info) runs.
        viewModel.transferHelper = Transferee.getDefault(getContext());
        viewModel.init(info);
        // Puts 4dp of spacing in both directions between items of the reply list.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(
                AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4), AutoSizeUtils.dp2px(binding.getRoot().getContext(), 4));
        binding.replyRecyclerView.addItemDecoration(decoration);

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if(bundle!=null){
            // If there are no arguments, info stays null and that null is what initData passes to
            // viewModel.init.
            info = bundle.getParcelable(COMMENT);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Opening the editor from this event sets the hint to the text carried by the event. The
        // hint is written only when it differs, so an unchanged hint does not notify its bindings
        // again.
        viewModel.replyToOwnerEvent.observe(this, s -> {
            if(replyDialog ==null){
                initReplyDialog();
            }
            if(!TextUtils.equals(s, viewModel.replyHint.get()))
                viewModel.replyHint.set(s);
            replyDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            // Resetting the baseline makes the layout listener take the editor's first position
            // after this show as its reference point.
            replyDialog_y=0;
            replyDialog.show();
            if(layoutListener==null)
                layoutListener = new ReplyDialogLayoutListener();
            dialogReplyBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        });


        // The end of loading also closes an open editor, so a reply that has finished sending
        // takes the input away with it.
        viewModel.loadingEvent.observe(this, isLoading -> {
            if(isLoading){
                if(loading==null)loading= new LoadingDialog(getContext());
                loading.show();
            }else{
                if(loading!=null)loading.dismiss();
                if(replyDialog!=null&&replyDialog.isShowing()){
                    replyDialog.dismiss();
                }
            }
        });

        viewModel.showReplyEvent.observe(this, isOwn -> {
            // The chooser and its confirmation are created once and then reused. Its first action
            // asks for confirmation and then calls delReply, and its second opens the reply
            // editor. deletedEvent is what closes the confirmation afterwards.
            if(replyOrDelDialog==null){
                replyOrDelDialog = new DelDiaryDialog(getContext(), view -> {
                    replyOrDelDialog.dismiss();
                    if(delDialog==null)
                        delDialog = new ConfirmDialog(getContext(), "删除评论后，评论下所有的回复都会被删除。",  view1 -> {
                            viewModel.delReply();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        });
                    delDialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }, view -> {
                    showReply();
                    replyOrDelDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }, new ObservableBoolean(true), viewModel.isOwnReply);
            }
            replyOrDelDialog.show();
        });

        viewModel.deletedEvent.observe(this, aBoolean -> {
            if(delDialog!=null)delDialog.dismiss();
        });
    }

    private void initReplyDialog(){
        replyDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog_Edit);
        // Every field of the dialog binding is a view-model observable or command. The editor
        // therefore reads and writes view-model state directly, and sending goes through
        // sendReplyCommand.
        dialogReplyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reply, null, true);
        //禁止底部弹窗弹动
        replyDialog.getBehavior().setDraggable(false);
        dialogReplyBinding.setImgItemBinding(viewModel.replyImageItemBinding);
        dialogReplyBinding.setImgItems(viewModel.replyImageItems);
        dialogReplyBinding.setIsReply(viewModel.enabled);
        dialogReplyBinding.setHint(viewModel.replyHint);
        dialogReplyBinding.setReplyStr(viewModel.replyContent);
        dialogReplyBinding.setOnReplyClickCommand(viewModel.sendReplyCommand);
        //回复对话框选图片
        RxPermissions rxPermissions = new RxPermissions(this);
        dialogReplyBinding.layoutRoot.setOnClickListener(v ->{
            // The picker opens straight away only when camera, read-storage and write-storage are
            // all granted. Otherwise the expiry check on "permission_photofragment" decides
            // whether to ask again. That is the same key under which a denial time is saved below;
            // when the check fails, only a toast is shown.
            if(rxPermissions.isGranted(Manifest.permission.CAMERA)&&rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)&&rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                // Lets the user pick up to 9 images or take a photo through the app's file
                // provider. The result comes back to onActivityResult under request code 10001.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(9)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .showPreview(false)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                        .originalEnable(true)
                        .autoHideToolbarOnSingleTap(true)
                        .theme(R.style.Matisse_Dracula)
                        .forResult(10001);
            }else if(CommonUtils.expireWithPermissions("permission_photofragment")){
                // requestEachCombined emits one result for all three permissions: it is granted
                // only if all of them are. Its rationale flag is set when some permission was
                // denied without "don't ask again".
                rxPermissions.requestEachCombined( Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                Matisse.from(this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(9)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideImageEngine())
                                        .showPreview(false)
                                        .capture(true)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.welvilin.fitness.fileProvider"))
                                        .originalEnable(true)
                                        .autoHideToolbarOnSingleTap(true)
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(10001);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，未选中『不再询问』，记录拒绝时间
                                SpUtils.getInstance().put("permission_photofragment", System.currentTimeMillis());
                                ToastUtils.showShortSafe("权限被拒绝,应用将无法拍照。");
                            } else {
                                // This branch is reached when a permission is denied permanently.
                                // The combined result's name carries the names of the permissions
                                // involved.
                                ToastUtils.showShortSafe("【%s】权限已被拒绝,可在应用权限设置界面中开启。", permission.name);
                            }
                        }
                );
            }else{
                ToastUtils.showShortSafe("相册权限已被拒绝,可在应用权限设置界面中开启。");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        replyDialog.setContentView(dialogReplyBinding.getRoot());
        // Focusing the text field on show and forcing the soft input visible makes the keyboard
        // open with the editor. The layout listener relies on that, since it treats the keyboard
        // closing as the signal to dismiss.
        replyDialog.setOnShowListener(dialog -> dialogReplyBinding.editText.requestFocus());
        replyDialog.setCanceledOnTouchOutside(true);
        replyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if(layoutListener==null)
            layoutListener = new ReplyDialogLayoutListener();
        dialogReplyBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Colors the whole text gray, sets it into the editor and puts the cursor after it. For an
     * empty string the span covers 0 to 0.
     */
    private void setReplyPrefix(String text){
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(text);
        sb.setSpan(new ForegroundColorSpan(viewModel.getApplication().getColor(R.color.btn_gary)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogReplyBinding.editText.setText(sb);
        dialogReplyBinding.editText.setSelection(text.length());
    }

    private void showReply(){
        if(replyDialog ==null)initReplyDialog();
        // Unlike the replyToOwnerEvent path, this does nothing when the editor is already showing,
        // so its baseline is not reset mid-use.
        if(replyDialog!=null&&!replyDialog.isShowing()){
            replyDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            replyDialog_y=0;
            replyDialog.show();
            if(layoutListener==null)
                layoutListener = new ReplyDialogLayoutListener();
            dialogReplyBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public int initVariableId() {
        return 48;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_comment_reply;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed here so none is left attached to the window after the fragment
        // goes away. Then the layout listener is detached from the editor's view tree.
        if(replyDialog!=null&&replyDialog.isShowing())replyDialog.dismiss();
        if(replyOrDelDialog!=null&&replyOrDelDialog.isShowing())replyOrDelDialog.dismiss();
        if(delDialog!=null&&delDialog.isShowing())delDialog.dismiss();
        if(loading!=null&&loading.isShowing())loading.dismiss();

        if(layoutListener!=null&&dialogReplyBinding!=null)dialogReplyBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code given to the picker. Each pick replaces all previously chosen
        // images rather than adding to them, and the raw paths are also kept in
        // viewModel.imagePaths.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            viewModel.replyImageItems.clear();
            for (int i=0;i<paths.size();i++){
                viewModel.replyImageItems.add(new ReplyItemViewModel(viewModel, paths.get(i)));
            }
            viewModel.imagePaths = paths;
            // The picker may have covered the editor. If the editor was closed, it is shown again;
            // otherwise focus goes back to its text field.
            if(replyDialog!=null && !replyDialog.isShowing())
                replyDialog.show();
            else
                dialogReplyBinding.editText.requestFocus();
        }
    }

    /**
     * 底部弹出式，监测软键盘是否收起，收起时关闭回复弹窗
     */
    public class ReplyDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // The reading is posted so the screen position is taken after the layout pass has
            // settled.
            dialogReplyBinding.getRoot().post(()->{
                //获取控件相对屏幕的坐标
                int[] location=new int[2];
                dialogReplyBinding.getRoot().getLocationOnScreen(location);
                if(replyDialog !=null&& replyDialog.isShowing()) {
                    // Example: the first reading after a show is 1500, which becomes the baseline.
                    // The keyboard opens and the editor moves to 800, which is lower, so 800 is
                    // stored. The keyboard hides, the editor returns to 1500, and since 1500 is
                    // greater than 800 the editor is dismissed.
                    if (replyDialog_y == 0) {
                        replyDialog_y = location[1];
                        return;
                    }
                    if (replyDialog_y < location[1]) {//软键盘收起
                        replyDialog.dismiss();
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else
                        replyDialog_y = location[1];
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground clears the baseline and attaches the listener to the
        // editor again, if the editor has been built.
        replyDialog_y=0;
        if(dialogReplyBinding!=null)dialogReplyBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ReplyDetailViewModel initViewModel() {
        // The lifecycle provider is kept in provider. The view model comes from the shared factory
        // and is scoped to this fragment, so it survives configuration changes of the fragment.
        provider = AndroidLifecycle.createLifecycleProvider(this);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ReplyDetailViewModel.class);
    }
}
