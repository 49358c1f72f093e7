/*
 * Constructing GenderDialog with a host activity is enough to show an AlertDialog. The test
 * fetches it through Robolectric's ShadowAlertDialog and checks that it is showing, has the title
 * 性别, and lists the items 男 and 女 in that order.
 */
package com.normevex.work.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.normevex.work.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GenderDialogTest {

    /** Making the dialog shows the gender choice at once. */
    @Test
    public void showsTheGenderChoice() {
        new GenderDialog(Host.activity());
        // The dialog is taken from Robolectric's record of the latest one shown, since the test
        // keeps no reference to it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("性别", shadowOf(dialog).getTitle().toString());
        assertArrayEquals(new CharSequence[] {"男", "女"}, shadowOf(dialog).getItems());
    }
}
