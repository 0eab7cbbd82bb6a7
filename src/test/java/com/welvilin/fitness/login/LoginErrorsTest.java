package com.welvilin.fitness.login;

import com.welvilin.fitness.AppStart;
import com.welvilin.fitness.ui.login.LoginViewModel;
import com.welvilin.fitness.ui.login.code.CodeFragment;
import com.welvilin.fitness.ui.login.code.CodeViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong code, a wrong password and an empty field show the message the view model gives, and no screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {

    @BeforeClass
    public static void startBackend() {
        AppStart.backend();
    }

    @Before
    public void setUp() {
        AppStart.freshInstall();
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        AppStart.backend().addUser("13800000061", "pass1234", true);
        LoginViewModel login = LoginFlow.loginScreen();
        login.codeEvent.setValue("13800000061");
        login.codeLoginCommand.execute();
        LoginFlow.enterCode("13800000061", false);
        LoginFlow.expectMessage("验证码错误");
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AppStart.backend().addUser("13800000062", "pass1234", true);
        LoginViewModel login = LoginFlow.loginScreen();
        login.togglePasswordCommand.execute();
        login.phoneEvent.setValue("13800000062");
        login.password.set("wrong999");
        login.passwordLoginCommand.execute();
        LoginFlow.expectMessage("账号或密码错误");
    }

    @Test
    public void emptyFieldsShowTheViewModelsMessage() throws Exception {
        LoginViewModel login = AppStart.viewModel(AppStart.launch());
        login.codeEvent.setValue("13800000063");
        login.codeLoginCommand.execute();
        LoginFlow.expectMessage("您还未同意《用户协议》和《隐私政策》");
        login.togglePrivacyCommand.execute();
        login.togglePasswordCommand.execute();
        login.passwordLoginCommand.execute();
        LoginFlow.expectMessage("请输入正确的手机号");
        login.codeLoginCommand.execute();
        CodeViewModel code = AppStart.viewModel(LoginFlow.nextScreen(CodeFragment.class));
        code.submitCommand.execute();
        LoginFlow.expectMessage("请输入6位验证码");
    }
}
