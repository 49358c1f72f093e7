/*
 * Robolectric tests for the two expandable-list adapters, both given two groups of two children
 * from Host.categories. tree shows them with group 0 expanded, so the visible rows are group 1,
 * its two children, then group 2. The search adapter is checked for names and a spacer on every
 * group. The select adapter is checked for names plus an arrow and a spacer that follow each
 * group's expanded state.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.categories;
import static com.normevex.work.Host.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.normevex.work.Host;
import com.yanghm.work.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandeAdapterTest {

    /** Shows two groups of two children with the first group expanded: group, child, child, group. */
    private static ExpandableListView tree(Activity host, ExpandableListAdapter adapter) {
        ExpandableListView tree = new ExpandableListView(host);
        tree.setAdapter(adapter);
        // Expanding before show means the first layout already holds group 1's children; with no
        // group expanded there would be only two rows.
        tree.expandGroup(0);
        return Host.show(host, tree);
    }

    /** The search tree shows groups and their children by name, with the spacer always shown. */
    @Test
    public void searchTreeShowsGroupsAndChildren() {
        Activity host = Host.activity();
        ExpandableListView tree = tree(host, new SearchExpandeAdapter(host, categories(2, 2)));
        // Two group rows plus the two children of the one expanded group.
        assertEquals(4, tree.getChildCount());
        assertEquals("group 1", text(tree.getChildAt(0), R.id.tv_form));
        assertEquals("child 1.1", text(tree.getChildAt(1), R.id.tv_child));
        assertEquals("child 1.2", text(tree.getChildAt(2), R.id.tv_child));
        assertEquals("group 2", text(tree.getChildAt(3), R.id.tv_form));
        // Visible on the expanded and the collapsed group alike, so the search adapter ignores
        // expansion for the spacer.
        assertEquals(View.VISIBLE, tree.getChildAt(0).findViewById(R.id.space_group).getVisibility());
        assertEquals(View.VISIBLE, tree.getChildAt(3).findViewById(R.id.space_group).getVisibility());
    }

    /** The select tree also shows an up arrow and no spacer when expanded, the reverse when not. */
    @Test
    public void selectTreeMarksTheExpandedGroup() {
        Activity host = Host.activity();
        ExpandableListView tree = tree(host, new SelectExpandeAdapter(host, categories(2, 2)));
        View expanded = tree.getChildAt(0);
        // Index 3 is group 2, because indexes 1 and 2 are group 1's children.
        View collapsed = tree.getChildAt(3);
        assertEquals("group 1", text(expanded, R.id.tv_form));
        assertEquals("child 1.2", text(tree.getChildAt(2), R.id.tv_child));
        assertEquals("group 2", text(collapsed, R.id.tv_form));
        // Compares the resource id the arrow drawable was created from, read through
        // Host.drawable.
        assertEquals(R.drawable.bg_list_up, Host.drawable(expanded, R.id.iv_form));
        assertEquals(View.GONE, expanded.findViewById(R.id.space_group).getVisibility());
        assertEquals(R.drawable.bg_list_down, Host.drawable(collapsed, R.id.iv_form));
        assertEquals(View.VISIBLE, collapsed.findViewById(R.id.space_group).getVisibility());
    }
}
