/*
 * Robolectric tests of the account flows, each driving real screens through an AppRunner built
 * fresh before every test. They cover sign-up, form checks and server refusals, password reset by
 * mailed code, editing the profile and uploading an avatar, the unconfirmed-email notice, and
 * phone sign-in with a bad code. Outcomes are checked both on screen (dialogs, toasts, error
 * views, started activities) and in the test server's JSON data through the user helper. Many
 * steps wait with runUntil and a timeout because the screens answer asynchronously.
 */
package com.weltefen.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.login.PasswordForget;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.register.RegisterActivity;
import com.weltefen.am.ui.register.RegistrationSucess;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.weltefen.am.ui.users.PhoneAuthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.callbacks.ContentFragment;

/** J22 (password reset, phone sign-in), J23 sign-up, J24 the account screen (logout: HomeTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    /**
     * Scans the server's users array for the exact email and returns null when none matches, which
     * lets tests assert that an account was not created.
     */
    private JsonObject user(String email) {
        for (JsonElement u : runner.server.data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equals(email)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Goes from the login screen to the sign-up screen, fills in name, email and password, and
     * presses sign up. It returns the register screen without waiting for the reply, so callers
     * can check either the next screen or the errors.
     */
    private RegisterActivity signUp(String name, String email, String password) throws Exception {
        LoginActivity login = runner.launch(LoginActivity.class, null);
        login.findViewById(R.id.sign_up).performClick();
        RegisterActivity register = (RegisterActivity) runner.follow(5000);
        AppRunner.type(register, R.id.til_name, name);
        AppRunner.type(register, R.id.til_email, email);
        AppRunner.type(register, R.id.til_password, password);
        register.binding.signUpButton.performClick();
        return register;
    }

    @Test
    public void signUpFromTheLoginScreenCreatesTheAccountAndOpensTheMainScreen() throws Exception {
        signUp("Ann", "ann@example.com", "pass1234");
        // A successful sign-up stores a token in the preferences and creates the server user with
        // the given name. Only then does the continue button lead to the main screen.
        RegistrationSucess success = (RegistrationSucess) runner.follow(10000);
        assertNotNull(AppRunner.preferences().getString("token", null));
        assertEquals("Ann", user("ann@example.com").get("name").getAsString());
        success.binding.continueButton.performClick();
        assertTrue(runner.follow(10000) instanceof BaseActivity);
    }

    @Test
    public void signUpChecksTheFormAndShowsTheServersRefusal() throws Exception {
        // An invalid address: nothing is sent and the field shows its error.
        RegisterActivity invalid = signUp("Ann", "not-an-email", "pass1234");
        // runUntil with a condition that is never true just runs the app for 500 ms, giving any
        // request time to go out before checking that none did.
        runner.runUntil(() -> false, 500);
        assertNotNull(((TextInputLayout) invalid.findViewById(R.id.til_email)).getError());
        assertNull(user("not-an-email"));
        // An address already taken: the server refuses and the error shows.
        RegisterActivity taken = signUp("Demo", "demo@example.com", "pass1234");
        assertTrue(runner.runUntil(() -> taken.binding.errorView.isShown(), 10000));
        assertEquals("The email has already been taken.", taken.binding.errorView.getText().toString());
        assertFalse(taken.binding.progressBar.isShown());
        assertNull(AppRunner.preferences().getString("token", null));
        // The existing account keeps its original password, which shows that the refused sign-up
        // changed nothing on the server.
        assertEquals("secret123", user("demo@example.com").get("password").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        LoginActivity login = runner.launch(LoginActivity.class, null);
        login.findViewById(R.id.forgot_password).performClick();
        PasswordForget forget = (PasswordForget) runner.follow(5000);
        forget.binding.emailInput.getEditText().setText("demo@example.com");
        forget.binding.sendCodeButton.performClick();
        // The server records a reset_code on the user once a code is requested, and a later step
        // reads it back to type the right code.
        assertTrue(runner.runUntil(() -> user("demo@example.com").has("reset_code"), 10000));
        assertTrue(runner.runUntil(() -> "A reset code was sent to your email.".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // A wrong code is refused: the error shows and the password stays.
        forget.binding.codeInput.getEditText().setText("nope");
        forget.binding.passwordInput.getEditText().setText("newpass99");
        forget.binding.resetButton.performClick();
        assertTrue(runner.runUntil(() -> forget.binding.errorText.isShown(), 10000));
        assertEquals("secret123", user("demo@example.com").get("password").getAsString());

        // Kept so the success step can wait for a dialog different from the refusal's.
        Dialog refused = ShadowDialog.getLatestDialog();
        refused.dismiss();
        forget.binding.codeInput.getEditText().setText(user("demo@example.com").get("reset_code").getAsString());
        forget.binding.resetButton.performClick();
        assertTrue(runner.runUntil(() -> ShadowDialog.getLatestDialog() != refused, 10000));
        assertEquals("newpass99", user("demo@example.com").get("password").getAsString());
        // The success dialog's button returns to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertTrue(runner.follow(5000) instanceof LoginActivity);
    }

    /** Starts the app, signs in on the login screen and returns the home once the account fills its header. */
    static ContentFragment signIn(AppRunner runner, String email, String password) throws Exception {
        BaseActivity main = runner.signIn(email, password);
        ContentFragment home = (ContentFragment) main.getSupportFragmentManager().findFragmentByTag(ContentFragment.class.getSimpleName());
        // Waits for the header's user name to fill, which marks the account as loaded, so callers
        // can click the header without racing the request.
        assertTrue(runner.runUntil(() -> home.headerBinding.userName.getText().length() > 0, 10000));
        return home;
    }

    @Test
    public void accountIsEditedFromTheHomeHeader() throws Exception {
        ContentFragment home = signIn(runner, "demo@example.com", "secret123");
        home.headerBinding.avatar.performClick();
        EditProfileActivity edit = (EditProfileActivity) runner.follow(5000);
        EditText name = ((TextInputLayout) edit.findViewById(R.id.til_name)).getEditText();
        // The edit screen fills its fields from the server asynchronously, so the test waits for
        // the name before changing it.
        assertTrue(runner.runUntil(() -> "Demo User".equals(name.getText().toString()), 10000));
        assertEquals("demo@example.com", ((TextInputLayout) edit.findViewById(R.id.til_email)).getEditText().getText().toString());
        name.setText("Demo Renamed");
        // Leaving through the back button stores the rename on the server and lands on
        // SettingsActivity. The assertion message prints the activity actually found.
        edit.binding.backButton.performClick();
        Activity next = runner.follow(10000);
        assertTrue(String.valueOf(next), next instanceof SettingsActivity);
        assertEquals("Demo Renamed", user("demo@example.com").get("name").getAsString());
    }

    @Test
    public void avatarPickedInTheAccountScreenIsUploaded() throws Exception {
        signIn(runner, "demo@example.com", "secret123").headerBinding.avatar.performClick();
        EditProfileActivity edit = (EditProfileActivity) runner.follow(5000);
        edit.binding.avatarButton.performClick();
        // The avatar button must start a GET_CONTENT picker for a result. The test answers it with
        // the URI of a small temporary .jpg file.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File image = File.createTempFile("avatar", ".jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3, 4});
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(runner.runUntil(() -> "Your avatar has been updated !".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The server stores the upload under avatars/1.jpg, so the user's avatar URL ends with
        // that path.
        assertTrue(user("demo@example.com").get("avatar").getAsString().endsWith("/avatars/1.jpg"));
    }

    @Test
    public void unconfirmedEmailIsAskedForAndTheMailIsSentAgain() throws Exception {
        // Turning on email_verify and clearing email_verified_at before sign-in makes the home
        // header show the non-verified status and opens the notice dialog.
        runner.server.data().getAsJsonObject("settings").addProperty("email_verify", 1);
        user("demo@example.com").add("email_verified_at", JsonNull.INSTANCE);
        ContentFragment home = signIn(runner, "demo@example.com", "secret123");
        assertEquals(home.getString(R.string.non_verified), home.headerBinding.verifiedStatus.getText().toString());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.resendTokenButton).performClick();
        // The toast is the rest_confirmation_mail string followed by the address, and the server
        // counts one confirmation mail sent.
        assertTrue(runner.runUntil(() -> (home.getString(R.string.rest_confirmation_mail) + "demo@example.com").equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("A new confirmation mail was sent to demo@example.com", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user("demo@example.com").get("confirmation_mails").getAsInt());
    }

    @Test
    public void phoneSignInReportsNoUser() throws Exception {
        LoginActivity login = runner.launch(LoginActivity.class, null);
        login.findViewById(R.id.phone_sign_in).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRunner.find(ask.getWindow().getDecorView(), EditText.class).setText("+15551234567");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PhoneAuthActivity phone = (PhoneAuthActivity) runner.follow(5000);
        // Pressing verify with the code field still empty first shows the phone_is_empty toast.
        phone.binding.verifyButton.performClick();
        assertEquals(phone.getString(R.string.phone_is_empty), ShadowToast.getTextOfLatestToast());
        phone.binding.editCode.setText("123456");
        phone.binding.verifyButton.performClick();
        assertTrue(runner.runUntil(() -> "The verification code is invalid.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A rejected code keeps the screen open, starts no activity and stores no token.
        assertFalse(phone.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(AppRunner.preferences().getString("token", null));
    }
}
