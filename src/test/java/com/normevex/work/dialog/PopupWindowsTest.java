/*
 * Checks the app's popup windows against the host activity's window: each dims the window by
 * lowering its alpha and restores 1.0 when dismissed. DeletePopupWindow, LogoutPopupWindow and
 * DelCategoryPopupWindow are shown with isShow on the decor view. Their gravity is read from the
 * popup root's window params, and listener callbacks are recorded as strings in calls, whose order
 * the tests assert. The last test also covers SlideMenuPopupWindow, which needs the app's category
 * list set before it is built.
 */
package com.normevex.work.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.normevex.work.Host;
import com.normevex.work.application.YMHApplication;
import com.yanghm.work.activity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowsTest {
    private Activity host;
    /**
     * JUnit makes a new instance for each test method, so calls starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void makeHost() {
        host = Host.activity();
    }

    private float alpha() {
        // The activity window's alpha: 1.0 is undimmed, and lower values mean a popup has dimmed
        // it.
        return host.getWindow().getAttributes().alpha;
    }

    private static void assertShownAt(PopupWindow popup, int vertical, int horizontal) {
        assertTrue(popup.isShowing());
        // The gravity sits in the window params of the popup's root view. The masks split a
        // combined value such as BOTTOM|CENTER_HORIZONTAL into its vertical and horizontal parts.
        int gravity = ((WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams()).gravity;
        assertEquals(vertical, gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(horizontal, gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    /** Clicks the button with that id in the shown popup and checks that it closed and undimmed. */
    private void click(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        assertFalse(popup.isShowing());
        // A delta of 0 demands exactly 1.0, so the window must be fully restored.
        assertEquals(1.0f, alpha(), 0f);
    }

    /** The delete prompt shows at the bottom over a dimmed window; each item calls back. */
    @Test
    public void deletePromptCallsBackForDeleteAndCancel() {
        DeletePopupWindow popup = new DeletePopupWindow(host);
        popup.setOnOperateListener(new DeletePopupWindow.OnOperateListener() {
            public void onDelete(View view) {
                calls.add("delete");
            }

            public void onCancel(View view) {
                calls.add("cancel");
            }
        });
        // isShow takes the anchor view; the decor view anchors to the whole window.
        popup.isShow(host.getWindow().getDecorView());
        assertShownAt(popup, Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL);
        // The delete prompt dims to 0.6, while logout uses 0.4 and delete-category uses 0.5.
        assertEquals(0.6f, alpha(), 0f);
        click(popup, R.id.delete_library);
        // Shown again because the click closed it; each button is tested on a freshly shown popup.
        popup.isShow(host.getWindow().getDecorView());
        click(popup, R.id.delete_cancel);
        assertEquals(List.of("delete", "cancel"), calls);
    }

    /**
     * One class implements both listener interfaces with just these two methods.
     * DelCategoryPopupWindow's confirm therefore records "logout", which its test expects.
     */
    private class Recorder implements LogoutPopupWindow.OnOperateListener, DelCategoryPopupWindow.OnOperateListener {
        public void onCancel(View view) {
            calls.add("cancel");
        }

        public void onLogout(View view) {
            calls.add("logout");
        }
    }

    /** The logout prompt shows centred; cancel and logout call back. */
    @Test
    public void logoutPromptCallsBackForCancelAndLogout() {
        LogoutPopupWindow popup = new LogoutPopupWindow(host);
        popup.setOnOperateListener(new Recorder());
        popup.isShow(host.getWindow().getDecorView());
        assertShownAt(popup, Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL);
        // The logout prompt dims to 0.4.
        assertEquals(0.4f, alpha(), 0f);
        click(popup, R.id.bt_popup_cancle);
        popup.isShow(host.getWindow().getDecorView());
        click(popup, R.id.bt_popup_positive);
        assertEquals(List.of("cancel", "logout"), calls);
    }

    /** The delete-category prompt shows centred; cancel and confirm call back. */
    @Test
    public void deleteCategoryPromptCallsBackForCancelAndConfirm() {
        DelCategoryPopupWindow popup = new DelCategoryPopupWindow(host);
        popup.setOnOperateListener(new Recorder());
        popup.isShow(host.getWindow().getDecorView());
        assertShownAt(popup, Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL);
        // The delete-category prompt dims to 0.5, and its positive button reports through
        // onLogout.
        assertEquals(0.5f, alpha(), 0f);
        click(popup, R.id.bt_popup_positive);
        popup.isShow(host.getWindow().getDecorView());
        click(popup, R.id.bt_popup_cancle);
        assertEquals(List.of("logout", "cancel"), calls);
    }

    /** Each popup dims the window once made, and any dismissal, not just its buttons, undims it. */
    @Test
    public void dismissingAnyPopupRestoresTheWindow() {
        // The slide menu is built from the app's category list, so the list is set before any
        // maker runs.
        YMHApplication.getInstance().setmList(Host.categories(1, 1));
        List<Supplier<PopupWindow>> makers = List.of(() -> new DeletePopupWindow(host),
                () -> new LogoutPopupWindow(host), () -> new DelCategoryPopupWindow(host),
                () -> new SlideMenuPopupWindow(host));
        for (Supplier<PopupWindow> make : makers) {
            PopupWindow popup = make.get();
            // The alpha is already below 1 right after construction, before any show.
            assertTrue(alpha() < 1.0f);
            // showAtLocation is called directly, bypassing isShow, so the restore cannot depend on
            // the popup's own show method or buttons.
            popup.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Dismissing from outside must undim as well as the buttons do.
            popup.dismiss();
            assertEquals(1.0f, alpha(), 0f);
        }
    }
}
