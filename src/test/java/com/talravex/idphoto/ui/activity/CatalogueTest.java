/*
 * Drives the home, catalogue, search and custom-size screens under Robolectric and checks which
 * screen each tap starts and which SpecificationEntity it carries under the "specification" extra.
 * Lists are found by view id, waited on until their adapter has items, and then laid out so their
 * child rows can be clicked. spec() both checks that the target is TakePictureActivity and unpacks
 * the entity. Intents read back with next() are used to build the following activity, so each test
 * walks the same path a user would.
 */
package com.talravex.idphoto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talravex.idphoto.AppTestSupport;
import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.adapter.IDPhotoFunAdapter;
import com.talravex.idphoto.ui.dialog.CustomSizeDialog;
import com.talravex.idphoto.ui.fragment.HomeFragment;
import com.talravex.idphoto.ui.fragment.SearchNoResultFragment;
import com.talravex.idphoto.ui.fragment.SearchResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends AppTestSupport {

    /** The 首页 tab's list, laid out so its rows exist. */
    private static RecyclerView home(MainActivity main) {
        // get() throws NoSuchElementException if no HomeFragment is attached, which fails the test
        // before any view lookup.
        Fragment fragment = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        return filled(fragment.getView().findViewById(R.id.fragment_test_main_rv));
    }

    /** A list laid out once its rows have arrived. */
    private static RecyclerView filled(RecyclerView rv) {
        // Laying out before the adapter has items would create no children, so getChildAt in
        // callers would return null.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return laidOut(rv);
    }

    private static SpecificationEntity spec(Intent intent) {
        // Fails unless the intent targets TakePictureActivity, so every caller also checks the
        // destination screen.
        assertEquals(TakePictureActivity.class.getName(), intent.getComponent().getClassName());
        return (SpecificationEntity) intent.getSerializableExtra("specification");
    }

    /** The type cell of the 证件类型 section with this name. */
    private static void clickType(RecyclerView home, String name) {
        // The type grid is the RecyclerView inside the parent of the first R.id.title view that
        // findViewById meets in the home list.
        RecyclerView types = (RecyclerView) ((View) home.findViewById(R.id.title).getParent()).findViewById(R.id.recyclerView);
        filled(types);
        // Only children already laid out are searched, so a cell outside the laid-out area ends in
        // the AssertionError below.
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView label = types.getChildAt(i).findViewById(R.id.textView);
            if (label.getText().toString().equals(name)) {
                types.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no type cell " + name);
    }

    @Test
    public void presetTileOpensTheSizeWithItsDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 二寸 tile must lead straight to TakePictureActivity, carrying the 二寸 specification.
        home(main).findViewById(R.id.two_inch_image).performClick();
        Intent intent = next(main);
        assertEquals("二寸", spec(intent).getSpecificationName());

        TakePictureActivity take = Robolectric.buildActivity(TakePictureActivity.class, intent).setup().get();
        assertEquals("二寸", ((TextView) take.findViewById(R.id.navigation_bar_top_title)).getText().toString());
        // The figures match millimetres converted to pixels at 300 dpi and rounded to nearest:
        // 35/25.4×300 ≈ 413.4 → 413 and 49/25.4×300 ≈ 578.7 → 579.
        assertEquals("35x49mm", ((TextView) take.findViewById(R.id.activity_photo_specification_size)).getText().toString());
        assertEquals("413x579px", ((TextView) take.findViewById(R.id.activity_photo_specification_pixel)).getText().toString());
        assertEquals("300dpi", ((TextView) take.findViewById(R.id.activity_photo_specification_textview_dpi)).getText().toString());
        // For this size, three background colours and two pager pages are expected.
        assertEquals(3, ((RecyclerView) take.findViewById(R.id.activity_photo_specification_RecyclerView_color)).getAdapter().getItemCount());
        assertEquals(2, ((ViewPager) take.findViewById(R.id.activity_photo_specification_viewpager)).getAdapter().getCount());
    }

    @Test
    public void catalogueOpensOnTheAskedCategoryAndItsRowsOpenTheSize() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = home(main);
        home.findViewById(R.id.more_specification_image).performClick();
        // The 'more' tile opens the catalogue with no "type" extra, unlike the type cell tapped
        // next.
        assertNull(next(main).getStringExtra("type"));
        clickType(home, "考试证照");
        Intent intent = next(main);
        assertEquals(DimensionsCenterActivity.class.getName(), intent.getComponent().getClassName());
        // Rebinding every row and laying out again checks that each IDPhotoFunAdapter list still
        // has exactly one item decoration, so a rebind must not add another.
        home.getAdapter().notifyDataSetChanged();
        laidOut(home);
        for (int i = 0; i < home.getChildCount(); i++) {
            RecyclerView inner = home.getChildAt(i).findViewById(R.id.recyclerView);
            if (inner != null && inner.getAdapter() instanceof IDPhotoFunAdapter) {
                assertEquals(1, inner.getItemDecorationCount());
            }
        }

        // The controller is kept so the same activity can be recreated at the end of the test.
        ActivityController<DimensionsCenterActivity> controller = Robolectric.buildActivity(DimensionsCenterActivity.class, intent).setup();
        DimensionsCenterActivity center = controller.get();
        ViewPager pager = center.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        // Of the six category pages, the 考试证照 cell must open index 4.
        assertEquals(4, pager.getCurrentItem());
        RecyclerView rows = filled(currentPage(center));
        TextView first = rows.getChildAt(0).findViewById(R.id.title);
        rows.getChildAt(0).performClick();
        SpecificationEntity chosen = spec(next(center));
        assertEquals(first.getText().toString(), chosen.getSpecificationName());
        // Integer division keeps the thousands digit of the id, so 5203/1000 = 5; the first row on
        // this page must have an id from 5000 to 5999.
        assertEquals(5, chosen.getSpecificationId() / 1000);

        center.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), next(center).getComponent().getClassName());

        // After recreate, the current page must be rebuilt with rows again, checked on the new
        // activity from controller.get().
        controller.recreate();
        assertTrue(filled(currentPage(controller.get())).getAdapter().getItemCount() > 0);
    }

    private static RecyclerView currentPage(DimensionsCenterActivity center) {
        ViewPager pager = center.findViewById(R.id.viewPager);
        // The adapter is asked for the page at the current position, and the R.id.rv list is read
        // from that fragment's view.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView().findViewById(R.id.rv);
    }

    @Test
    public void searchListsMatchesOrShowsTheNoResultPage() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.search_et);

        // Setting the text alone, with no editor action, is expected to bring up
        // SearchResultFragment, and 签证 is expected to match 20 specifications.
        field.setText("签证");
        waitFor(() -> search.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchResultFragment);
        RecyclerView rows = filled(search.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.rv));
        assertEquals(20, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        // The first row's specification name must contain the search term.
        assertTrue(spec(next(search)).getSpecificationName().contains("签证"));

        // An empty search after a result must leave the earlier SearchResultFragment in place.
        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
        assertTrue(search.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchResultFragment);

        // A term with no match swaps in SearchNoResultFragment, whose button must lead back to
        // MainActivity.
        field.setText("不存在的规格");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchNoResultFragment);
        search.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(), next(search).getComponent().getClassName());
    }

    @Test
    public void emptySearchShowsNoResultList() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.search_et);
        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
        // On a fresh screen, an empty search adds no fragment at all to the container.
        assertNull(search.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void customSizeNeedsEveryFieldThenOpensThatSize() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickType(home(main), "自定义规格");
        // The dialog is looked up by its tag once it has been shown.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("customSizeDialog") != null);
        CustomSizeDialog dialog = (CustomSizeDialog) main.getSupportFragmentManager().findFragmentByTag("customSizeDialog");
        View root = dialog.getView();

        ((EditText) root.findViewById(R.id.width)).setText("30");
        root.findViewById(R.id.dialog_custom_size_button_confirm).performClick();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        ((EditText) root.findViewById(R.id.height)).setText("40");
        ((EditText) root.findViewById(R.id.dpi)).setText("350");
        root.findViewById(R.id.dialog_custom_size_button_confirm).performClick();
        Intent intent = next(main);
        SpecificationEntity custom = spec(intent);
        assertEquals("自定义尺寸", custom.getSpecificationName());
        // The size is stored as the width and height text joined by 'x', and the dpi is stored as
        // a number.
        assertEquals("30x40", custom.getSpecificationSize());
        assertEquals(350, custom.getDpi());
        assertNotNull(custom.getSpecificationColors());
        TakePictureActivity take = Robolectric.buildActivity(TakePictureActivity.class, intent).setup().get();
        // 413x551px matches 30 mm and 40 mm at 350 dpi: 30/25.4×350 ≈ 413.4 → 413 and 40/25.4×350
        // ≈ 551.2 → 551.
        assertEquals("413x551px", ((TextView) take.findViewById(R.id.activity_photo_specification_pixel)).getText().toString());
    }
}
