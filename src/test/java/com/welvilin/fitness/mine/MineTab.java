package com.welvilin.fitness.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.mine.MineFragment;
import com.welvilin.fitness.ui.fragment.mine.MineViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.GroupFragment;
import com.welvilin.fitness.ui.fragment.mine.group.GroupViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateFragment;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DataRepository;
import unnamed.GroupItemViewModel;
import unnamed.RepositoryProvider;

/**
 * Test helper for the group, diary, medal, record and report jobs: a set-up user started from the launcher on the
 * mine tab, and the screens that its taps open, each kept with its controller so that it can be left and come back
 * to as a user does (the screen below pauses while another one is shown, and resumes when that one closes).
 */
final class MineTab {
    final FragmentActivity main;
    final MineViewModel viewModel;
    final JsonObject user;

    private MineTab(FragmentActivity main, JsonObject user) {
        this.main = main;
        this.viewModel = AppStart.viewModel(AppStart.fragment(main, MineFragment.class));
        this.user = user;
    }

    /** Signs a set-up user in, starts the app and opens the mine tab, waiting for the user's rows. */
    static MineTab start(String userName) throws Exception {
        AppStart.signIn(userName, true);
        return launch(userName);
    }

    /** Starts the app again for an account that already exists, signed in with its password (a fresh install). */
    static MineTab startAgain(String userName) throws Exception {
        AppStart.freshInstall();
        DataRepository repository = RepositoryProvider.provideRepository(RuntimeEnvironment.getApplication());
        repository.saveToken(repository.loginByUser(userName, "pass1234").blockingFirst().getData().getToken());
        return launch(userName);
    }

    private static MineTab launch(String userName) throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.launch();
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(3);
        AppStart.idle();
        MineTab tab = new MineTab(main, AppStart.backend().user(userName));
        AppStart.waitFor(() -> tab.viewModel.menuItems.size() == 3);
        return tab;
    }

    /** The user's number on the backend. */
    String no() {
        return user.get("no").getAsString();
    }

    /** Taps a command of the mine tab and returns the screen it opens. */
    Screen open(BindingCommand command) throws Exception {
        command.execute();
        return Screen.next();
    }

    /**
     * On the 我的群组 screen: creates a group through its create screen (a name and an avatar from the picker) and
     * comes back to the list, which then shows it.
     */
    static void createGroup(Screen groups, String name) throws Exception {
        GroupViewModel list = groups.viewModel(GroupFragment.class);
        int shown = list.items.size();
        Screen create = groups.open(list.createCommand::execute);
        GroupCreateViewModel form = create.viewModel(GroupCreateFragment.class);
        form.groupName.set(name);
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        Files.write(avatar.toPath(), new byte[] {1, 2, 3});
        form.image.set(avatar.getPath());
        form.saveCommand.execute();
        AppStart.waitFor(create::finishing);
        groups.back();
        AppStart.waitFor(() -> list.items.size() > Math.max(shown, 2));
    }

    /** The row of a group in the 我的群组 list. */
    static GroupItemViewModel groupRow(Screen groups, String name) {
        for (Object item : groups.<GroupViewModel>viewModel(GroupFragment.class).items) {
            GroupItemViewModel row = (GroupItemViewModel) item;
            if (row.group != null && row.group.getName().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no group " + name);
    }

    /** A fragment of this kind that a fragment shows inside it (a page of its pager), once the page is made. */
    static <T extends Fragment> T child(Fragment parent, Class<T> kind) throws InterruptedException {
        return child(parent, kind, page -> true);
    }

    /** The page of this kind that a fragment shows inside it and that is the one looked for. */
    static <T extends Fragment> T child(Fragment parent, Class<T> kind, java.util.function.Predicate<T> which) throws InterruptedException {
        AppStart.waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(f -> kind.isInstance(f) && which.test(kind.cast(f))));
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(fragment) && which.test(kind.cast(fragment))) {
                return kind.cast(fragment);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " in " + parent.getClass().getSimpleName());
    }

    /** The view that a fragment's binding holds under this name (what a tap on the screen hits). */
    static View view(Fragment fragment, String name) {
        try {
            Object binding = null;
            for (Class<?> c = fragment.getClass(); binding == null && c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (field.getName().equals("binding")) {
                        field.setAccessible(true);
                        binding = field.get(fragment);
                    }
                }
            }
            return (View) binding.getClass().getField(name).get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view that the binding of the dialog shown last holds under this name. */
    static View dialogView(String name) {
        Object binding = bindingIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        try {
            for (Class<?> c = binding.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (field.getName().equals(name)) {
                        field.setAccessible(true);
                        return (View) field.get(binding);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + name + " in " + binding.getClass().getSimpleName());
    }

    private static Object bindingIn(View view) {
        Object binding = DataBindingUtil.getBinding(view);
        for (int i = 0; binding == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            binding = bindingIn(((ViewGroup) view).getChildAt(i));
        }
        return binding;
    }

    /** Clicks the view with this id in the dialog shown last (a bottom sheet's entry). */
    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppStart.idle();
    }

    /**
     * In the date picker shown last: moves its wheels (year, month, day... as it shows them) by these amounts and
     * taps its choose button.
     */
    static void pickDate(int... moves) {
        List<View> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        int w = 0;
        for (View view : wheels) {
            if (view instanceof NumberPicker && w < moves.length) {
                NumberPicker wheel = (NumberPicker) view;
                wheel.setValue(wheel.getValue() + moves[w++]);
            }
        }
        for (View view : wheels) {
            if (view instanceof Button) {
                view.performClick();
            }
        }
        AppStart.idle();
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    /** Lets a second of the screen's frames pass (a page scrolls in, a pager lays out the page it shows). */
    static void frames() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Taps a command and runs what the tap queued (a message it shows). */
    static void tap(BindingCommand command) {
        command.execute();
        AppStart.idle();
    }

    /** A screen the app opened, with its controller. */
    static final class Screen {
        final ActivityController<? extends Activity> controller;
        final FragmentActivity activity;

        private Screen(ActivityController<? extends Activity> controller) {
            this.controller = controller;
            this.activity = (FragmentActivity) controller.get();
        }

        /** Builds the screen that the app started last, as the system does. */
        static Screen next() throws Exception {
            Intent intent = AppStart.waitForStartedActivity(10_000);
            return new Screen(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        }

        <T extends Fragment> T fragment(Class<T> kind) {
            return AppStart.fragment(activity, kind);
        }

        /** The view model of the screen's fragment of this kind. */
        <T> T viewModel(Class<? extends Fragment> kind) {
            return AppStart.viewModel(fragment(kind));
        }

        /** Runs a tap on this screen and returns the screen it opens; this one pauses below it. */
        Screen open(Runnable tap) throws Exception {
            tap.run();
            Screen next = next();
            controller.pause();
            return next;
        }

        /** Comes back to this screen after the one above it closed. */
        void back() {
            controller.resume();
            AppStart.idle();
        }

        boolean finishing() {
            return activity.isFinishing();
        }
    }
}
