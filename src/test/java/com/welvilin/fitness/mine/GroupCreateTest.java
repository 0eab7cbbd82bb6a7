package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.fragment.mine.group.GroupFragment;
import com.welvilin.fitness.ui.fragment.mine.group.GroupViewModel;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateFragment;
import com.welvilin.fitness.ui.fragment.mine.group.create.GroupCreateViewModel;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GroupItemViewModel;

/** Mine tab -> 我的群组 -> create: a group needs a name and an avatar, and the one saved shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateTest {
    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void createdGroupShowsInTheList() throws Exception {
        MineTab mine = MineTab.start("13800001001");
        MineTab.Screen groups = mine.open(mine.viewModel.groupCommand);
        GroupViewModel list = groups.viewModel(GroupFragment.class);
        AppStart.idle();
        MineTab.Screen create = groups.open(list.createCommand::execute);
        GroupCreateViewModel form = create.viewModel(GroupCreateFragment.class);

        MineTab.tap(form.saveCommand);
        assertEquals("请填写群组名称", AppStart.lastToast());
        form.groupName.set("晨跑小分队");
        MineTab.tap(form.saveCommand);
        assertEquals("请选择群组头像", AppStart.lastToast());

        // the picker hands back a local file, which the save uploads first
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        Files.write(avatar.toPath(), new byte[] {1, 2, 3});
        form.image.set(avatar.getPath());
        form.saveCommand.execute();
        AppStart.waitFor(create::finishing);
        assertEquals("保存成功！", AppStart.lastToast());

        groups.back();
        AppStart.waitFor(() -> list.items.size() == 3);
        assertEquals("我创建的", ((GroupItemViewModel) list.items.get(0)).groupNo);
        GroupItemViewModel row = (GroupItemViewModel) list.items.get(1);
        assertEquals("晨跑小分队", row.group.getName());
        assertEquals("1", row.group.getJoinCount());
        assertTrue(row.isOwner);
        assertEquals("我加入的", ((GroupItemViewModel) list.items.get(2)).groupNo);
    }
}
