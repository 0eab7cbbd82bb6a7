/*
 * Backs the security settings screen with a fixed title and two commands. Each command opens
 * another fragment inside a container activity, named by the fragment's canonical class name: one
 * to change the password and one to log off the account.
 */
package com.welvilin.fitness.ui.fragment.mine.settings.safe;

import androidx.annotation.NonNull;
import android.app.Application;

import com.welvilin.fitness.ui.ToolbarViewModel;
import com.welvilin.fitness.ui.fragment.mine.settings.logoff.LogOffFragment;
import com.welvilin.fitness.ui.fragment.mine.settings.pwd.PwdFragment;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SafeViewModel extends ToolbarViewModel<DataRepository> {

    public SafeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Both commands are built in the constructor, so the public fields are set before any
        // layout binds to them.
        changePwdCommand = new BindingCommand<>(() -> startContainerActivity(PwdFragment.class.getCanonicalName()));
        logOffCommand = new BindingCommand<>(() -> startContainerActivity(LogOffFragment.class.getCanonicalName()));
    }

    public void init() {
        setTitleText("账号与安全");
    }

    public BindingCommand changePwdCommand;
    public BindingCommand logOffCommand;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
