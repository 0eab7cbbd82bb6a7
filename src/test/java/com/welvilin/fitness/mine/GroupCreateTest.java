/*
 * Creates a group from the mine tab's group list. The two refusals are checked before a name and
 * then an avatar are given, and the saved group is then found in the list.
 */
package com.welvilin.fitness.mine;

import static org.junit.Assert.assertEquals;

import com.welvilin.fitness.AppStart;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        MineTab.Screen groups = mine.open("mboundView13");
        // mboundView1 on the group list opens the create form.
        MineTab.Screen create = groups.open(() -> AppStart.tap(groups.view("mboundView1")));

        create.tap("创建");
        assertEquals("请填写群组名称", AppStart.lastToast());
        create.type("nameEdit", "晨跑小分队");
        create.tap("创建");
        assertEquals("请选择群组头像", AppStart.lastToast());

        // the avatar chosen in the picker is uploaded first
        MineTab.pickPhoto(create, create.view("imageView"));
        create.tap("创建");
        // The form finishes once the upload and the save complete, and only then is the toast
        // read.
        AppStart.waitFor(create::finishing);
        assertEquals("保存成功！", AppStart.lastToast());

        groups.back();
        groups.shows("晨跑小分队");
        List<String> shown = groups.texts();
        // The part from 我创建的 to 我加入的 must hold only the new group and 1人已加入, the creator alone;
        // the end index adds one so that 我加入的 is included.
        assertEquals(List.of("我创建的", "晨跑小分队", "1人已加入", "我加入的"), shown.subList(shown.indexOf("我创建的"), shown.indexOf("我加入的") + 1));
    }
}
