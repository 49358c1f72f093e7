/*
 * Tests LBCategoryListAdapter on a RecyclerView. category(n, images) builds group n with id gn,
 * flag n and that many copies of one preview path, and show puts the categories on a host
 * activity. The tests cover each row's name and count, the intent its first picture opens, and how
 * many of the three preview slots load for 0 to 4 images. They also check that rebinding one
 * holder to a category with fewer images clears every slot the new category leaves unused.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.assertLoading;
import static com.normevex.work.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.normevex.work.Host;
import com.normevex.work.activity.ShowLBCateGoryDetailActivity;
import com.normevex.work.bean.LibraryCategory;
import com.yanghm.work.activity.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LBCategoryListAdapterTest {

    private static LibraryCategory category(int n, int images) {
        LibraryCategory category = new LibraryCategory();
        category.setGroupName("group " + n);
        category.setGroupId("g" + n);
        category.setIsArt(n);
        // nCopies repeats one path; a count of zero gives an empty list, not null.
        category.setImageList(Collections.nCopies(images, "/previews/" + n + ".jpg"));
        return category;
    }

    private static RecyclerView show(Activity host, LibraryCategory... categories) {
        RecyclerView list = new RecyclerView(host);
        list.setAdapter(new LBCategoryListAdapter(host, Arrays.asList(categories)));
        return Host.show(host, list);
    }

    /** Each category shows its name and image count; its picture opens the category. */
    @Test
    public void rowsShowCategoriesAndThePictureOpensOne() {
        Activity host = Host.activity();
        RecyclerView list = show(host, category(1, 2), category(2, 1));
        assertEquals("group 1", text(list.getChildAt(0), R.id.tv_category_name));
        // The count is the image list's size as text.
        assertEquals("2", text(list.getChildAt(0), R.id.tv_count));
        assertEquals("group 2", text(list.getChildAt(1), R.id.tv_category_name));
        assertEquals("1", text(list.getChildAt(1), R.id.tv_count));

        list.getChildAt(1).findViewById(R.id.iv_category_picture).performClick();

        Intent intent = Host.started(host);
        assertEquals(ShowLBCateGoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("group 2", intent.getStringExtra("lbName"));
        assertEquals("g2", intent.getStringExtra("groupId"));
        // The -1 default keeps a missing extra from passing as any real flag.
        assertEquals(2, intent.getIntExtra("isArt", -1));
    }

    /** No image shows the blank drawable; 1, 2 and 3 fill that many slots; a fourth is not shown but counted. */
    @Test
    public void previewSlotsFollowTheImageCount() {
        // Rows 0 to 3 hold 0, 1, 2 and 4 images.
        RecyclerView list = show(Host.activity(), category(1, 0), category(2, 1), category(3, 2), category(4, 4));
        assertEquals(R.drawable.bg_blank_iv, Host.drawable(list.getChildAt(0), R.id.iv_category_picture));
        assertEquals("4", text(list.getChildAt(3), R.id.tv_count));
        int[] slots = {R.id.iv_category_picture, R.id.iv_category_pictureA, R.id.iv_category_pictureB};
        // Rows 1 and 2 load as many slots as they have images. Row 3 has four images and fills all
        // three slots, so its fourth image is counted but not shown.
        for (int row = 1; row < 4; row++) {
            for (int slot = 0; slot < 3; slot++) {
                ImageView preview = (ImageView) list.getChildAt(row).findViewById(slots[slot]);
                if (slot < row) {
                    // Requires a Glide request in the view's tag and one of the colour
                    // placeholders as its drawable.
                    assertLoading(preview);
                } else {
                    assertNull(preview.getDrawable());
                }
            }
        }
        // Row 0 has no images: its first slot shows bg_blank_iv, and the second stays empty.
        View blankRow = list.getChildAt(0);
        assertNull(((ImageView) blankRow.findViewById(R.id.iv_category_pictureA)).getDrawable());
    }

    /** A row bound again to a category with fewer images keeps no earlier preview, shown or loading. */
    @Test
    public void reboundRowKeepsNoEarlierPreview() {
        Activity host = Host.activity();
        LBCategoryListAdapter adapter = new LBCategoryListAdapter(host, Arrays.asList(category(1, 3), category(2, 1), category(3, 0)));
        // Made and bound directly, without a laid-out list, so one itemView can be bound to
        // several positions in turn.
        LBCategoryListAdapter.MyViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(holder, 0);
        // Row 1 (one image) after row 0 (three) must clear slots A and B: no request left in a
        // tag, so a late load cannot land there, and no drawable.
        adapter.bindViewHolder(holder, 1);
        for (int slot : new int[] {R.id.iv_category_pictureA, R.id.iv_category_pictureB}) {
            ImageView preview = (ImageView) holder.itemView.findViewById(slot);
            assertNull(preview.getTag());
            assertNull(preview.getDrawable());
        }

        // Row 0 again starts a request in the first slot; then row 2, with no images, must drop it
        // and show the blank drawable.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 2);
        assertNull(holder.itemView.findViewById(R.id.iv_category_picture).getTag());
        assertEquals(R.drawable.bg_blank_iv, Host.drawable(holder.itemView, R.id.iv_category_picture));
    }
}
