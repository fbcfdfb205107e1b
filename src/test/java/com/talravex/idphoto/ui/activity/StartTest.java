/*
 * Covers app start-up. On first run LoadingActivity shows a privacy dialog; agreeing fetches a
 * launch token and opens MainActivity, refusing twice ends the app, and later runs skip the
 * dialog. MainActivity's three tab titles are reached through the MagicIndicator navigator and
 * checked against the ViewPager, and the back key asks before leaving. First-run state sits in the
 * AppPrefs preferences: one test sets it directly, and others observe it by building a second
 * LoadingActivity.
 */
package com.talravex.idphoto.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talravex.idphoto.AppTestSupport;
import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.dialog.DeleteConfirmDialog;
import com.talravex.idphoto.ui.dialog.PrivateDialog;
import com.talravex.idphoto.ui.utils.TokenManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    /**
     * Returns the dialog fragment tagged privateDialog, or null when the activity did not show it.
     */
    private static PrivateDialog privateDialog(LoadingActivity activity) {
        return (PrivateDialog) activity.getSupportFragmentManager().findFragmentByTag("privateDialog");
    }

    private static TextView title(MainActivity main, int index) {
        MagicIndicator indicator = main.findViewById(R.id.indicator);
        // Title views are fetched by tab index from the CommonNavigator behind the indicator.
        CommonPagerTitleView view = (CommonPagerTitleView) ((CommonNavigator) indicator.getNavigator()).getPagerTitleView(index);
        return view.findViewById(R.id.title_text);
    }

    @Test
    public void firstStartAgreeStoresTheLaunchTokenAndOpensThreeTabs() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        PrivateDialog dialog = privateDialog(loading);
        assertNotNull(dialog);
        TextView content = dialog.getDialog().findViewById(R.id.textView_content);
        assertTrue(content.getText().toString().contains("《隐私政策》"));
        Spanned text = (Spanned) content.getText();
        // Span 1 is the user agreement link; clicking it starts a page activity with the asset URL
        // and title as extras.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(content);
        Intent page = shadowOf(loading).getNextStartedActivity();
        assertEquals("file:///android_asset/用户协议.html", page.getStringExtra("url"));
        assertEquals("用户协议", page.getStringExtra("title"));

        dialog.getDialog().findViewById(R.id.button_agree).performClick();

        TokenManager tokens = TokenManager.getInstance(RuntimeEnvironment.getApplication());
        // The launch token comes from the backend after agreeing, so the test waits until it is
        // non-empty before checking the started activity.
        waitFor(() -> !tokens.getLaunchToken().isEmpty());
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("首页", title(main, 0).getText().toString());
        assertEquals("图库", title(main, 1).getText().toString());
        assertEquals("我的", title(main, 2).getText().toString());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        // A new LoadingActivity shows no dialog, so agreeing was remembered.
        assertNull(privateDialog(Robolectric.buildActivity(LoadingActivity.class).setup().get()));
    }

    @Test
    public void laterStartGoesStraightToMain() throws Exception {
        // commit writes synchronously, so the activity built next already sees this as a later
        // run.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstRun", false).commit();

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        // On a later run there is no dialog, MainActivity starts at once, and the launch token is
        // still fetched.
        assertNull(privateDialog(loading));
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        TokenManager tokens = TokenManager.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> !tokens.getLaunchToken().isEmpty());

        // With the token cleared, every request now gets a failure body, and answered collects
        // them.
        tokens.setLaunchToken("");
        List<String> answered = backendAnswers(200, "{\"success\":false,\"msg\":\"失败\",\"data\":null}");
        Robolectric.buildActivity(LoadingActivity.class).setup();
        int[] turns = {0};
        // The counter moves only once answered is non-empty, which gives ten more checks for the
        // failure to be handled.
        waitFor(() -> !answered.isEmpty() && ++turns[0] > 10);
        // A failure reply leaves the token empty.
        assertTrue(tokens.getLaunchToken().isEmpty());
    }

    @Test
    public void disagreeTwiceEndsTheApp() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        PrivateDialog dialog = privateDialog(loading);

        dialog.getDialog().findViewById(R.id.button_disagree).performClick();
        // The first refusal keeps the app open.
        assertFalse(loading.isFinishing());
        dialog.getDialog().findViewById(R.id.button_disagree).performClick();

        assertTrue(loading.isFinishing());
        // Refusing starts no other activity.
        assertNull(shadowOf(loading).getNextStartedActivity());
        // Refusal is not stored, so the next start shows the dialog again.
        assertNotNull(privateDialog(Robolectric.buildActivity(LoadingActivity.class).setup().get()));
    }

    @Test
    public void backAsksThenLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // The exit question reuses the dialog tagged deleteConfirmDialog, with its own text.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("deleteConfirmDialog") != null);
        DeleteConfirmDialog ask = (DeleteConfirmDialog) main.getSupportFragmentManager().findFragmentByTag("deleteConfirmDialog");
        assertEquals("是否退出app", ((TextView) ask.getView().findViewById(R.id.dialog_delete_confirm_content)).getText().toString());
        assertFalse(main.isFinishing());

        ask.getView().findViewById(R.id.tv_confirm).performClick();
        // Confirming finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // #008BFA marks the selected title and #C1C1C1 the others.
        assertEquals(Color.parseColor("#008BFA"), title(main, 0).getCurrentTextColor());

        ((CommonPagerTitleView) ((CommonNavigator) ((MagicIndicator) main.findViewById(R.id.indicator)).getNavigator())
                .getPagerTitleView(2)).performClick();
        // Clicking a title moves the pager, and the title colours follow.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.parseColor("#008BFA"), title(main, 2).getCurrentTextColor());
        assertEquals(Color.parseColor("#C1C1C1"), title(main, 0).getCurrentTextColor());

        // Moving the pager directly also recolours the titles.
        pager.setCurrentItem(1);
        assertEquals(Color.parseColor("#008BFA"), title(main, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#C1C1C1"), title(main, 2).getCurrentTextColor());
    }
}
