/*
 * Holds the observable state of a shared title bar for screens whose view models extend it.
 * Screens call the setters to change the title and the right-hand text or icon. Layouts read the
 * fields through toolbarViewModel, and the commands route taps back into this object.
 */
package com.welvilin.fitness.ui;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of a screen with the shared title bar: a back button, a title, and an optional text
 * or icon on the right, hidden until a screen shows it.
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Both right-hand items start GONE, so a screen must set them VISIBLE to show them. The bar
     * itself starts VISIBLE.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    /** What a screen's layout hands to its included title bar: this view model itself. */
    public ToolbarViewModel<M> toolbarViewModel = this;

    /**
     * A back tap goes to onBackPressed of the base view model.
     */
    public BindingCommand leftCommand = new BindingCommand(this::onBackPressed);
    /** Set by the screens that show the right text. */
    public BindingCommand rightTextCommand;
    public BindingCommand rightIconCommand = new BindingCommand(this::onAddDeviceClick);

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    /**
     * Each setter writes an observable, so bound views update without any further call.
     */
    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /** The right icon's tap; a screen that shows the icon overrides it. */
    public void onAddDeviceClick() {
    }
}
