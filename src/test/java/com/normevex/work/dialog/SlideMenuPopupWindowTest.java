/*
 * Puts one category group with five children into the app's list, shows SlideMenuPopupWindow,
 * expands the group, and picks children through its ExpandableListView. The tests check the chips
 * LinearLayout and the comma-joined getIds and getCgNames. pick maps a child number to its flat
 * list position, and tapping a chip removes its category. A duplicate pick and a fourth pick are
 * refused with a toast.
 */
package com.normevex.work.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevex.work.Host;
import com.normevex.work.application.YMHApplication;
import com.yanghm.work.activity.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuPopupWindowTest {
    private SlideMenuPopupWindow popup;
    private ExpandableListView tree;
    private LinearLayout chips;

    /** The popup over the app's category list: one group of five children, expanded. */
    @Before
    public void showOverTheAppsCategories() {
        // The list must be set before the popup is constructed, since the popup reads it to fill
        // its tree.
        YMHApplication.getInstance().setmList(Host.categories(1, 5));
        Activity host = Host.activity();
        popup = new SlideMenuPopupWindow(host);
        popup.isShow(host.getWindow().getDecorView());
        tree = (ExpandableListView) popup.getContentView().findViewById(R.id.expandableListView);
        chips = (LinearLayout) popup.getContentView().findViewById(R.id.item_slide_ll_collect);
        // Expanding gives the five children flat positions 1 to 5, and idling lets the list settle
        // before clicks.
        tree.expandGroup(0);
        Host.idle();
    }

    /** Clicks child c of group 1; flat position 0 is the group itself. */
    private void pick(int c) {
        // Works because group 0 is expanded: for example, pick(2) clicks flat position 2 with id
        // 1.
        tree.performItemClick(null, c, c - 1);
    }

    private static Set<String> split(String joined) {
        // The join order is not asserted, so both sides become sets: "1.2, 1.4" becomes {"1.2",
        // "1.4"}.
        return new HashSet<>(Arrays.asList(joined.split(", ")));
    }

    /** Each picked child becomes a chip, and the ids and names are given comma-joined. */
    @Test
    public void pickedChildrenBecomeChips() {
        pick(2);
        pick(4);
        assertEquals(2, chips.getChildCount());
        // The chips appear in pick order.
        assertEquals("child 1.2", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("child 1.4", ((TextView) chips.getChildAt(1)).getText().toString());
        assertEquals(split("1.2, 1.4"), split(popup.getIds()));
        assertEquals(split("child 1.2, child 1.4"), split(popup.getCgNames()));
    }

    /** A repeat and a fourth are refused with a message; a chip's tap removes its category. */
    @Test
    public void repeatsAndAFourthAreRefusedAndChipsRemoveTheirCategory() {
        pick(1);
        // The second pick of the same child is refused with 已添加, and the chip count stays at 1.
        pick(1);
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, chips.getChildCount());
        pick(2);
        pick(3);
        // A fourth distinct pick is refused with 最大容许3个, leaving three chips.
        pick(4);
        assertEquals("最大容许3个", ShadowToast.getTextOfLatestToast());
        assertEquals(3, chips.getChildCount());
        assertEquals(split("1.1, 1.2, 1.3"), split(popup.getIds()));

        for (int i = 0; i < 3; i++) {
            // Each chip's tag holds its category id, so the chip for 1.2 is found by tag rather
            // than by index.
            if ("1.2".equals(chips.getChildAt(i).getTag())) {
                chips.getChildAt(i).performClick();
                break;
            }
        }
        assertEquals(2, chips.getChildCount());
        assertEquals(split("1.1, 1.3"), split(popup.getIds()));
        assertEquals(split("child 1.1, child 1.3"), split(popup.getCgNames()));

        // Each tap removes the tapped chip and the remaining one shifts to index 0, so tapping
        // index 0 twice clears both.
        chips.getChildAt(0).performClick();
        chips.getChildAt(0).performClick();
        assertEquals(0, chips.getChildCount());
        // With nothing picked, both getters give an empty string, not null.
        assertEquals("", popup.getIds());
        assertEquals("", popup.getCgNames());
    }
}
